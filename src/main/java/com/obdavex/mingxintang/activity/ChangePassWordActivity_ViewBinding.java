/*
 * Fills ChangePassWordActivity's view fields from the layout and clears them again on unbind. The
 * constructor first lets TitleBarActivity_ViewBinding bind the title bar, then looks up each view
 * by id. findRequiredViewAsType fails with the quoted field description if the id is missing or
 * the view has another type.
 */
package com.obdavex.mingxintang.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class ChangePassWordActivity_ViewBinding<T extends ChangePassWordActivity> extends TitleBarActivity_ViewBinding<T> {
  public ChangePassWordActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.count = finder.findRequiredViewAsType(source, R.id.changepassword_count, "field 'count'", TextView.class);
    target.oldPwd = finder.findRequiredViewAsType(source, R.id.changepassword_old, "field 'oldPwd'", EditText.class);
    target.newPwd = finder.findRequiredViewAsType(source, R.id.changepassword_new, "field 'newPwd'", EditText.class);
    target.confirmPwd = finder.findRequiredViewAsType(source, R.id.changepassword_confirm, "field 'confirmPwd'", EditText.class);
    target.iv_showpwd = finder.findRequiredViewAsType(source, R.id.iv_showpwd, "field 'iv_showpwd'", ImageView.class);
    target.iv_showpwd2 = finder.findRequiredViewAsType(source, R.id.iv_showpwd2, "field 'iv_showpwd2'", ImageView.class);
    target.iv_showpwd3 = finder.findRequiredViewAsType(source, R.id.iv_showpwd3, "field 'iv_showpwd3'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind(), so the fields below can still be
    // nulled afterwards. Nulling them drops the activity's references to the views.
    T target = this.target;
    super.unbind();

    target.count = null;
    target.oldPwd = null;
    target.newPwd = null;
    target.confirmPwd = null;
    target.iv_showpwd = null;
    target.iv_showpwd2 = null;
    target.iv_showpwd3 = null;
  }
}
