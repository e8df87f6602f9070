/*
 * Binds ChatOptionActivity's views by resource id: a RecyclerView, a background view whose click
 * runs the activity's hide(), and a content view. The constructor fills the activity's fields, and
 * unbind() clears them once.
 */
package com.melnetro.zenvevel.ui.chat.option;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class ChatOptionActivity_ViewBinding implements Unbinder {
  private ChatOptionActivity target;

  private View viewBg;

  /**
   * Searches the whole window view tree, starting at the decor view, for the ids below.
   */
  public ChatOptionActivity_ViewBinding(ChatOptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatOptionActivity_ViewBinding(final ChatOptionActivity target, View source) {
    this.target = target;

    View view;
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'mBG' and method 'hide'");
    target.mBG = view;
    // Kept here so unbind() can still detach the click listener after the activity's field is
    // nulled.
    viewBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
    target.mViewContent = Utils.findRequiredView(source, R.id.view_content, "field 'mViewContent'");
  }

  @Override
  public void unbind() {
    ChatOptionActivity target = this.target;
    // A second unbind() throws, because the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcv = null;
    target.mBG = null;
    target.mViewContent = null;

    viewBg.setOnClickListener(null);
    viewBg = null;
  }
}
