/*
 * Looks up the follow-goods screen's views in the source by resource id and writes them into the
 * activity's fields, after the parent binding has bound the title bar views. unbind() undoes this
 * by clearing the same seven fields once the parent's unbind has run, so the activity stops
 * holding the views.
 */
package com.obdavex.mingxintang.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.widget.BadgeView;

public class FollowGoodsActivity_ViewBinding<T extends FollowGoodsActivity> extends TitleBarActivity_ViewBinding<T> {
  public FollowGoodsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType throws if an id is absent from the layout or the view has another
    // class, so the layout must hold every id below with the class given.
    target.llEdit = finder.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.rlData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rlData'", RecyclerView.class);
    target.rlGouwuche = finder.findRequiredViewAsType(source, R.id.rl_gouwuche, "field 'rlGouwuche'", RelativeLayout.class);
    target.bvNum = finder.findRequiredViewAsType(source, R.id.bv_num, "field 'bvNum'", BadgeView.class);
    target.llAllCheck = finder.findRequiredViewAsType(source, R.id.ll_allCheck, "field 'llAllCheck'", LinearLayout.class);
    target.imgCheck = finder.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.btnCommit = finder.findRequiredViewAsType(source, R.id.orderfinish_commit, "field 'btnCommit'", Button.class);
  }

  @Override public void unbind() {
    // The target is read into a local before super.unbind(), so the nulling below does not rely on
    // this.target once the parent has run.
    T target = this.target;

    super.unbind();
    target.llEdit = null;
    target.rlData = null;
    target.rlGouwuche = null;
    target.bvNum = null;
    target.llAllCheck = null;
    target.imgCheck = null;
    target.btnCommit = null;
  }
}
