/*
 * Binds the ten setting views of SettingActivity by id after the parent
 * TitleBarActivity_ViewBinding constructor has run, and sets them to null on unbind.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> extends TitleBarActivity_ViewBinding<T> {

  public SettingActivity_ViewBinding(T target, Finder finder, Object source) {
    // The parent runs first. A missing id or a wrong view class in any findRequiredViewAsType call
    // below stops construction with an error naming the field.
    super(target, finder, source);

    target.change_data = finder.findRequiredViewAsType(source, R.id.setting_change_data, "field 'change_data'", RelativeLayout.class);
    target.changepassword = finder.findRequiredViewAsType(source, R.id.setting_changepassword, "field 'changepassword'", RelativeLayout.class);
    target.clean = finder.findRequiredViewAsType(source, R.id.setting_clean, "field 'clean'", RelativeLayout.class);
    target.verssion = finder.findRequiredViewAsType(source, R.id.setting_verssion, "field 'verssion'", RelativeLayout.class);
    target.verssionText = finder.findRequiredViewAsType(source, R.id.setting_verssion_text, "field 'verssionText'", TextView.class);
    // These two text views come from ids with a registphone prefix, unlike the setting prefix used
    // for the other rows. Renaming either of those layout ids means updating these two lines.
    target.xieyiText = finder.findRequiredViewAsType(source, R.id.registphone_xieyi, "field 'xieyiText'", TextView.class);
    target.yinsiText = finder.findRequiredViewAsType(source, R.id.registphone_yinsi, "field 'yinsiText'", TextView.class);
    target.setting_other = finder.findRequiredViewAsType(source, R.id.setting_other, "field 'setting_other'", RelativeLayout.class);
    target.setting_notification = finder.findRequiredViewAsType(source, R.id.setting_notification, "field 'setting_notification'", RelativeLayout.class);
    target.settingLogout = finder.findRequiredViewAsType(source, R.id.setting_logout, "field 'settingLogout'", Button.class);
  }

  @Override public void unbind() {
    // Reads target before super.unbind(), so the ten fields below can still be cleared after the
    // parent's teardown has run.
    T target = this.target;
    super.unbind();

    target.change_data = null;
    target.changepassword = null;
    target.clean = null;
    target.verssion = null;
    target.verssionText = null;
    target.xieyiText = null;
    target.yinsiText = null;
    target.setting_other = null;
    target.setting_notification = null;
    target.settingLogout = null;
  }
}
