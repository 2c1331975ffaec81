/*
 * Extends the title-bar binding, so the right-image click is wired before rvData is bound.
 */
package com.obdavex.mingxintang.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class SystemMessageActivity_ViewBinding<T extends SystemMessageActivity> extends TitleBarActivity_ViewBinding<T> {
  public SystemMessageActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is kept locally because super.unbind clears this.target before rvData is nulled.
    T target = this.target;
    super.unbind();

    target.rvData = null;
  }
}
