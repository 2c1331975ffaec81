/*
 * Binds the confirm and cancel buttons of ScanLoginActivity by id after the title bar's base
 * binding. On unbind it keeps the target locally, lets the base class clear it, then nulls both
 * fields.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class ScanLoginActivity_ViewBinding<T extends ScanLoginActivity> extends TitleBarActivity_ViewBinding<T> {
  public ScanLoginActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.btn_login = finder.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.btn_cnacle_login = finder.findRequiredViewAsType(source, R.id.btn_cnacle_login, "field 'btn_cnacle_login'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.btn_login = null;
    target.btn_cnacle_login = null;
  }
}
