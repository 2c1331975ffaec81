/*
 * Looks up LogOffActivity's two buttons and its info text by id after the title-bar bindings,
 * failing if any of them is missing from the layout. It clears all three on unbind.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class LogOffActivity_ViewBinding<T extends LogOffActivity> extends TitleBarActivity_ViewBinding<T> {
  public LogOffActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.bt_back = finder.findRequiredViewAsType(source, R.id.bt_back, "field 'bt_back'", Button.class);
    target.bt_next = finder.findRequiredViewAsType(source, R.id.bt_next, "field 'bt_next'", Button.class);
    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The base unbind goes first, and the local copy keeps the target reachable for the nulling
    // below.
    super.unbind();

    target.bt_back = null;
    target.bt_next = null;
    target.text = null;
  }
}
