/*
 * Looks up the three splash views by id with findRequiredViewAsType, which fails on a missing or
 * wrongly typed view, and stores them in the activity; unbind nulls them and drops the target.
 */
package com.obdavex.mingxintang.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class SplathActivity_ViewBinding<T extends SplathActivity> implements Unbinder {
  protected T target;

  public SplathActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.linearLayout = finder.findRequiredViewAsType(source, R.id.splath_linear, "field 'linearLayout'", LinearLayout.class);
    target.verssion = finder.findRequiredViewAsType(source, R.id.splath_verssion, "field 'verssion'", TextView.class);
    target.jindu = finder.findRequiredViewAsType(source, R.id.splath_jindu, "field 'jindu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearLayout = null;
    target.verssion = null;
    target.jindu = null;

    this.target = null;
  }
}
