/*
 * Binds the new-number field, code field, send button and next button of the phone-change screen
 * to ChangeOldPhoneActivity, after the title-bar binding has run. A missing view or one of the
 * wrong type makes the lookup fail with the quoted field name. unbind clears the four fields.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class ChangeOldPhoneActivity_ViewBinding<T extends ChangeOldPhoneActivity> extends TitleBarActivity_ViewBinding<T> {
  public ChangeOldPhoneActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.codelogin_new_phone = finder.findRequiredViewAsType(source, R.id.codelogin_new_phone, "field 'codelogin_new_phone'", EditText.class);
    target.codelogin_yanzm = finder.findRequiredViewAsType(source, R.id.codelogin_yanzm, "field 'codelogin_yanzm'", EditText.class);
    target.codelogin_sendyanzm = finder.findRequiredViewAsType(source, R.id.codelogin_sendyanzm, "field 'codelogin_sendyanzm'", Button.class);
    target.codelogin_next_button = finder.findRequiredViewAsType(source, R.id.codelogin_next_button, "field 'codelogin_next_button'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local so its fields can still be cleared after the parent unbind has
    // run.
    T target = this.target;
    super.unbind();

    target.codelogin_new_phone = null;
    target.codelogin_yanzm = null;
    target.codelogin_sendyanzm = null;
    target.codelogin_next_button = null;
  }
}
