/*
 * Connects a ChatRewardActivity2 to its views: the constructor stores the RecyclerView with id rcv
 * in mRcv and makes a click on view_container call dismiss(), and unbind() undoes both. The
 * one-argument form searches the window's decor view, so the layout must already be set. A second
 * unbind() throws because target is nulled on the first.
 */
package com.melnetro.zenvevel.ui.chat.reward;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class ChatRewardActivity2_ViewBinding implements Unbinder {
  private ChatRewardActivity2 target;

  private View viewContainer;

  public ChatRewardActivity2_ViewBinding(ChatRewardActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatRewardActivity2_ViewBinding(final ChatRewardActivity2 target, View source) {
    this.target = target;

    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_container, "method 'dismiss'");
    viewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    ChatRewardActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcv = null;

    // Removing the listener drops its captured reference to the activity.
    viewContainer.setOnClickListener(null);
    viewContainer = null;
  }
}
