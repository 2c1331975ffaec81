/*
 * Binds thirteen views onto QualificationManagerActivity: the status image, the status and two
 * result texts, eight profile texts and the certificate list. The title-bar base binds its own
 * views first. unbind() lets the base release first and then sets these fields to null, using the
 * target it read beforehand.
 */
package com.obdavex.mingxintang.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class QualificationManagerActivity_ViewBinding<T extends QualificationManagerActivity>
    extends TitleBarActivity_ViewBinding<T> {
  public QualificationManagerActivity_ViewBinding(T target, Finder finder, Object source) {
    // The title-bar base binds its views before any of the lookups below.
    super(target, finder, source);

    // Each required lookup throws if its id is absent or the view is of another type. The layout
    // must keep every id below, since the activity's onCreate uses these views at once.
    target.statueImage = finder.findRequiredViewAsType(source, R.id.qualification_status_iamge, "field 'statueImage'", ImageView.class);
    target.statusText = finder.findRequiredViewAsType(source, R.id.qualification_status_text, "field 'statusText'", TextView.class);
    target.statusResult1Text = finder.findRequiredViewAsType(source, R.id.qualification_status_result1, "field 'statusResult1Text'", TextView.class);
    target.statusResult2Text = finder.findRequiredViewAsType(source, R.id.qualification_status_result2, "field 'statusResult2Text'", TextView.class);
    target.usernameText = finder.findRequiredViewAsType(source, R.id.qualification_username, "field 'usernameText'", TextView.class);
    target.danweimingchengText = finder.findRequiredViewAsType(source, R.id.qualification_danweimingcheng, "field 'danweimingchengText'", TextView.class);
    target.addreesText = finder.findRequiredViewAsType(source, R.id.qualification_addrees, "field 'addreesText'", TextView.class);
    target.locationText = finder.findRequiredViewAsType(source, R.id.qualification_location, "field 'locationText'", TextView.class);
    target.suoshudanweiText = finder.findRequiredViewAsType(source, R.id.qualification_suoshudanwei, "field 'suoshudanweiText'", TextView.class);
    target.typeText = finder.findRequiredViewAsType(source, R.id.qualification_type, "field 'typeText'", TextView.class);
    target.linkmanText = finder.findRequiredViewAsType(source, R.id.qualification_linkman, "field 'linkmanText'", TextView.class);
    target.zuojiText = finder.findRequiredViewAsType(source, R.id.qualification_zuoji, "field 'zuojiText'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.qualification_recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    // Kept in a local before super.unbind() so the fields below are cleared on this same activity,
    // whatever the base does to its reference.
    T target = this.target;
    super.unbind();

    target.statueImage = null;
    target.statusText = null;
    target.statusResult1Text = null;
    target.statusResult2Text = null;
    target.usernameText = null;
    target.danweimingchengText = null;
    target.addreesText = null;
    target.locationText = null;
    target.suoshudanweiText = null;
    target.typeText = null;
    target.linkmanText = null;
    target.zuojiText = null;
    target.recyclerView = null;
  }
}
