/*
 * Binds the five views of the code-entry step by id into ForgetTwoPassWordActivity's fields, on
 * top of the parent's title bar bindings. unbind() nulls all five after the parent's unbind.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class ForgetTwoPassWordActivity_ViewBinding<T extends ForgetTwoPassWordActivity>
        extends TitleBarActivity_ViewBinding<T> {
  public ForgetTwoPassWordActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup throws if the id is absent or the view's class differs. For example,
    // forgettwo_sendyanzm must be a Button.
    target.phone = finder.findRequiredViewAsType(source, R.id.forgettwo_phone, "field 'phone'", TextView.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.forgettwo_yanzm, "field 'editText'", EditText.class);
    target.sendButton = finder.findRequiredViewAsType(source, R.id.forgettwo_sendyanzm, "field 'sendButton'", Button.class);
    target.nextRela = finder.findRequiredViewAsType(source, R.id.forgettwo_next, "field 'nextRela'", RelativeLayout.class);
    target.nextButton = finder.findRequiredViewAsType(source, R.id.forgettwo_next_button, "field 'nextButton'", Button.class);
  }

  @Override public void unbind() {
    // Read into a local first, so the clearing below does not rely on this.target after
    // super.unbind().
    T target = this.target;

    super.unbind();
    target.phone = null;
    target.editText = null;
    target.sendButton = null;
    target.nextRela = null;
    target.nextButton = null;
  }
}
