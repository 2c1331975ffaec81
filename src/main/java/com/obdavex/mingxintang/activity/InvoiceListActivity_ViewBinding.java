/*
 * Binds InvoiceListActivity's recyclerView from R.id.recyclerView after the superclass has done
 * the title-bar binding. On unbind it runs the base unbind first and then clears that field.
 */
package com.obdavex.mingxintang.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class InvoiceListActivity_ViewBinding<T extends InvoiceListActivity> extends TitleBarActivity_ViewBinding<T> {
  public InvoiceListActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Held in a local because the base unbind runs before the field is nulled.
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
  }
}
