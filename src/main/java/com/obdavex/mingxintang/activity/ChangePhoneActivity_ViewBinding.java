/*
 * Fills ChangePhoneActivity's view fields after the title bar binding runs and nulls them on
 * unbind. Each lookup fails with its quoted field description if the id is absent or the view has
 * another type. nextRela and nextButton are separate views: the background changes on the layout,
 * while clicks go to the button.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> extends TitleBarActivity_ViewBinding<T> {
  public ChangePhoneActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.codelogin_yanzm, "field 'editText'", EditText.class);
    target.sendButton = finder.findRequiredViewAsType(source, R.id.codelogin_sendyanzm, "field 'sendButton'", Button.class);
    target.nextRela = finder.findRequiredViewAsType(source, R.id.codelogin_next, "field 'nextRela'", RelativeLayout.class);
    target.nextButton = finder.findRequiredViewAsType(source, R.id.codelogin_next_button, "field 'nextButton'", Button.class);
  }

  @Override
  public void unbind() {
    // The local copy of the target lets the fields be cleared after super.unbind() has run.
    T target = this.target;
    super.unbind();

    target.tv_phone = null;
    target.editText = null;
    target.sendButton = null;
    target.nextRela = null;
    target.nextButton = null;
  }
}
