/*
 * Fills SearchActivity's seven @BindView fields from the given source and later sets them back to
 * null. The constructor looks up each id with findRequiredViewAsType, which throws when a view is
 * missing or of another class and uses the field description in its message. unbind resets the
 * fields and then the stored target, so it works only once per binding.
 */
package com.obdavex.mingxintang.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.widget.FlowLayout;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  public SearchActivity_ViewBinding(T target, Finder finder, Object source) {
    // The target is kept so that unbind clears the fields of the same instance that was bound.
    this.target = target;

    target.backRela = finder.findRequiredViewAsType(source, R.id.search_back, "field 'backRela'", RelativeLayout.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search_search, "field 'search'", Button.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.search_edittext, "field 'editText'", EditText.class);
    target.clearButton = finder.findRequiredViewAsType(source, R.id.search_clean, "field 'clearButton'", ImageButton.class);
    target.historyFlow = finder.findRequiredViewAsType(source, R.id.search_history_flow, "field 'historyFlow'", FlowLayout.class);
    target.tvCleanHis = finder.findRequiredViewAsType(source, R.id.tv_clean_his, "field 'tvCleanHis'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.search_recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backRela = null;
    target.search = null;
    target.editText = null;
    target.clearButton = null;
    target.historyFlow = null;
    target.tvCleanHis = null;
    target.recyclerView = null;

    this.target = null;
  }
}
