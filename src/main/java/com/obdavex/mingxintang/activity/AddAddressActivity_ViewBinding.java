/*
 * Binds the six views of the add-address screen to AddAddressActivity's fields through Butter
 * Knife and clears them again on unbind. The constructor lets the title-bar binding run first,
 * then looks up each view by id; a view that is missing or of the wrong type makes the lookup fail
 * with the quoted field name.
 */
package com.obdavex.mingxintang.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> extends TitleBarActivity_ViewBinding<T> {
  public AddAddressActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etAddressInfo = finder.findRequiredViewAsType(source, R.id.et_address_info, "field 'etAddressInfo'", EditText.class);
    target.imgCheck = finder.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    target.llDefault = finder.findRequiredViewAsType(source, R.id.ll_Default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local so the same activity's fields can still be cleared after the
    // parent unbind has run.
    AddAddressActivity target = this.target;
    super.unbind();

    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etAddressInfo = null;
    target.imgCheck = null;
    target.llDefault = null;
  }
}
