/*
 * Connects a DrugDetailsActivity instance to the views of its layout: the constructor looks up
 * each view by resource id through the given Finder and stores it straight into a field of the
 * target, and unbind later sets all those same fields back to null. The binding keeps one
 * reference, target, which ties the two phases together: it is set in the constructor and cleared
 * at the end of unbind, so unbind succeeds once per binding and throws on a second call. Callers
 * must create the binding only once the layout holding these ids is present in source, and must
 * not rely on the bound fields after unbind.
 */
package com.obdavex.mingxintang.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.widget.BadgeView;
import com.obdavex.mingxintang.widget.ObservableScrollView;
import com.stx.xhb.xbanner.XBanner;

/**
 * Generic over T so the same binding can fill the fields of DrugDetailsActivity or of any
 * subclass; as an Unbinder, its only cleanup entry point is unbind.
 */
public class DrugDetailsActivity_ViewBinding<T extends DrugDetailsActivity> implements Unbinder {
  /**
   * The object whose fields are written; it is non-null from construction until unbind finishes,
   * and its null value is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * source is whatever the Finder knows how to search, such as a view, activity or dialog. Each
   * lookup finds the view by id, checks its class, and throws with the quoted field description in
   * the message if the id is missing or the type differs. One absent view therefore aborts the
   * whole constructor, with the fields before it already assigned.
   */
  public DrugDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    // Stored before any lookup so unbind has something to clear; if a lookup below throws, the
    // constructor never returns, so no caller ends up holding a half-built binding.
    this.target = target;

    // The quoted text on each line names the field being filled and only feeds error messages;
    // keeping it matched to the field name keeps failure reports pointing at the right field.
    target.llGuanZhu = finder.findRequiredViewAsType(source, R.id.ll_guanzhu, "field 'llGuanZhu'", LinearLayout.class);
    target.observableScrollView = finder.findRequiredViewAsType(source, R.id.drugdetails_scrollview, "field 'observableScrollView'", ObservableScrollView.class);
    target.pzwh = finder.findRequiredViewAsType(source, R.id.drugdetails_pzwh, "field 'pzwh'", TextView.class);
    target.drugdetails_zuixiao = finder.findRequiredViewAsType(source, R.id.drugdetails_zuixiao, "field 'drugdetails_zuixiao'", TextView.class);
    target.scrq = finder.findRequiredViewAsType(source, R.id.drugdetails_scrq, "field 'scrq'", TextView.class);
    target.yxqz = finder.findRequiredViewAsType(source, R.id.drugdetails_yxqz, "field 'yxqz'", TextView.class);
    // XBanner comes from the com.stx.xhb.xbanner library; the cast means the layout element with
    // this id must be an XBanner or a subclass of it.
    target.xBanner = finder.findRequiredViewAsType(source, R.id.drugdetails_banner, "field 'xBanner'", XBanner.class);
    target.kongImage = finder.findRequiredViewAsType(source, R.id.drugdetails_kong, "field 'kongImage'", ImageView.class);
    target.xiajiaImage = finder.findRequiredViewAsType(source, R.id.drugdetails_xiajia, "field 'xiajiaImage'", ImageView.class);
    target.wfgmImage = finder.findRequiredViewAsType(source, R.id.drugdetails_wfgm, "field 'wfgmImage'", ImageView.class);
    target.kongbaiImage = finder.findRequiredViewAsType(source, R.id.drugdetails_image_null, "field 'kongbaiImage'", ImageView.class);
    target.guanzhuText = finder.findRequiredViewAsType(source, R.id.drugdetails_guanzhu_text, "field 'guanzhuText'", TextView.class);
    target.priceText = finder.findRequiredViewAsType(source, R.id.drugdetails_price, "field 'priceText'", TextView.class);
    target.priceUnit = finder.findRequiredViewAsType(source, R.id.drugdetails_price_unit, "field 'priceUnit'", TextView.class);
    target.priceText1 = finder.findRequiredViewAsType(source, R.id.drugdetails_price1, "field 'priceText1'", TextView.class);
    // The cast type, LinearLayout, is what the check uses here, not the tv_ prefix of the field
    // name; a TextView in the layout under this id would make this lookup throw.
    target.tv_showInfo = finder.findRequiredViewAsType(source, R.id.tv_showInfo, "field 'tv_showInfo'", LinearLayout.class);
    target.manjian1 = finder.findRequiredViewAsType(source, R.id.drugdetails_manjian1, "field 'manjian1'", TextView.class);
    target.manjian2 = finder.findRequiredViewAsType(source, R.id.drugdetails_manjian2, "field 'manjian2'", TextView.class);
    target.lingquanLinear = finder.findRequiredViewAsType(source, R.id.drugdetails_lingquan, "field 'lingquanLinear'", LinearLayout.class);
    target.tongLinear = finder.findRequiredViewAsType(source, R.id.drugdetails_tong, "field 'tongLinear'", LinearLayout.class);
    target.drugNameText = finder.findRequiredViewAsType(source, R.id.drugdetails_name, "field 'drugNameText'", TextView.class);
    target.kucunText = finder.findRequiredViewAsType(source, R.id.drugdetails_kucun, "field 'kucunText'", TextView.class);
    target.guigeText = finder.findRequiredViewAsType(source, R.id.drugdetails_guige, "field 'guigeText'", TextView.class);
    target.xiaoqiText = finder.findRequiredViewAsType(source, R.id.drugdetails_xiaoqi, "field 'xiaoqiText'", TextView.class);
    target.piciText = finder.findRequiredViewAsType(source, R.id.drugdetails_pici, "field 'piciText'", TextView.class);
    target.lingshoujiaText = finder.findRequiredViewAsType(source, R.id.drugdetails_lingshoujia, "field 'lingshoujiaText'", TextView.class);
    target.zhongbaozhuangText = finder.findRequiredViewAsType(source, R.id.drugdetails_zhongbaozhuang, "field 'zhongbaozhuangText'", TextView.class);
    target.kechailingText = finder.findRequiredViewAsType(source, R.id.drugdetails_kechailing, "field 'kechailingText'", TextView.class);
    target.jianzhuangText = finder.findRequiredViewAsType(source, R.id.drugdetails_jianzhuang, "field 'jianzhuangText'", TextView.class);
    target.gongyingshangText = finder.findRequiredViewAsType(source, R.id.drugdetails_gongyingshang, "field 'gongyingshangText'", TextView.class);
    // Both RecyclerViews are the support library v7 class, so the layout must declare that same
    // class for these casts to pass.
    target.rv_lingjuan = finder.findRequiredViewAsType(source, R.id.rv_lingjuan, "field 'rv_lingjuan'", RecyclerView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.drugdetails_record_recycleview, "field 'recyclerView'", RecyclerView.class);
    // BadgeView, like ObservableScrollView above, is one of the app's own widget classes; the
    // layout must declare that exact class or a subclass for the cast to succeed.
    target.badgeView = finder.findRequiredViewAsType(source, R.id.drugdetails_number, "field 'badgeView'", BadgeView.class);
    target.kefuLinear = finder.findRequiredViewAsType(source, R.id.drugdetails_kefu, "field 'kefuLinear'", LinearLayout.class);
    target.canshuRela = finder.findRequiredViewAsType(source, R.id.drugdetails_canshu, "field 'canshuRela'", RelativeLayout.class);
    target.lllingjuan = finder.findRequiredViewAsType(source, R.id.ll_lingjuan, "field 'lllingjuan'", LinearLayout.class);
    target.tvLingjuan = finder.findRequiredViewAsType(source, R.id.drugdetails_lingjuan, "field 'tvLingjuan'", TextView.class);
    target.tvLingjuan2 = finder.findRequiredViewAsType(source, R.id.drugdetails_lingjuan2, "field 'tvLingjuan2'", TextView.class);
    target.tvHuodongTitle = finder.findRequiredViewAsType(source, R.id.drugdetails_huodong_title, "field 'tvHuodongTitle'", TextView.class);
    target.tvHuodongMsg = finder.findRequiredViewAsType(source, R.id.drugdetails_huodong_msg, "field 'tvHuodongMsg'", TextView.class);
    target.tvSpcs = finder.findRequiredViewAsType(source, R.id.tv_spcs, "field 'tvSpcs'", TextView.class);
    target.tvSpsms = finder.findRequiredViewAsType(source, R.id.tv_spsms, "field 'tvSpsms'", TextView.class);
    target.name0 = finder.findRequiredViewAsType(source, R.id.drugdetails_name0, "field 'name0'", TextView.class);
    target.name1 = finder.findRequiredViewAsType(source, R.id.drugdetails_name1, "field 'name1'", TextView.class);
    target.name2 = finder.findRequiredViewAsType(source, R.id.drugdetails_name2, "field 'name2'", TextView.class);
    target.name3 = finder.findRequiredViewAsType(source, R.id.drugdetails_name3, "field 'name3'", TextView.class);
    target.name4 = finder.findRequiredViewAsType(source, R.id.drugdetails_name4, "field 'name4'", TextView.class);
    target.name5 = finder.findRequiredViewAsType(source, R.id.drugdetails_name5, "field 'name5'", TextView.class);
    // name6_1 is looked up before name6; the order of lookups only decides which missing view is
    // reported first, because each lookup is independent of the others.
    target.name6_1 = finder.findRequiredViewAsType(source, R.id.drugdetails_name6_1, "field 'name6_1'", TextView.class);
    target.name6 = finder.findRequiredViewAsType(source, R.id.drugdetails_name6, "field 'name6'", TextView.class);
    target.name7 = finder.findRequiredViewAsType(source, R.id.drugdetails_name7, "field 'name7'", TextView.class);
    target.name8 = finder.findRequiredViewAsType(source, R.id.drugdetails_name8, "field 'name8'", TextView.class);
    target.name9 = finder.findRequiredViewAsType(source, R.id.drugdetails_name9, "field 'name9'", TextView.class);
    target.name10 = finder.findRequiredViewAsType(source, R.id.drugdetails_name10, "field 'name10'", TextView.class);
    target.name11 = finder.findRequiredViewAsType(source, R.id.drugdetails_name11, "field 'name11'", TextView.class);
    target.name12 = finder.findRequiredViewAsType(source, R.id.drugdetails_name12, "field 'name12'", TextView.class);
    target.name13 = finder.findRequiredViewAsType(source, R.id.drugdetails_name13, "field 'name13'", TextView.class);
    target.name14 = finder.findRequiredViewAsType(source, R.id.drugdetails_name14, "field 'name14'", TextView.class);
    target.name15 = finder.findRequiredViewAsType(source, R.id.drugdetails_name15, "field 'name15'", TextView.class);
    target.name16 = finder.findRequiredViewAsType(source, R.id.drugdetails_name16, "field 'name16'", TextView.class);
    target.tvChengfen = finder.findRequiredViewAsType(source, R.id.drugdetails_chengfen, "field 'tvChengfen'", TextView.class);
    target.tvXingZhuang = finder.findRequiredViewAsType(source, R.id.drugdetails_xinzhuang, "field 'tvXingZhuang'", TextView.class);
    target.tvBuliang = finder.findRequiredViewAsType(source, R.id.drugdetails_buliang, "field 'tvBuliang'", TextView.class);
    target.tvJinji = finder.findRequiredViewAsType(source, R.id.drugdetails_jinji, "field 'tvJinji'", TextView.class);
    target.tvZhuyi = finder.findRequiredViewAsType(source, R.id.drugdetails_zhuyi, "field 'tvZhuyi'", TextView.class);
    target.tvXianghu = finder.findRequiredViewAsType(source, R.id.drugdetails_xianghu, "field 'tvXianghu'", TextView.class);
    target.imgSms = finder.findRequiredViewAsType(source, R.id.img_sms, "field 'imgSms'", ImageView.class);
    target.gouwucheLinear = finder.findRequiredViewAsType(source, R.id.drugdetails_gouwuche, "field 'gouwucheLinear'", LinearLayout.class);
    target.LLSpsms = finder.findRequiredViewAsType(source, R.id.ll_spsms, "field 'LLSpsms'", LinearLayout.class);
    target.llSpcs = finder.findRequiredViewAsType(source, R.id.ll_spcs, "field 'llSpcs'", LinearLayout.class);
    target.updateNumberRela = finder.findRequiredViewAsType(source, R.id.drugdetails_update, "field 'updateNumberRela'", RelativeLayout.class);
    target.deletebutton = finder.findRequiredViewAsType(source, R.id.drugdetails_delete, "field 'deletebutton'", ImageButton.class);
    target.addButton = finder.findRequiredViewAsType(source, R.id.drugdetails_add, "field 'addButton'", ImageButton.class);
    target.ll_activity = finder.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    target.tv_stime = finder.findRequiredViewAsType(source, R.id.tv_stime, "field 'tv_stime'", TextView.class);
    target.enterShopping = finder.findRequiredViewAsType(source, R.id.drugdetails_entershopping, "field 'enterShopping'", Button.class);
    target.iv_more = finder.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.tvJe = finder.findRequiredViewAsType(source, R.id.tv_je, "field 'tvJe'", TextView.class);
    target.tvXg = finder.findRequiredViewAsType(source, R.id.tv_xg, "field 'tvXg'", TextView.class);
    target.gouwucheicon = finder.findRequiredViewAsType(source, R.id.gouwucheicon, "field 'gouwucheicon'", ImageView.class);
    target.ltv1 = finder.findRequiredViewAsType(source, R.id.ltv1, "field 'ltv1'", TextView.class);
    target.miaoshaIv = finder.findRequiredViewAsType(source, R.id.miaosha_iv, "field 'miaoshaIv'", ImageView.class);
    target.wufagoumai = finder.findRequiredViewAsType(source, R.id.wufagoumai, "field 'wufagoumai'", TextView.class);
    target.dayang = finder.findRequiredViewAsType(source, R.id.dayang, "field 'dayang'", TextView.class);
    target.drugnumber = finder.findRequiredViewAsType(source, R.id.drugdetails_drugnumber, "field 'drugnumber'", TextView.class);
    target.jiaru = finder.findRequiredViewAsType(source, R.id.jiaru, "field 'jiaru'", Button.class);
    // Last lookup; once it returns, every field listed above is non-null, because a required
    // lookup throws rather than returning null.
    target.jinXiaoQiTv = finder.findRequiredViewAsType(source, R.id.jin_xiao_qi_tv, "field 'jinXiaoQiTv'", TextView.class);
  }

  /**
   * Overrides Unbinder.unbind; it removes nothing from the view hierarchy and only drops the
   * activity's references to those views.
   */
  @Override
  public void unbind() {
    // Read into a local so the null check and every reset below use one reference, which lets
    // this.target be cleared last.
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, so a
    // double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The reset list mirrors the constructor's lookups one for one; a view bound above but left
    // out here would stay referenced by the activity after unbind.
    target.llGuanZhu = null;
    target.observableScrollView = null;
    target.pzwh = null;
    target.drugdetails_zuixiao = null;
    target.scrq = null;
    target.yxqz = null;
    target.xBanner = null;
    target.kongImage = null;
    target.xiajiaImage = null;
    target.wfgmImage = null;
    target.kongbaiImage = null;
    target.guanzhuText = null;
    target.priceText = null;
    target.priceUnit = null;
    target.priceText1 = null;
    target.tv_showInfo = null;
    target.manjian1 = null;
    target.manjian2 = null;
    target.lingquanLinear = null;
    target.tongLinear = null;
    target.drugNameText = null;
    target.kucunText = null;
    target.guigeText = null;
    target.xiaoqiText = null;
    target.piciText = null;
    target.lingshoujiaText = null;
    target.zhongbaozhuangText = null;
    target.kechailingText = null;
    target.jianzhuangText = null;
    target.gongyingshangText = null;
    target.rv_lingjuan = null;
    target.recyclerView = null;
    target.badgeView = null;
    target.kefuLinear = null;
    target.canshuRela = null;
    target.lllingjuan = null;
    target.tvLingjuan = null;
    target.tvLingjuan2 = null;
    target.tvHuodongTitle = null;
    target.tvHuodongMsg = null;
    target.tvSpcs = null;
    target.tvSpsms = null;
    // The name fields, including name6_1, are cleared in the same order they were bound; the order
    // has no effect here because each assignment is independent.
    target.name0 = null;
    target.name1 = null;
    target.name2 = null;
    target.name3 = null;
    target.name4 = null;
    target.name5 = null;
    target.name6_1 = null;
    target.name6 = null;
    target.name7 = null;
    target.name8 = null;
    target.name9 = null;
    target.name10 = null;
    target.name11 = null;
    target.name12 = null;
    target.name13 = null;
    target.name14 = null;
    target.name15 = null;
    target.name16 = null;
    target.tvChengfen = null;
    target.tvXingZhuang = null;
    target.tvBuliang = null;
    target.tvJinji = null;
    target.tvZhuyi = null;
    target.tvXianghu = null;
    target.imgSms = null;
    target.gouwucheLinear = null;
    target.LLSpsms = null;
    target.llSpcs = null;
    target.updateNumberRela = null;
    target.deletebutton = null;
    target.addButton = null;
    target.ll_activity = null;
    target.tv_stime = null;
    target.enterShopping = null;
    target.iv_more = null;
    target.tvJe = null;
    target.tvXg = null;
    target.gouwucheicon = null;
    target.ltv1 = null;
    target.miaoshaIv = null;
    target.wufagoumai = null;
    target.dayang = null;
    target.drugnumber = null;
    target.jiaru = null;
    target.jinXiaoQiTv = null;

    // Cleared after the fields so the binding also lets go of the activity, and so the check above
    // fires on any later call.
    this.target = null;
  }
}
