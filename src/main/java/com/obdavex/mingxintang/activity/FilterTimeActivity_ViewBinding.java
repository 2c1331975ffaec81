/*
 * Assigns FilterTimeActivity's eight view fields by layout id after the superclass binding has
 * run, and sets them back to null on unbind. findRequiredViewAsType fails when an id is missing
 * from the layout or the view has another type, and the quoted field name appears in its message.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class FilterTimeActivity_ViewBinding<T extends FilterTimeActivity> extends TitleBarActivity_ViewBinding<T> {
  public FilterTimeActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.todayButton = finder.findRequiredViewAsType(source, R.id.filtertime_today, "field 'todayButton'", Button.class);
    target.weekButton = finder.findRequiredViewAsType(source, R.id.filtertime_week, "field 'weekButton'", Button.class);
    target.mouthButton = finder.findRequiredViewAsType(source, R.id.filtertime_mouth, "field 'mouthButton'", Button.class);
    target.startText = finder.findRequiredViewAsType(source, R.id.filtertime_starttime_text, "field 'startText'", TextView.class);
    target.endText = finder.findRequiredViewAsType(source, R.id.filtertime_endtime_text, "field 'endText'", TextView.class);
    target.startButton = finder.findRequiredViewAsType(source, R.id.filtertime_starttime_button, "field 'startButton'", Button.class);
    target.endButton = finder.findRequiredViewAsType(source, R.id.filtertime_endtime_button, "field 'endButton'", Button.class);
    target.resertButton = finder.findRequiredViewAsType(source, R.id.filtertime_chongzhi, "field 'resertButton'", Button.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the target reachable for the nulling below, even if super.unbind clears
    // the field.
    T target = this.target;

    super.unbind();
    target.todayButton = null;
    target.weekButton = null;
    target.mouthButton = null;
    target.startText = null;
    target.endText = null;
    target.startButton = null;
    target.endButton = null;
    target.resertButton = null;
  }
}
