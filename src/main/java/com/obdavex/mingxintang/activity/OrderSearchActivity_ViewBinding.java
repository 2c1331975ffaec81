/*
 * Fills OrderSearchActivity's five view fields from the layout by id and clears them on unbind.
 * findRequiredViewAsType fails binding at once if a view is missing or has the wrong type, instead
 * of leaving a null field. unbind nulls target last, so a second call throws
 * IllegalStateException.
 */
package com.obdavex.mingxintang.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class OrderSearchActivity_ViewBinding<T extends OrderSearchActivity> implements Unbinder {
  protected T target;

  public OrderSearchActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cansel = finder.findRequiredViewAsType(source, R.id.search_cansel, "field 'cansel'", Button.class);
    target.cleanButton = finder.findRequiredViewAsType(source, R.id.search_clean, "field 'cleanButton'", ImageButton.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.search_edittext, "field 'editText'", EditText.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.search_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.kongbai = finder.findRequiredViewAsType(source, R.id.search_kongbai, "field 'kongbai'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cansel = null;
    target.cleanButton = null;
    target.editText = null;
    target.recyclerView = null;
    target.kongbai = null;

    this.target = null;
  }
}
