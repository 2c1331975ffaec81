/*
 * Binds ModifyActivity's three rows and the phone label by id, after the parent title-bar binding.
 * unbind clears the parent's part first, then these four fields.
 */
package com.obdavex.mingxintang.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class ModifyActivity_ViewBinding<T extends ModifyActivity> extends TitleBarActivity_ViewBinding<T> {
  public ModifyActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPassword = finder.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.llAddress = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is kept locally so the fields can still be nulled after the parent's unbind.
    super.unbind();

    target.llPhone = null;
    target.tvPhone = null;
    target.llPassword = null;
    target.llAddress = null;
  }
}
