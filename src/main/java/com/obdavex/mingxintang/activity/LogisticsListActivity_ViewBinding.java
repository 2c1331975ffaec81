package com.obdavex.mingxintang.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class LogisticsListActivity_ViewBinding<T extends LogisticsListActivity> extends TitleBarActivity_ViewBinding<T> {
  public LogisticsListActivity_ViewBinding(T target, Finder finder, Object source) {
    // The superclass binds its own views first, so this constructor runs only after those are in
    // place.
    super(target, finder, source);

    // findRequiredViewAsType fails if the id is absent from the layout or is not this view type.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.kongLl = finder.findRequiredViewAsType(source, R.id.kong_ll, "field 'kongLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsListActivity target = this.target;

    // Kept in a local so these fields are cleared on the same object even if super.unbind() resets
    // this.target.
    super.unbind();

    target.recyclerView = null;
    target.kongLl = null;
  }
}
