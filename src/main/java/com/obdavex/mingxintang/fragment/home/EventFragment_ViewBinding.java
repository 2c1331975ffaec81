/*
 * Binds three views of an EventFragment from source, two RecyclerViews (event_rv,
 * seckill_recyclerview) and an ImageView (miaosha_iv), and nulls all three again on unbind.
 */
package com.obdavex.mingxintang.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class EventFragment_ViewBinding<T extends EventFragment> implements Unbinder {
  protected T target;

  public EventFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing or of the wrong type, so binding stops at the first
    // absent view and the later fields stay unset.
    target.eventRv = finder.findRequiredViewAsType(source, R.id.event_rv, "field 'eventRv'", RecyclerView.class);
    target.seckillRecyclerview = finder.findRequiredViewAsType(source, R.id.seckill_recyclerview, "field 'seckillRecyclerview'", RecyclerView.class);
    target.miaoshaIv = finder.findRequiredViewAsType(source, R.id.miaosha_iv, "field 'miaoshaIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.eventRv = null;
    target.seckillRecyclerview = null;
    target.miaoshaIv = null;

    this.target = null;
  }
}
