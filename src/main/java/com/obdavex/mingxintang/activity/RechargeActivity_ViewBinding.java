/*
 * Looks up eight views of the recharge screen by id, among them a RecyclerView and the Alipay and
 * WeChat rows with their check images, and assigns each one to a field of a RechargeActivity once
 * the superclass binding has run; unbind() sets the same fields back to null.
 */
package com.obdavex.mingxintang.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> extends TitleBarActivity_ViewBinding<T> {
  public RechargeActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup is required: ButterKnife's findRequiredViewAsType fails with an error naming the
    // quoted field if the id is absent from source, and casts the view it finds to the given
    // class.
    target.yueTv = finder.findRequiredViewAsType(source, R.id.yue_tv, "field 'yueTv'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.payDialogAlipayCheck = finder.findRequiredViewAsType(source, R.id.pay_dialog_alipay_check, "field 'payDialogAlipayCheck'", ImageView.class);
    target.payDialogAlipay = finder.findRequiredViewAsType(source, R.id.pay_dialog_alipay, "field 'payDialogAlipay'", LinearLayout.class);
    target.payDialogWechatCheck = finder.findRequiredViewAsType(source, R.id.pay_dialog_wechat_check, "field 'payDialogWechatCheck'", ImageView.class);
    target.payDialogWechat = finder.findRequiredViewAsType(source, R.id.pay_dialog_wechat, "field 'payDialogWechat'", LinearLayout.class);
    target.jineTv = finder.findRequiredViewAsType(source, R.id.jine_tv, "field 'jineTv'", TextView.class);
    target.quChongZhiTv = finder.findRequiredViewAsType(source, R.id.qu_chong_zhi_tv, "field 'quChongZhiTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Held in a local before super.unbind() so the fields below can be nulled without reading
    // this.target afterwards.
    T target = this.target;

    super.unbind();

    target.yueTv = null;
    target.recyclerView = null;
    target.payDialogAlipayCheck = null;
    target.payDialogAlipay = null;
    target.payDialogWechatCheck = null;
    target.payDialogWechat = null;
    target.jineTv = null;
    target.quChongZhiTv = null;
  }
}
