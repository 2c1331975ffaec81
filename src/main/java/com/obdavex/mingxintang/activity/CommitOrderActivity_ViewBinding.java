/*
 * Wires each view of the commit-order screen into a field of the target activity, and clears those
 * fields again. The constructor lets the parent binding do its lookups first, then finds each view
 * in source by its resource id and casts it to the stated widget type. unbind() runs the parent's
 * unbind and then nulls the same fields. Binding has to happen once the layout holding these ids
 * is in source, and unbind should be called when the views are no longer wanted so the activity
 * stops holding them.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

/**
 * Generic over T so a subclass of CommitOrderActivity can reuse these bindings; the fields are
 * assigned directly, so they must stay non-private on the target.
 */
public class CommitOrderActivity_ViewBinding<T extends CommitOrderActivity> extends TitleBarActivity_ViewBinding<T> {
    public CommitOrderActivity_ViewBinding(T target, Finder finder, Object source) {
        // Parent fields are bound first, so a failure there stops before any field of this screen
        // is touched.
        super(target, finder, source);

        // findRequiredViewAsType throws when the id is absent from source or the view is not of
        // the given class, so every id below must exist in the layout with a matching widget type;
        // the quoted text only names the field in that error message.
        target.imageView = finder.findRequiredViewAsType(source, R.id.commitorder_pro, "field 'imageView'", ImageView.class);
        target.waitLinear = finder.findRequiredViewAsType(source, R.id.commitorder_wait, "field 'waitLinear'", LinearLayout.class);
        target.statusLinear = finder.findRequiredViewAsType(source, R.id.commitorder_status, "field 'statusLinear'", LinearLayout.class);
        target.statueImage = finder.findRequiredViewAsType(source, R.id.commitorder_status_image, "field 'statueImage'", ImageView.class);
        target.statueText = finder.findRequiredViewAsType(source, R.id.commitorder_status_text, "field 'statueText'", TextView.class);
        target.success = finder.findRequiredViewAsType(source, R.id.commitorder_status_success, "field 'success'", ImageView.class);
        target.orderNumberLinear = finder.findRequiredViewAsType(source, R.id.commitorder_order_linear, "field 'orderNumberLinear'", LinearLayout.class);
        target.orderNumber = finder.findRequiredViewAsType(source, R.id.commitorder_order, "field 'orderNumber'", TextView.class);
        target.moneyLinear = finder.findRequiredViewAsType(source, R.id.commitorder_money_linear, "field 'moneyLinear'", LinearLayout.class);
        target.moneyText = finder.findRequiredViewAsType(source, R.id.commitorder_money, "field 'moneyText'", TextView.class);
        target.payLinear = finder.findRequiredViewAsType(source, R.id.commitorder_pay_way_linear, "field 'payLinear'", LinearLayout.class);
        target.payText = finder.findRequiredViewAsType(source, R.id.commitorder_pay_way, "field 'payText'", TextView.class);
        target.tips = finder.findRequiredViewAsType(source, R.id.commitorder_tips, "field 'tips'", TextView.class);
        target.tipsImage = finder.findRequiredViewAsType(source, R.id.commitorder_tips_image, "field 'tipsImage'", ImageView.class);
        target.payButton = finder.findRequiredViewAsType(source, R.id.commitorder_pay, "field 'payButton'", Button.class);
        target.goShoppingButton = finder.findRequiredViewAsType(source, R.id.commitorder_goshopping, "field 'goShoppingButton'", Button.class);
        // The quoted name mirrors the target field, so renaming a field means changing both the
        // assignment and this string.
        target.commitorder_others_pay = finder.findRequiredViewAsType(source, R.id.commitorder_others_pay, "field 'commitorder_others_pay'", Button.class);
        target.waitTime = finder.findRequiredViewAsType(source, R.id.commitorder_shengyutime, "field 'waitTime'", TextView.class);
        target.cansel = finder.findRequiredViewAsType(source, R.id.commitorder_cansel, "field 'cansel'", TextView.class);
        target.agin = finder.findRequiredViewAsType(source, R.id.commitorder_agin, "field 'agin'", TextView.class);
        target.reson = finder.findRequiredViewAsType(source, R.id.commitorder_reson, "field 'reson'", TextView.class);
        target.resonText = finder.findRequiredViewAsType(source, R.id.commitorder_reson_text, "field 'resonText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Takes a local copy before super.unbind() so the clearing below does not depend on what
        // the parent's unbind leaves in this.target.
        CommitOrderActivity target = this.target;
        super.unbind();

        // Each field assigned in the constructor is nulled here; a field added there needs a
        // matching line here, or the activity keeps a reference to that view after unbinding.
        target.imageView = null;
        target.waitLinear = null;
        target.statusLinear = null;
        target.statueImage = null;
        target.statueText = null;
        target.success = null;
        target.orderNumberLinear = null;
        target.orderNumber = null;
        target.moneyLinear = null;
        target.moneyText = null;
        target.payLinear = null;
        target.payText = null;
        target.tips = null;
        target.tipsImage = null;
        target.payButton = null;
        target.goShoppingButton = null;
        target.commitorder_others_pay = null;
        target.waitTime = null;
        target.cansel = null;
        target.agin = null;
        target.reson = null;
        target.resonText = null;
    }
}
