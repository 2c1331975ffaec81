/*
 * Sets WuliuFragment's tvCompany, tvCode and rvData from ids tv_company, tv_code and rv_data,
 * throwing if any is missing or of another class. unbind nulls them and the target, so it runs
 * once and a repeat throws.
 */
package com.obdavex.mingxintang.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class WuliuFragment_ViewBinding<T extends WuliuFragment> implements Unbinder {
  protected T target;

  public WuliuFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Null here means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCompany = null;
    target.tvCode = null;
    target.rvData = null;

    this.target = null;
  }
}
