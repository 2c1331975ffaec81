/*
 * Binds the fourteen view fields of LogOffVerificationActivity on top of the title-bar bindings,
 * and nulls the same fields on unbind. Each lookup is required, so the inflated layout must
 * contain every id listed here or binding fails during construction.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class LogOffVerificationActivity_ViewBinding<T extends LogOffVerificationActivity> extends TitleBarActivity_ViewBinding<T> {
  public LogOffVerificationActivity_ViewBinding(T target, Finder finder, Object source) {
    // The superclass binds the title-bar views first, so they are ready before the fields below.
    super(target, finder, source);

    // Field names differ from their ids: kefuButton comes from R.id.login_kefu and loginButton
    // from R.id.login_login. Renaming an id means updating it both here and in the layout. The
    // string argument only names the field in the error message.
    target.kefuButton = finder.findRequiredViewAsType(source, R.id.login_kefu, "field 'kefuButton'", Button.class);
    target.login_getcode = finder.findRequiredViewAsType(source, R.id.login_getcode, "field 'login_getcode'", Button.class);
    target.loginButton = finder.findRequiredViewAsType(source, R.id.login_login, "field 'loginButton'", Button.class);
    target.codeloginButton = finder.findRequiredViewAsType(source, R.id.login_codelogin, "field 'codeloginButton'", Button.class);
    target.registButton = finder.findRequiredViewAsType(source, R.id.login_regist, "field 'registButton'", Button.class);
    target.phoneEdit = finder.findRequiredViewAsType(source, R.id.login_phone, "field 'phoneEdit'", EditText.class);
    target.pwdEdit = finder.findRequiredViewAsType(source, R.id.login_pwd, "field 'pwdEdit'", EditText.class);
    target.mimaLinear = finder.findRequiredViewAsType(source, R.id.login_linear_mima, "field 'mimaLinear'", LinearLayout.class);
    target.yanzmLinear = finder.findRequiredViewAsType(source, R.id.login_linear_yanzm, "field 'yanzmLinear'", LinearLayout.class);
    target.yanzmPhoneEdit = finder.findRequiredViewAsType(source, R.id.login_yanzm_phone, "field 'yanzmPhoneEdit'", EditText.class);
    target.yanzmClean = finder.findRequiredViewAsType(source, R.id.login_yanzm_clean, "field 'yanzmClean'", RelativeLayout.class);
    target.xieyiText = finder.findRequiredViewAsType(source, R.id.registphone_xieyi, "field 'xieyiText'", TextView.class);
    target.yinsiText = finder.findRequiredViewAsType(source, R.id.registphone_yinsi, "field 'yinsiText'", TextView.class);
    target.mCheckBox = finder.findRequiredViewAsType(source, R.id.cb, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before super.unbind() so the clearing below still reaches the activity.
    T target = this.target;

    super.unbind();

    // Every field assigned in the constructor is released here, dropping the references to views
    // of the discarded layout.
    target.kefuButton = null;
    target.login_getcode = null;
    target.loginButton = null;
    target.codeloginButton = null;
    target.registButton = null;
    target.phoneEdit = null;
    target.pwdEdit = null;
    target.mimaLinear = null;
    target.yanzmLinear = null;
    target.yanzmPhoneEdit = null;
    target.yanzmClean = null;
    target.xieyiText = null;
    target.yinsiText = null;
    target.mCheckBox = null;
  }
}
