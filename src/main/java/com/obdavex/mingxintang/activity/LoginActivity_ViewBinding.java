/*
 * Assigns each LoginActivity view field from its layout id at construction and sets them all back
 * to null on unbind. Butter Knife's finder looks each id up in source and raises an error naming
 * the field if the view is absent, or, for the typed lookups, of the wrong class.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, and that is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Each required lookup fails at once instead of leaving a field null, so a layout without one of
   * these ids cannot be bound. The quoted field string is used only in that error message.
   */
  public LoginActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.kefuButton = finder.findRequiredViewAsType(source, R.id.login_kefu, "field 'kefuButton'", Button.class);
    target.forgetButton = finder.findRequiredViewAsType(source, R.id.login_forget, "field 'forgetButton'", Button.class);
    target.loginButton = finder.findRequiredViewAsType(source, R.id.login_login, "field 'loginButton'", Button.class);
    target.codeloginButton = finder.findRequiredViewAsType(source, R.id.login_codelogin, "field 'codeloginButton'", Button.class);
    target.registButton = finder.findRequiredViewAsType(source, R.id.login_regist, "field 'registButton'", Button.class);
    target.phoneEdit = finder.findRequiredViewAsType(source, R.id.login_phone, "field 'phoneEdit'", EditText.class);
    target.imgPwd = finder.findRequiredViewAsType(source, R.id.img_pwd, "field 'imgPwd'", ImageView.class);
    // The popup anchor is declared as a plain View, so it uses the untyped lookup with no class
    // check.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.pwdEdit = finder.findRequiredViewAsType(source, R.id.login_pwd, "field 'pwdEdit'", EditText.class);
    target.icon_back = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'icon_back'", ImageView.class);
    target.mimaLinear = finder.findRequiredViewAsType(source, R.id.login_linear_mima, "field 'mimaLinear'", LinearLayout.class);
    target.yanzmLinear = finder.findRequiredViewAsType(source, R.id.login_linear_yanzm, "field 'yanzmLinear'", LinearLayout.class);
    target.yanzmPhoneEdit = finder.findRequiredViewAsType(source, R.id.login_yanzm_phone, "field 'yanzmPhoneEdit'", EditText.class);
    target.yanzmClean = finder.findRequiredViewAsType(source, R.id.login_yanzm_clean, "field 'yanzmClean'", RelativeLayout.class);
    target.xieyiText = finder.findRequiredViewAsType(source, R.id.registphone_xieyi, "field 'xieyiText'", TextView.class);
    target.yinsiText = finder.findRequiredViewAsType(source, R.id.registphone_yinsi, "field 'yinsiText'", TextView.class);
    target.mCheckBox = finder.findRequiredViewAsType(source, R.id.cb, "field 'mCheckBox'", CheckBox.class);
    target.iv_showpwd = finder.findRequiredViewAsType(source, R.id.iv_showpwd, "field 'iv_showpwd'", ImageView.class);
  }

  /**
   * Drops every view reference so the activity no longer holds its views. A second call throws
   * IllegalStateException.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.kefuButton = null;
    target.forgetButton = null;
    target.loginButton = null;
    target.codeloginButton = null;
    target.registButton = null;
    target.phoneEdit = null;
    target.imgPwd = null;
    target.view = null;
    target.pwdEdit = null;
    target.icon_back = null;
    target.mimaLinear = null;
    target.yanzmLinear = null;
    target.yanzmPhoneEdit = null;
    target.yanzmClean = null;
    target.xieyiText = null;
    target.yinsiText = null;
    target.mCheckBox = null;
    target.iv_showpwd = null;

    // Clearing target last marks the binding as used up for the check at the top.
    this.target = null;
  }
}
