/*
 * Binds the address row and label, the gift image, name and points, the count field and the
 * exchange button by id, after the parent title-bar binding. unbind clears the parent's part
 * first, then these seven fields.
 */
package com.obdavex.mingxintang.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class ScoreOrderActivity_ViewBinding<T extends ScoreOrderActivity> extends TitleBarActivity_ViewBinding<T> {
  public ScoreOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    // The parent binding runs first, so its views are bound before the ones below.
    super(target, finder, source);

    target.llAddress = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivImage = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.etCount = finder.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.btExchange = finder.findRequiredViewAsType(source, R.id.bt_exchange, "field 'btExchange'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is held locally so its fields can be nulled after the parent's unbind.
    super.unbind();

    target.llAddress = null;
    target.tvAddress = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvScore = null;
    target.etCount = null;
    target.btExchange = null;
  }
}
