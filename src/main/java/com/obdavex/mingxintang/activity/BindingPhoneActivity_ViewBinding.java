/*
 * Binds the phone field, code field, send button and next button of the binding screen to
 * BindingPhoneActivity, after the title-bar binding has run. A missing view or one of the wrong
 * type makes the lookup fail with the quoted field name. unbind clears the four fields.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.widget.linkman.ClearEditText;

public class BindingPhoneActivity_ViewBinding<T extends BindingPhoneActivity> extends TitleBarActivity_ViewBinding<T> {
  public BindingPhoneActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.registphonePhone = finder.findRequiredViewAsType(source, R.id.registphone_phone, "field 'registphonePhone'", ClearEditText.class);
    target.registphoneSmscode = finder.findRequiredViewAsType(source, R.id.registphone_smscode, "field 'registphoneSmscode'", EditText.class);
    target.registphoneSendcode = finder.findRequiredViewAsType(source, R.id.registphone_sendcode, "field 'registphoneSendcode'", Button.class);
    target.registphoneNext = finder.findRequiredViewAsType(source, R.id.registphone_next, "field 'registphoneNext'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local so its fields can still be cleared after the parent unbind has
    // run.
    T target = this.target;
    super.unbind();

    target.registphonePhone = null;
    target.registphoneSmscode = null;
    target.registphoneSendcode = null;
    target.registphoneNext = null;
  }
}
