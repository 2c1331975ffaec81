/*
 * Binds the four views of the phone-entry step by id into ForgetOnePassWordActivity's fields, on
 * top of the parent's title bar bindings. unbind() nulls the same four after the parent's unbind.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class ForgetOnePassWordActivity_ViewBinding<T extends ForgetOnePassWordActivity> extends TitleBarActivity_ViewBinding<T> {
  public ForgetOnePassWordActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup throws if the id is missing or the view's class differs. For example,
    // loginone_next_text must be a Button.
    target.editText = finder.findRequiredViewAsType(source, R.id.loginone_edittext, "field 'editText'", EditText.class);
    target.cleanRela = finder.findRequiredViewAsType(source, R.id.loginone_clean, "field 'cleanRela'", RelativeLayout.class);
    target.nextLogin = finder.findRequiredViewAsType(source, R.id.loginone_next, "field 'nextLogin'", RelativeLayout.class);
    target.nextText = finder.findRequiredViewAsType(source, R.id.loginone_next_text, "field 'nextText'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();
    target.editText = null;
    target.cleanRela = null;
    target.nextLogin = null;
    target.nextText = null;
  }
}
