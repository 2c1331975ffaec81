/*
 * Returns a new ConvertGoodsActivity_ViewBinding for the target; its constructor fills the
 * activity's views, and its unbind clears them.
 */
package com.obdavex.mingxintang.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConvertGoodsActivity_ViewBinder implements ViewBinder<ConvertGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, ConvertGoodsActivity target, Object source) {
    return new ConvertGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
