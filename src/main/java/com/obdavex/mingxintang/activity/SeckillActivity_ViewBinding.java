/*
 * Looks up the six views of SeckillActivity by id in source and writes them into the activity's
 * package-visible fields, then sets them back to null on unbind.
 */
package com.obdavex.mingxintang.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.widget.MyViewPager;

public class SeckillActivity_ViewBinding<T extends SeckillActivity> implements Unbinder {
  protected T target;

  public SeckillActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each findRequired call fails with an error naming the field when the id is absent. The
    // AsType variant also fails when the view is not of the given class.
    target.ll1Vv = finder.findRequiredView(source, R.id.ll1_vv, "field 'll1Vv'");
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2Vv = finder.findRequiredView(source, R.id.ll2_vv, "field 'll2Vv'");
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.viewpage = finder.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", MyViewPager.class);
    target.backIv = finder.findRequiredViewAsType(source, R.id.backIv, "field 'backIv'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll1Vv = null;
    target.ll1 = null;
    target.ll2Vv = null;
    target.ll2 = null;
    target.viewpage = null;
    target.backIv = null;

    this.target = null;
  }
}
