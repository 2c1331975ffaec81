/*
 * Binds EditAddressActivity's form views by id, on top of what TitleBarActivity_ViewBinding binds.
 * unbind lets the parent clear its part first, then nulls the six form fields.
 */
package com.obdavex.mingxintang.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class EditAddressActivity_ViewBinding<T extends EditAddressActivity> extends TitleBarActivity_ViewBinding<T> {
  public EditAddressActivity_ViewBinding(T target, Finder finder, Object source) {
    // The parent binding runs first, so its views are bound before the form fields below.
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
    T target = this.target;
    // target is read before super.unbind(), keeping a reference for the clearing below whatever
    // the parent does to this.target.
    super.unbind();

    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.etAddressInfo = null;
    target.imgCheck = null;
    target.llDefault = null;
  }
}
