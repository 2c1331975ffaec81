/*
 * Assigns seven views of the registration info screen to the matching fields of a
 * RegistInfoActivity after the superclass has bound its views, and unbind() sets them back to
 * null. Every lookup is required, so an id missing from source makes binding fail with the quoted
 * field name in the error.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class RegistInfoActivity_ViewBinding<T extends RegistInfoActivity> extends TitleBarActivity_ViewBinding<T> {
  public RegistInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mingchengEdit = finder.findRequiredViewAsType(source, R.id.registinfo_danweimingcheng, "field 'mingchengEdit'", EditText.class);
    target.dizhiEdit = finder.findRequiredViewAsType(source, R.id.registinfo_danweidizhi, "field 'dizhiEdit'", EditText.class);
    target.lianxirenEdit = finder.findRequiredViewAsType(source, R.id.registinfo_lianxiren, "field 'lianxirenEdit'", EditText.class);
    target.quyuText = finder.findRequiredViewAsType(source, R.id.registinfo_quyu, "field 'quyuText'", TextView.class);
    target.addressEdit = finder.findRequiredViewAsType(source, R.id.registinfo_address, "field 'addressEdit'", EditText.class);
    target.registButton = finder.findRequiredViewAsType(source, R.id.registinfo_regist, "field 'registButton'", Button.class);
    target.quyuButton = finder.findRequiredViewAsType(source, R.id.registinfo_quyu_button, "field 'quyuButton'", Button.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the fields are cleared without reading
    // this.target afterwards.
    T target = this.target;

    super.unbind();

    target.mingchengEdit = null;
    target.dizhiEdit = null;
    target.lianxirenEdit = null;
    target.quyuText = null;
    target.addressEdit = null;
    target.registButton = null;
    target.quyuButton = null;
  }
}
