/*
 * Sets ConversationListFragment's llConversation, tvName and tvState from the views with ids
 * ll_conversation, tv_name and tv_state, throwing if one is missing or of another class. unbind
 * nulls the three fields and then the target, so it works once; a second call throws
 * IllegalStateException.
 */
package com.obdavex.mingxintang.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class ConversationListFragment_ViewBinding<T extends ConversationListFragment> implements Unbinder {
  protected T target;

  public ConversationListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.llConversation = finder.findRequiredViewAsType(source, R.id.ll_conversation, "field 'llConversation'", LinearLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llConversation = null;
    target.tvName = null;
    target.tvState = null;

    this.target = null;
  }
}
