/*
 * Adds the notification-status text to the title-bar binding. The base binds first, and unbind()
 * reads target before super.unbind() so this field is cleared on the same activity.
 */
package com.obdavex.mingxintang.activity;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class PushSettingActivity_ViewBinding<T extends PushSettingActivity> extends TitleBarActivity_ViewBinding<T> {
  public PushSettingActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_notification_status = finder.findRequiredViewAsType(source, R.id.tv_notification_status, "field 'tv_notification_status'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    super.unbind();

    target.tv_notification_status = null;
  }
}
