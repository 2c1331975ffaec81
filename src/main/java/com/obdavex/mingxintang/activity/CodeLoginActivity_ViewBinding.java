/*
 * Binds CodeLoginActivity's views. The constructor binds the TitleBarActivity views through super,
 * then looks up four required views by id and writes them into the activity's package-private
 * fields. unbind reverses this by nulling the same four fields after the base unbind.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class CodeLoginActivity_ViewBinding<T extends CodeLoginActivity> extends TitleBarActivity_ViewBinding<T> {
    public CodeLoginActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class. The quoted field name is used in that error message.
        target.editText = finder.findRequiredViewAsType(source, R.id.codelogin_yanzm, "field 'editText'", EditText.class);
        target.sendButton = finder.findRequiredViewAsType(source, R.id.codelogin_sendyanzm, "field 'sendButton'", Button.class);
        target.nextRela = finder.findRequiredViewAsType(source, R.id.codelogin_next, "field 'nextRela'", RelativeLayout.class);
        target.nextButton = finder.findRequiredViewAsType(source, R.id.codelogin_next_button, "field 'nextButton'", Button.class);

    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind(), so the fields can still be cleared if the
        // base class drops its own reference.
        CodeLoginActivity target = (CodeLoginActivity) this.target;
        super.unbind();

        target.editText = null;
        target.sendButton = null;
        target.nextRela = null;
        target.nextButton = null;

    }
}
