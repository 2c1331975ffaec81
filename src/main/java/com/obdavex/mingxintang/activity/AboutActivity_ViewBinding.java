/*
 * Looks up the about screen's views by id and assigns them to the activity's package-visible
 * fields after the superclass has bound the title bar. unbind clears those same fields after the
 * superclass unbinds.
 */
package com.obdavex.mingxintang.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> extends TitleBarActivity_ViewBinding<T> {
  public AboutActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup is required: a missing view, or one of another type, makes ButterKnife throw
    // with the quoted field name in its message.
    target.rl_update = finder.findRequiredViewAsType(source, R.id.rl_update, "field 'rl_update'", RelativeLayout.class);
    target.rl_privacy = finder.findRequiredViewAsType(source, R.id.rl_privacy, "field 'rl_privacy'", RelativeLayout.class);
    target.rl_policy = finder.findRequiredViewAsType(source, R.id.rl_policy, "field 'rl_policy'", RelativeLayout.class);
    target.verssionText = finder.findRequiredViewAsType(source, R.id.setting_verssion_text, "field 'verssionText'", TextView.class);
    target.textView = finder.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.rl_update = null;
    target.rl_privacy = null;
    target.rl_policy = null;
    target.verssionText = null;
    target.textView = null;
  }
}
