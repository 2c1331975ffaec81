/*
 * Factory that ButterKnife calls to bind an InvoiceListActivity; it only builds the matching
 * InvoiceListActivity_ViewBinding, which does the view lookup and the later unbinding.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvoiceListActivity_ViewBinder implements ViewBinder<InvoiceListActivity> {
  @Override
  public Unbinder bind(Finder finder, InvoiceListActivity target, Object source) {
    return new InvoiceListActivity_ViewBinding<>(target, finder, source);
  }
}
