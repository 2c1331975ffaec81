/*
 * Creates the view binding for an UploadActivity by passing the target, finder and source to
 * UploadActivity_ViewBinding, returned as the Unbinder.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UploadActivity_ViewBinder implements ViewBinder<UploadActivity> {
  @Override
  public Unbinder bind(Finder finder, UploadActivity target, Object source) {
    return new UploadActivity_ViewBinding<>(target, finder, source);
  }
}
