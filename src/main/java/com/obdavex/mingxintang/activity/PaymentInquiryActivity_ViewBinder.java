/*
 * Creates the view binding that fills PaymentInquiryActivity's view fields from the given source.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaymentInquiryActivity_ViewBinder implements ViewBinder<PaymentInquiryActivity> {
  @Override
  public Unbinder bind(Finder finder, PaymentInquiryActivity target, Object source) {
    return new PaymentInquiryActivity_ViewBinding<>(target, finder, source);
  }
}
