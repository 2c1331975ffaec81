/*
 * Looks up the two RecyclerView fields of ConvertGoodsActivity by id after the parent binding has
 * run. unbind sets them back to null after the parent has unbound.
 */
package com.obdavex.mingxintang.adapter;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.TitleBarActivity_ViewBinding;

public class ConvertGoodsActivity_ViewBinding<T extends ConvertGoodsActivity> extends TitleBarActivity_ViewBinding<T> {
  public ConvertGoodsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The description string names the field in the error raised when the layout lacks this id or
    // the view is not a RecyclerView.
    target.rvTop = finder.findRequiredViewAsType(source, R.id.rv_top, "field 'rvTop'", RecyclerView.class);
    target.rvMain = finder.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is kept in a local so its fields can still be cleared after super.unbind()
    // returns.
    T target = this.target;

    super.unbind();

    target.rvTop = null;
    target.rvMain = null;
  }
}
