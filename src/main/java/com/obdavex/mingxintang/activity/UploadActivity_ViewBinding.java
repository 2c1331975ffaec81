/*
 * Binds the upload form's views into an UploadActivity after the parent class has bound the
 * title-bar views, and clears the same fields again on unbind. Each view is looked up by resource
 * id and expected widget class, so the constructor fails at the first view that is missing from
 * the layout or has a different type. The activity's fields can be used only between construction
 * and unbind().
 */
package com.obdavex.mingxintang.activity;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class UploadActivity_ViewBinding<T extends UploadActivity> extends TitleBarActivity_ViewBinding<T> {
  public UploadActivity_ViewBinding(T target, Finder finder, Object source) {
    // The parent binding runs first so the title-bar views are bound before the form fields;
    // unbind() mirrors this by calling super.unbind() before clearing the fields here.
    super(target, finder, source);

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, and the quoted field name is what that error message shows.
    target.tv_1 = finder.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The layout id is inflate_bitian while the field is bitian, so renaming either side means
    // updating the other to match.
    target.bitian = finder.findRequiredViewAsType(source, R.id.inflate_bitian, "field 'bitian'", TextView.class);
    target.ed_number = finder.findRequiredViewAsType(source, R.id.ed_number, "field 'ed_number'", EditText.class);
    target.tv_start = finder.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_end = finder.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.check_time = finder.findRequiredViewAsType(source, R.id.check_time, "field 'check_time'", CheckBox.class);
    target.img_certificates = finder.findRequiredViewAsType(source, R.id.img_certificates, "field 'img_certificates'", ImageView.class);
    target.ll_zzhm = finder.findRequiredViewAsType(source, R.id.ll_zzhm, "field 'll_zzhm'", LinearLayout.class);
    target.ll_yxq = finder.findRequiredViewAsType(source, R.id.ll_yxq, "field 'll_yxq'", LinearLayout.class);
    target.ll_cqyx = finder.findRequiredViewAsType(source, R.id.ll_cqyx, "field 'll_cqyx'", LinearLayout.class);
    target.rb_pu = finder.findRequiredViewAsType(source, R.id.rb_pu, "field 'rb_pu'", RadioButton.class);
    target.rb_zp = finder.findRequiredViewAsType(source, R.id.rb_zp, "field 'rb_zp'", RadioButton.class);
    target.ll_address = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etKhh = finder.findRequiredViewAsType(source, R.id.et_khh, "field 'etKhh'", EditText.class);
    target.etYhzh = finder.findRequiredViewAsType(source, R.id.et_yhzh, "field 'etYhzh'", EditText.class);
    // rbFapiao is bound as a LinearLayout, not a RadioButton, so the field's declared type in
    // UploadActivity must accept a LinearLayout.
    target.rbFapiao = finder.findRequiredViewAsType(source, R.id.rb_fapiao, "field 'rbFapiao'", LinearLayout.class);
    target.llFapiao = finder.findRequiredViewAsType(source, R.id.ll_fapiao, "field 'llFapiao'", LinearLayout.class);
    target.llOther = finder.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.et_check_address = finder.findRequiredViewAsType(source, R.id.et_check_address, "field 'et_check_address'", EditText.class);
  }

  @Override public void unbind() {
    // Copied to a local before super.unbind() so the fields below are cleared on this object
    // whatever the parent unbind does with its own target reference.
    T target = this.target;

    super.unbind();

    // Nulling each bound field lets the views and their layout be collected once the activity
    // drops them; any later access to these fields sees null.
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_name = null;
    target.bitian = null;
    target.ed_number = null;
    target.tv_start = null;
    target.tv_end = null;
    target.check_time = null;
    target.img_certificates = null;
    target.ll_zzhm = null;
    target.ll_yxq = null;
    target.ll_cqyx = null;
    target.rb_pu = null;
    target.rb_zp = null;
    target.ll_address = null;
    target.etAddress = null;
    target.etPhone = null;
    target.etKhh = null;
    target.etYhzh = null;
    target.rbFapiao = null;
    target.llFapiao = null;
    target.llOther = null;
    target.et_check_address = null;
  }
}
