/*
 * Butter Knife binding that fills the five view fields of HistoryGoodsFragment on construction and
 * clears them again on unbind.
 */
package com.obdavex.mingxintang.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class HistoryGoodsFragment_ViewBinding<T extends HistoryGoodsFragment> implements Unbinder {
  protected T target;

  /**
   * Each view is looked up by id in source and cast to its field type; findRequiredViewAsType
   * fails when a view is absent, and the quoted field name appears in that error.
   */
  public HistoryGoodsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.historyGoodsLlMonth = finder.findRequiredViewAsType(source, R.id.history_goods_ll_month, "field 'historyGoodsLlMonth'", LinearLayout.class);
    target.riliText = finder.findRequiredViewAsType(source, R.id.riliText, "field 'riliText'", TextView.class);
    target.historyTvNum = finder.findRequiredViewAsType(source, R.id.history_tv_num, "field 'historyTvNum'", TextView.class);
    target.llNoData = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.historyGoodsRv = finder.findRequiredViewAsType(source, R.id.history_goods_rv, "field 'historyGoodsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.historyGoodsLlMonth = null;
    target.riliText = null;
    target.historyTvNum = null;
    target.llNoData = null;
    target.historyGoodsRv = null;

    this.target = null;
  }
}
