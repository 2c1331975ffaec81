/*
 * Fills AddAccountActivity's package-visible view fields from the inflated layout and clears them
 * again on unbind. The constructor lets TitleBarActivity_ViewBinding bind the title bar first,
 * then looks up each view by id and casts it to the field's type. unbind nulls the same thirteen
 * fields after the parent's unbind has run.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class AddAccountActivity_ViewBinding<T extends AddAccountActivity> extends TitleBarActivity_ViewBinding<T> {
  public AddAccountActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent or
    // the view has another type, so the layout must contain every id below.
    target.kefuButton = finder.findRequiredViewAsType(source, R.id.login_kefu, "field 'kefuButton'", Button.class);
    target.forgetButton = finder.findRequiredViewAsType(source, R.id.login_forget, "field 'forgetButton'", Button.class);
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
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the fields below can still be cleared whatever
    // the parent does to this.target.
    T target = this.target;

    super.unbind();

    // Nulling each field drops the activity's references to the released views.
    target.kefuButton = null;
    target.forgetButton = null;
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
  }
}
