/*
 * Connects the views of the order details screen to the fields of an OrderDetailsActivity and
 * later releases them, following the Butter Knife Unbinder contract. The constructor looks up each
 * view by its R.id in source through the Finder and stores it on target, so the activity's fields
 * are usable as soon as this object exists. unbind() reverses that by nulling the same fields and
 * then forgetting target. It may run only once per binding, and a second call throws.
 */
package com.obdavex.mingxintang.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.widget.ObservableScrollView;
import com.obdavex.mingxintang.widget.StatusBarView;

/**
 * Generic over T so that a binding for a subclass of OrderDetailsActivity can reuse these
 * assignments; the one target passed in is held until unbind().
 */
public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind(); null here marks that the bindings
   * were already released.
   */
  protected T target;

  /**
   * source is whatever the Finder searches, such as the activity itself or a root view. Every
   * lookup is required: findRequiredViewAsType throws with the given field description when the id
   * is absent or the view is not of the requested class, and the constructor stops at that line,
   * leaving later fields unset.
   */
  public OrderDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    // Stored before the lookups so that unbind() can later find the instance whose fields it must
    // clear.
    this.target = target;

    // The Class argument both checks and casts the found view, so it must agree with the widget in
    // the layout and with the field's declared type; imageViewBack, for example, is bound as a
    // Button, not an ImageView.
    target.sbv = finder.findRequiredViewAsType(source, R.id.sbv, "field 'sbv'", StatusBarView.class);
    target.rlTop = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.imageViewBack = finder.findRequiredViewAsType(source, R.id.imageViewBack, "field 'imageViewBack'", Button.class);
    target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.svContentView = finder.findRequiredViewAsType(source, R.id.sv_contentView, "field 'svContentView'", ObservableScrollView.class);
    target.id_order_state = finder.findRequiredViewAsType(source, R.id.id_order_state, "field 'id_order_state'", LinearLayout.class);
    target.img_kf = finder.findRequiredViewAsType(source, R.id.img_kf, "field 'img_kf'", ImageView.class);
    target.tv_status_text = finder.findRequiredViewAsType(source, R.id.tv_status_text, "field 'tv_status_text'", TextView.class);
    // Field names and id names do not always agree: orderDetailsLinear reads
    // orderdetails_backgroud and orderDownTime reads orderdetails_order_time. Renaming an id in
    // the layout therefore means finding the line by id, not by field name.
    target.orderDetailsLinear = finder.findRequiredViewAsType(source, R.id.orderdetails_backgroud, "field 'orderDetailsLinear'", LinearLayout.class);
    target.orderStatus = finder.findRequiredViewAsType(source, R.id.orderdetails_status, "field 'orderStatus'", TextView.class);
    target.orderTime = finder.findRequiredViewAsType(source, R.id.orderdetails_time, "field 'orderTime'", TextView.class);
    target.orderResonRela = finder.findRequiredViewAsType(source, R.id.orderdetails_reson_rela, "field 'orderResonRela'", RelativeLayout.class);
    target.orderReson = finder.findRequiredViewAsType(source, R.id.orderdetails_reson_text, "field 'orderReson'", TextView.class);
    target.tuikuanLinear = finder.findRequiredViewAsType(source, R.id.orderdetails_tuikuan_linear, "field 'tuikuanLinear'", LinearLayout.class);
    target.tuikuanText = finder.findRequiredViewAsType(source, R.id.orderdetails_tuikuan_text, "field 'tuikuanText'", TextView.class);
    target.shangjiaLinear = finder.findRequiredViewAsType(source, R.id.orderdetails_shangjia, "field 'shangjiaLinear'", LinearLayout.class);
    target.shangjiaText = finder.findRequiredViewAsType(source, R.id.orderdetails_shangjia_text, "field 'shangjiaText'", TextView.class);
    target.tv_goods_num = finder.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    // The RecyclerView is only located here; its layout manager and adapter are left for the
    // activity to set.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.orderdetails_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.yunfei = finder.findRequiredViewAsType(source, R.id.orderdetails_yunfei, "field 'yunfei'", TextView.class);
    target.yunfeiAll = finder.findRequiredViewAsType(source, R.id.orderdetails_price_yunfei, "field 'yunfeiAll'", TextView.class);
    target.dikouPriceLinear = finder.findRequiredViewAsType(source, R.id.orderdetails_dikouprice_linear, "field 'dikouPriceLinear'", LinearLayout.class);
    target.allprice = finder.findRequiredViewAsType(source, R.id.orderdetails_allprice, "field 'allprice'", TextView.class);
    target.yhprice = finder.findRequiredViewAsType(source, R.id.orderdetails_yhje, "field 'yhprice'", TextView.class);
    target.dikouPrice = finder.findRequiredViewAsType(source, R.id.orderdetails_dikouprice, "field 'dikouPrice'", TextView.class);
    target.price = finder.findRequiredViewAsType(source, R.id.orderdetails_price, "field 'price'", TextView.class);
    target.orderNumber = finder.findRequiredViewAsType(source, R.id.orderdetails_order_number, "field 'orderNumber'", TextView.class);
    target.orderNumberCopy = finder.findRequiredViewAsType(source, R.id.orderdetails_order_number_copy, "field 'orderNumberCopy'", Button.class);
    target.orderDownTime = finder.findRequiredViewAsType(source, R.id.orderdetails_order_time, "field 'orderDownTime'", TextView.class);
    target.orderid = finder.findRequiredViewAsType(source, R.id.orderdetails_order_id, "field 'orderid'", TextView.class);
    target.orderPayway = finder.findRequiredViewAsType(source, R.id.orderdetails_order_payway, "field 'orderPayway'", TextView.class);
    target.lookPingzheng = finder.findRequiredViewAsType(source, R.id.orderdetails_order_payway_look, "field 'lookPingzheng'", Button.class);
    target.tv_ddly = finder.findRequiredViewAsType(source, R.id.tv_ddly, "field 'tv_ddly'", TextView.class);
    target.tv_fpzt = finder.findRequiredViewAsType(source, R.id.tv_fpzt, "field 'tv_fpzt'", TextView.class);
    // btn_fp_ck is bound as a TextView despite its prefix; the Class argument, not the name,
    // decides which cast is applied.
    target.btn_fp_ck = finder.findRequiredViewAsType(source, R.id.btn_fp_ck, "field 'btn_fp_ck'", TextView.class);
    target.beizhu = finder.findRequiredViewAsType(source, R.id.orderdetails_order_beizhu, "field 'beizhu'", TextView.class);
    // The id is spelled orderdeteails_shenhe, unlike the orderdetails_ prefix used elsewhere, and
    // it has to match R.id exactly.
    target.shenhe = finder.findRequiredViewAsType(source, R.id.orderdeteails_shenhe, "field 'shenhe'", Button.class);
    target.computername = finder.findRequiredViewAsType(source, R.id.orderdetails_addrees_computername, "field 'computername'", TextView.class);
    target.linkman = finder.findRequiredViewAsType(source, R.id.orderdetails_addrees_linkman, "field 'linkman'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.orderdetails_addrees_phone, "field 'phone'", TextView.class);
    target.location = finder.findRequiredViewAsType(source, R.id.orderdetails_addrees_location, "field 'location'", TextView.class);
    target.tv_wangzhi = finder.findRequiredViewAsType(source, R.id.tv_wangzhi, "field 'tv_wangzhi'", TextView.class);
    target.tv_wz_copy = finder.findRequiredViewAsType(source, R.id.tv_wz_copy, "field 'tv_wz_copy'", TextView.class);
    // tv_ckdh reads the id orderdetails_ckdh, another case where field and id differ.
    target.tv_ckdh = finder.findRequiredViewAsType(source, R.id.orderdetails_ckdh, "field 'tv_ckdh'", TextView.class);
    target.tv_ckdh_copy = finder.findRequiredViewAsType(source, R.id.orderdetails_ckdh_copy, "field 'tv_ckdh_copy'", Button.class);
    target.button1 = finder.findRequiredViewAsType(source, R.id.orderdetails_button1, "field 'button1'", Button.class);
    target.button2 = finder.findRequiredViewAsType(source, R.id.orderdetails_button2, "field 'button2'", Button.class);
    target.button2Other = finder.findRequiredViewAsType(source, R.id.orderdetails_button2_other, "field 'button2Other'", Button.class);
    target.wuliuHintText = finder.findRequiredViewAsType(source, R.id.wuliu_hint_text, "field 'wuliuHintText'", TextView.class);
    target.wuLl = finder.findRequiredViewAsType(source, R.id.wu_ll, "field 'wuLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local once, so the check and all the clears below act on the same reference.
    T target = this.target;
    // After a first unbind() target is null, so a repeated call fails at once with this exception
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each bound field lets the views be collected once the screen is gone, even if the
    // activity object lives on. Any activity code that touches these fields after unbind() will
    // meet null.
    target.sbv = null;
    target.rlTop = null;
    target.imageViewBack = null;
    target.textViewTitle = null;
    target.svContentView = null;
    target.id_order_state = null;
    target.img_kf = null;
    target.tv_status_text = null;
    target.orderDetailsLinear = null;
    target.orderStatus = null;
    target.orderTime = null;
    target.orderResonRela = null;
    target.orderReson = null;
    target.tuikuanLinear = null;
    target.tuikuanText = null;
    target.shangjiaLinear = null;
    target.shangjiaText = null;
    target.tv_goods_num = null;
    target.recyclerView = null;
    target.yunfei = null;
    target.yunfeiAll = null;
    target.dikouPriceLinear = null;
    target.allprice = null;
    target.yhprice = null;
    target.dikouPrice = null;
    target.price = null;
    target.orderNumber = null;
    target.orderNumberCopy = null;
    target.orderDownTime = null;
    target.orderid = null;
    target.orderPayway = null;
    target.lookPingzheng = null;
    target.tv_ddly = null;
    target.tv_fpzt = null;
    target.btn_fp_ck = null;
    target.beizhu = null;
    target.shenhe = null;
    target.computername = null;
    target.linkman = null;
    target.phone = null;
    target.location = null;
    target.tv_wangzhi = null;
    target.tv_wz_copy = null;
    target.tv_ckdh = null;
    target.tv_ckdh_copy = null;
    target.button1 = null;
    target.button2 = null;
    target.button2Other = null;
    target.wuliuHintText = null;
    target.wuLl = null;

    // Done after the fields are cleared; dropping the reference both releases the activity from
    // this object and arms the check above for any later call.
    this.target = null;
  }
}
