package com.obdavex.mingxintang.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

/**
 * Assigns fields directly, so they must stay non-private. Every id must exist in the layout with
 * the stated type or binding fails.
 */
public class MessageActivity_ViewBinding<T extends MessageActivity> extends TitleBarActivity_ViewBinding<T> {
  public MessageActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.ll_dddt = finder.findRequiredViewAsType(source, R.id.ll_dddt, "field 'll_dddt'", LinearLayout.class);
    target.ll_hdxx = finder.findRequiredViewAsType(source, R.id.ll_hdxx, "field 'll_hdxx'", LinearLayout.class);
    target.ll_xtxx = finder.findRequiredViewAsType(source, R.id.ll_xtxx, "field 'll_xtxx'", LinearLayout.class);
    target.badOrder = finder.findRequiredViewAsType(source, R.id.bad_order, "field 'badOrder'", TextView.class);
    target.tvDdsj = finder.findRequiredViewAsType(source, R.id.tv_ddsj, "field 'tvDdsj'", TextView.class);
    target.tvDdxx = finder.findRequiredViewAsType(source, R.id.tv_ddxx, "field 'tvDdxx'", TextView.class);
    target.badActive = finder.findRequiredViewAsType(source, R.id.bad_active, "field 'badActive'", TextView.class);
    target.tvHdsj = finder.findRequiredViewAsType(source, R.id.tv_hdsj, "field 'tvHdsj'", TextView.class);
    target.tvHdxx = finder.findRequiredViewAsType(source, R.id.tv_hdxx, "field 'tvHdxx'", TextView.class);
    target.badSystem = finder.findRequiredViewAsType(source, R.id.bad_system, "field 'badSystem'", TextView.class);
    target.tvXtsj = finder.findRequiredViewAsType(source, R.id.tv_xtsj, "field 'tvXtsj'", TextView.class);
    target.tvXtxx = finder.findRequiredViewAsType(source, R.id.tv_xtxx, "field 'tvXtxx'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields below are cleared on the same activity even if super.unbind()
    // resets this.target.
    T target = this.target;

    super.unbind();

    // From here on the activity's view fields are null, so later callbacks must not touch them.
    target.ll_dddt = null;
    target.ll_hdxx = null;
    target.ll_xtxx = null;
    target.badOrder = null;
    target.tvDdsj = null;
    target.tvDdxx = null;
    target.badActive = null;
    target.tvHdsj = null;
    target.tvHdxx = null;
    target.badSystem = null;
    target.tvXtsj = null;
    target.tvXtxx = null;
  }
}
