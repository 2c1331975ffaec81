/*
 * Routes clicks on the required imageViewRight view through ButterKnife's
 * DebouncingOnClickListener to target.right.
 */
package com.obdavex.mingxintang.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class TitleBarActivity_ViewBinding<T extends TitleBarActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View view2131296709;

  public TitleBarActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.imageViewRight, "method 'right'");
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.right(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind throws on a second call; otherwise it removes the listener and clears both
    // references.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");


    view2131296709.setOnClickListener(null);
    view2131296709 = null;

    this.target = null;
  }
}
