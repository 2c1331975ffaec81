/*
 * Connects NoQualificationActivity's view fields to the views in its layout through ButterKnife,
 * and releases them again. The constructor first runs the title bar binding, then finds each
 * required view by id and casts it to the field's type. unbind clears the same ten fields after
 * the parent binding unbinds.
 */
package com.obdavex.mingxintang.activity;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class NoQualificationActivity_ViewBinding<T extends NoQualificationActivity> extends TitleBarActivity_ViewBinding<T> {
    public NoQualificationActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the layout or the view has another type. The layout ids and these types must therefore
        // stay in step.
        target.relativeLayout = finder.findRequiredViewAsType(source, R.id.rl_type, "field 'relativeLayout'", RelativeLayout.class);
        target.img_more = finder.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_main, "field 'recyclerView'", RecyclerView.class);
        target.textView = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'textView'", TextView.class);
        target.btn_keep = finder.findRequiredViewAsType(source, R.id.btn_keep, "field 'btn_keep'", Button.class);
        target.statueImage = finder.findRequiredViewAsType(source, R.id.qualification_status_iamge, "field 'statueImage'", ImageView.class);
        target.statusText = finder.findRequiredViewAsType(source, R.id.qualification_status_text, "field 'statusText'", TextView.class);
        target.statusResult1Text = finder.findRequiredViewAsType(source, R.id.qualification_status_result1, "field 'statusResult1Text'", TextView.class);
        target.statusResult2Text = finder.findRequiredViewAsType(source, R.id.qualification_status_result2, "field 'statusResult2Text'", TextView.class);
        target.ll_1 = finder.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind(), so the fields below are still
        // cleared through it afterwards.
        NoQualificationActivity target = this.target;
        super.unbind();
        // Clearing each field stops the activity from holding views after unbind.
        target.relativeLayout = null;
        target.img_more = null;
        target.recyclerView = null;
        target.textView = null;
        target.btn_keep = null;
        target.statueImage = null;
        target.statusText = null;
        target.statusResult1Text = null;
        target.statusResult2Text = null;
        target.ll_1 = null;

    }
}
