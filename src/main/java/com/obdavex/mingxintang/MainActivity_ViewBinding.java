/*
 * Looks up the four tab RadioButtons by id in the source and stores them in MainActivity's
 * package-visible fields. unbind nulls those fields and the target, so a second unbind throws.
 */
package com.obdavex.mingxintang;

import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or of another type; the quoted field
    // name is used in that message.
    target.homeTab = finder.findRequiredViewAsType(source, R.id.main_home, "field 'homeTab'", RadioButton.class);
    target.goodsTab = finder.findRequiredViewAsType(source, R.id.main_goods, "field 'goodsTab'", RadioButton.class);
    target.carTab = finder.findRequiredViewAsType(source, R.id.main_car, "field 'carTab'", RadioButton.class);
    target.mineTab = finder.findRequiredViewAsType(source, R.id.main_mine, "field 'mineTab'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeTab = null;
    target.goodsTab = null;
    target.carTab = null;
    target.mineTab = null;

    this.target = null;
  }
}
