/*
 * Binds the tips text and login button of RegistSuccessActivity after the title bar's base
 * binding. On unbind it keeps the target locally before the base class clears it, then nulls both
 * fields.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class RegistSuccessActivity_ViewBinding<T extends RegistSuccessActivity> extends TitleBarActivity_ViewBinding<T> {
  public RegistSuccessActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tips = finder.findRequiredViewAsType(source, R.id.registsuccess_tips, "field 'tips'", TextView.class);
    target.button = finder.findRequiredViewAsType(source, R.id.registsuccess_login, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tips = null;
    target.button = null;
  }
}
