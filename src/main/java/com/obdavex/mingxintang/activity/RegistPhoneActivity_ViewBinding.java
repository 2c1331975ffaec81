/*
 * Assigns each RegistPhoneActivity view field from its layout id after the title bar's base
 * binding, and clears the same fields again on unbind.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class RegistPhoneActivity_ViewBinding<T extends RegistPhoneActivity> extends TitleBarActivity_ViewBinding<T> {
  public RegistPhoneActivity_ViewBinding(T target, Finder finder, Object source) {
    // The base class binds the title bar views first and holds the target reference.
    super(target, finder, source);

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type, so every id below must exist in the layout.
    target.codeEdittext = finder.findRequiredViewAsType(source, R.id.registphone_code, "field 'codeEdittext'", EditText.class);
    target.phoneEdittext = finder.findRequiredViewAsType(source, R.id.registphone_phone, "field 'phoneEdittext'", EditText.class);
    target.smsCodeEdittext = finder.findRequiredViewAsType(source, R.id.registphone_smscode, "field 'smsCodeEdittext'", EditText.class);
    target.passwordEdittext = finder.findRequiredViewAsType(source, R.id.registphone_password, "field 'passwordEdittext'", EditText.class);
    target.sendButton = finder.findRequiredViewAsType(source, R.id.registphone_sendcode, "field 'sendButton'", Button.class);
    target.nextButton = finder.findRequiredViewAsType(source, R.id.registphone_next, "field 'nextButton'", Button.class);
    target.xieyiText = finder.findRequiredViewAsType(source, R.id.registphone_xieyi, "field 'xieyiText'", TextView.class);
    target.mCheckBox = finder.findRequiredViewAsType(source, R.id.cb, "field 'mCheckBox'", CheckBox.class);
    target.yinsiText = finder.findRequiredViewAsType(source, R.id.registphone_yinsi, "field 'yinsiText'", TextView.class);
    target.iv_showpwd = finder.findRequiredViewAsType(source, R.id.iv_showpwd, "field 'iv_showpwd'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local because the base unbind() clears the stored reference before
    // the fields are nulled.
    T target = this.target;
    super.unbind();

    // Nulling the fields releases the activity's views; any use of them after this throws a
    // NullPointerException.
    target.codeEdittext = null;
    target.phoneEdittext = null;
    target.smsCodeEdittext = null;
    target.passwordEdittext = null;
    target.sendButton = null;
    target.nextButton = null;
    target.xieyiText = null;
    target.mCheckBox = null;
    target.yinsiText = null;
    target.iv_showpwd = null;
  }
}
