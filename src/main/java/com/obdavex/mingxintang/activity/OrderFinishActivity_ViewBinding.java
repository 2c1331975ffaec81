/*
 * Binds the order finish screen's views onto an OrderFinishActivity, building on
 * TitleBarActivity_ViewBinding for the views that the base binding handles. The constructor first
 * lets the superclass bind, then looks up each view here by R.id through the Finder and stores it
 * on target. unbind() calls the superclass's unbind() and then nulls the same fields that this
 * class set. OrderFinishActivity_ViewBinder creates one instance of this class for each bind
 * request.
 */
package com.obdavex.mingxintang.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

/**
 * T is bounded to OrderFinishActivity so every field written below exists on target at compile
 * time; the target read in unbind() is the field inherited from the base binding.
 */
public class OrderFinishActivity_ViewBinding<T extends OrderFinishActivity> extends TitleBarActivity_ViewBinding<T> {
  public OrderFinishActivity_ViewBinding(T target, Finder finder, Object source) {
    // Java requires the super call first, so the base bindings are in place before any of those
    // below are made.
    super(target, finder, source);

    // Each lookup is required: a missing id, or a view of another class, makes
    // findRequiredViewAsType throw with the quoted field description, and bindings after that line
    // are not made.
    target.computerName = finder.findRequiredViewAsType(source, R.id.orderfinish_computername, "field 'computerName'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.orderfinish_name, "field 'name'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.orderfinish_phone, "field 'phone'", TextView.class);
    target.location = finder.findRequiredViewAsType(source, R.id.orderfinish_location, "field 'location'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.orderfinish_payrecycleview, "field 'recyclerView'", RecyclerView.class);
    target.tv_calculate = finder.findRequiredViewAsType(source, R.id.tv_calculate, "field 'tv_calculate'", TextView.class);
    target.drugLinear = finder.findRequiredViewAsType(source, R.id.orderfinish_drug_linear, "field 'drugLinear'", LinearLayout.class);
    // Field and id names diverge in places. lllingjuan reads ll_lingjuan, and lingjuan reads
    // drugdetails_lingjuan, an id with a different prefix from this screen's, so layout edits must
    // follow the id, not the field name.
    target.lllingjuan = finder.findRequiredViewAsType(source, R.id.ll_lingjuan, "field 'lllingjuan'", LinearLayout.class);
    target.lingjuan = finder.findRequiredViewAsType(source, R.id.drugdetails_lingjuan, "field 'lingjuan'", TextView.class);
    target.lingjuanTitle = finder.findRequiredViewAsType(source, R.id.drugdetails_lingjuan_title, "field 'lingjuanTitle'", TextView.class);
    // Three fixed pairs of container and image are bound one by one rather than as a list, so the
    // activity sees exactly three slots.
    target.drug1Rela = finder.findRequiredViewAsType(source, R.id.orderfinish_drug1, "field 'drug1Rela'", RelativeLayout.class);
    target.drug1Image = finder.findRequiredViewAsType(source, R.id.orderfinish_drug1_image, "field 'drug1Image'", ImageView.class);
    target.drug2Rela = finder.findRequiredViewAsType(source, R.id.orderfinish_drug2, "field 'drug2Rela'", RelativeLayout.class);
    target.drug2Image = finder.findRequiredViewAsType(source, R.id.orderfinish_drug2_image, "field 'drug2Image'", ImageView.class);
    target.drug3Rela = finder.findRequiredViewAsType(source, R.id.orderfinish_drug3, "field 'drug3Rela'", RelativeLayout.class);
    target.drug3Image = finder.findRequiredViewAsType(source, R.id.orderfinish_drug3_image, "field 'drug3Image'", ImageView.class);
    target.point = finder.findRequiredViewAsType(source, R.id.orderfinish_point, "field 'point'", TextView.class);
    target.totalPrice = finder.findRequiredViewAsType(source, R.id.orderfinish_totalprice, "field 'totalPrice'", TextView.class);
    target.number1 = finder.findRequiredViewAsType(source, R.id.orderfinish_number1, "field 'number1'", TextView.class);
    target.number2 = finder.findRequiredViewAsType(source, R.id.orderfinish_number2, "field 'number2'", TextView.class);
    target.yunfeiTipLinear = finder.findRequiredViewAsType(source, R.id.orderfinish_yunfei_tip, "field 'yunfeiTipLinear'", LinearLayout.class);
    target.yunfei = finder.findRequiredViewAsType(source, R.id.orderfinish_yunfei, "field 'yunfei'", TextView.class);
    target.youhui = finder.findRequiredViewAsType(source, R.id.orderfinish_youhui, "field 'youhui'", TextView.class);
    target.heji = finder.findRequiredViewAsType(source, R.id.orderfinish_heji, "field 'heji'", TextView.class);
    target.fapiaoLinear = finder.findRequiredViewAsType(source, R.id.orderfinish_fapiao, "field 'fapiaoLinear'", LinearLayout.class);
    target.yueText = finder.findRequiredViewAsType(source, R.id.orderfinish_yue, "field 'yueText'", TextView.class);
    target.dikouImage = finder.findRequiredViewAsType(source, R.id.orderfinish_check_dikou, "field 'dikouImage'", ImageView.class);
    target.dikouLinear = finder.findRequiredViewAsType(source, R.id.orderfinish_check_dikou_linear, "field 'dikouLinear'", LinearLayout.class);
    target.dikouText = finder.findRequiredViewAsType(source, R.id.orderfinish_check_dikou_text, "field 'dikouText'", TextView.class);
    target.dikouText2 = finder.findRequiredViewAsType(source, R.id.orderfinish_check_dikou_text2, "field 'dikouText2'", TextView.class);
    target.choiceFapiaoText = finder.findRequiredViewAsType(source, R.id.orderfinish_choice, "field 'choiceFapiaoText'", TextView.class);
    // This is the only EditText in the binding; its Class argument must stay EditText for the cast
    // to match the field.
    target.editText = finder.findRequiredViewAsType(source, R.id.orderfinish_edittext, "field 'editText'", EditText.class);
    target.shengyu1 = finder.findRequiredViewAsType(source, R.id.orderfinish_shengyu1, "field 'shengyu1'", TextView.class);
    target.shengyu2 = finder.findRequiredViewAsType(source, R.id.orderfinish_shengyu2, "field 'shengyu2'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.commitprice = finder.findRequiredViewAsType(source, R.id.orderfinish_commitprice, "field 'commitprice'", TextView.class);
    // commit is bound as a Button, while the neighbouring commitprice is a TextView.
    target.commit = finder.findRequiredViewAsType(source, R.id.orderfinish_commit, "field 'commit'", Button.class);
    target.tv_contain_freight = finder.findRequiredViewAsType(source, R.id.tv_contain_freight, "field 'tv_contain_freight'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taken before super.unbind(), so the clears below use the activity captured here whatever the
    // base class does with its own target field.
    T target = this.target;
    // The base bindings are released before this class's own; both steps only set fields to null,
    // so the order between the two groups does not affect the views.
    super.unbind();

    // Each field bound in the constructor is nulled here. A field added to the constructor without
    // a matching line here would keep its view referenced after unbind().
    target.computerName = null;
    target.name = null;
    target.phone = null;
    target.location = null;
    target.recyclerView = null;
    target.tv_calculate = null;
    target.drugLinear = null;
    target.lllingjuan = null;
    target.lingjuan = null;
    target.lingjuanTitle = null;
    target.drug1Rela = null;
    target.drug1Image = null;
    target.drug2Rela = null;
    target.drug2Image = null;
    target.drug3Rela = null;
    target.drug3Image = null;
    target.point = null;
    target.totalPrice = null;
    target.number1 = null;
    target.number2 = null;
    target.yunfeiTipLinear = null;
    target.yunfei = null;
    target.youhui = null;
    target.heji = null;
    target.fapiaoLinear = null;
    target.yueText = null;
    target.dikouImage = null;
    target.dikouLinear = null;
    target.dikouText = null;
    target.dikouText2 = null;
    target.choiceFapiaoText = null;
    target.editText = null;
    target.shengyu1 = null;
    target.shengyu2 = null;
    target.tvAddress = null;
    target.commitprice = null;
    target.commit = null;
    target.tv_contain_freight = null;
  }
}
