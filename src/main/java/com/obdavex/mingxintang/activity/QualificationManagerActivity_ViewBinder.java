/*
 * Butter Knife's entry point for QualificationManagerActivity: bind() only constructs the matching
 * ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** A {@link ViewBinder} implementation for {@link QualificationManagerActivity} */
public final class QualificationManagerActivity_ViewBinder implements ViewBinder<QualificationManagerActivity> {
  @Override public Unbinder bind(Finder finder, QualificationManagerActivity target,
      Object source) {
    return new QualificationManagerActivity_ViewBinding<>(target, finder, source);
  }
}
