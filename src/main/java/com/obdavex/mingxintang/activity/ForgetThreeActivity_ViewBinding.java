/*
 * Binds the six views of the new-password step by id into ForgetThreeActivity's fields, on top of
 * the parent's title bar bindings. unbind() nulls all six after the parent's unbind.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class ForgetThreeActivity_ViewBinding<T extends ForgetThreeActivity> extends TitleBarActivity_ViewBinding<T> {
  public ForgetThreeActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup throws if the id is absent or the view's class differs. forgetthree_mima and
    // forgetthree_mimas must both be EditTexts.
    target.editText1 = finder.findRequiredViewAsType(source, R.id.forgetthree_mima, "field 'editText1'", EditText.class);
    target.editText2 = finder.findRequiredViewAsType(source, R.id.forgetthree_mimas, "field 'editText2'", EditText.class);
    target.finishRela = finder.findRequiredViewAsType(source, R.id.forgetthree_finish, "field 'finishRela'", RelativeLayout.class);
    target.finishButton = finder.findRequiredViewAsType(source, R.id.forgetthree_finish_button, "field 'finishButton'", Button.class);
    target.iv_showpwd = finder.findRequiredViewAsType(source, R.id.iv_showpwd, "field 'iv_showpwd'", ImageView.class);
    target.iv_showpwd2 = finder.findRequiredViewAsType(source, R.id.iv_showpwd2, "field 'iv_showpwd2'", ImageView.class);
  }

  @Override public void unbind() {
    // Read into a local first, so the clearing below does not rely on this.target after
    // super.unbind().
    T target = this.target;

    super.unbind();
    target.editText1 = null;
    target.editText2 = null;
    target.finishRela = null;
    target.finishButton = null;
    target.iv_showpwd = null;
    target.iv_showpwd2 = null;
  }
}
