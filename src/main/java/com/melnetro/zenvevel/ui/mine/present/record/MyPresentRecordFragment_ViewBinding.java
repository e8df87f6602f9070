/*
 * Connects MyPresentRecordFragment's annotated fields and click handlers to the views of an
 * inflated layout, and later disconnects them. The constructor looks up each id in source, assigns
 * the view into the fragment, and on the three header layouts installs a debounced listener that
 * calls toggleChat, toggleCircle or toggleVideo. unbind clears every field and listener, and it
 * may run only once per instance.
 */
package com.melnetro.zenvevel.ui.mine.present.record;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class MyPresentRecordFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private MyPresentRecordFragment target;

  /**
   * view, view2 and view3 keep the three clickable headers so that unbind can remove their click
   * listeners.
   */
  private View view;

  private View view2;

  private View view3;

  public MyPresentRecordFragment_ViewBinding(final MyPresentRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or has another type; the
    // quoted text names the field in that error.
    target.mTxtChatTip = Utils.findRequiredViewAsType(source, R.id.txt_chat_tip, "field 'mTxtChatTip'", TextView.class);
    target.mTxtChatCount = Utils.findRequiredViewAsType(source, R.id.txt_chat_count, "field 'mTxtChatCount'", TextView.class);
    // The header is looked up once and used both for the field and for the click listener; the
    // description also names the handler method for the error message.
    view = Utils.findRequiredView(source, R.id.lyt_chat, "field 'mLytChat' and method 'toggleChat'");
    target.mLytChat = Utils.castView(view, R.id.lyt_chat, "field 'mLytChat'", LinearLayout.class);
    // A DebouncingOnClickListener ignores further clicks until the main thread re-enables
    // clicking, so a quick double tap calls toggleChat only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleChat();
      }
    });
    target.mRcvChat = Utils.findRequiredViewAsType(source, R.id.rcv_chat, "field 'mRcvChat'", RecyclerView.class);
    target.mSwipeLoadLayoutChat = Utils.findRequiredViewAsType(source, R.id.swipe_load_layout_chat, "field 'mSwipeLoadLayoutChat'", SwipeLoadLayout.class);
    target.mTxtCircleTip = Utils.findRequiredViewAsType(source, R.id.txt_circle_tip, "field 'mTxtCircleTip'", TextView.class);
    target.mTxtCircleCount = Utils.findRequiredViewAsType(source, R.id.txt_circle_count, "field 'mTxtCircleCount'", TextView.class);
    view2 = Utils.findRequiredView(source, R.id.lyt_circle, "field 'mLytCircle' and method 'toggleCircle'");
    target.mLytCircle = Utils.castView(view2, R.id.lyt_circle, "field 'mLytCircle'", LinearLayout.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleCircle();
      }
    });
    target.mRcvCircle = Utils.findRequiredViewAsType(source, R.id.rcv_circle, "field 'mRcvCircle'", RecyclerView.class);
    target.mSwipeLoadLayoutCircle = Utils.findRequiredViewAsType(source, R.id.swipe_load_layout_circle, "field 'mSwipeLoadLayoutCircle'", SwipeLoadLayout.class);
    target.mTxtVideoTip = Utils.findRequiredViewAsType(source, R.id.txt_video_tip, "field 'mTxtVideoTip'", TextView.class);
    target.mTxtVideoCount = Utils.findRequiredViewAsType(source, R.id.txt_video_count, "field 'mTxtVideoCount'", TextView.class);
    view3 = Utils.findRequiredView(source, R.id.lyt_video, "field 'mLytVideo' and method 'toggleVideo'");
    target.mLytVideo = Utils.castView(view3, R.id.lyt_video, "field 'mLytVideo'", LinearLayout.class);
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleVideo();
      }
    });
    target.mRcvVideo = Utils.findRequiredViewAsType(source, R.id.rcv_video, "field 'mRcvVideo'", RecyclerView.class);
    target.mSwipeLoadLayoutVideo = Utils.findRequiredViewAsType(source, R.id.swipe_load_layout_video, "field 'mSwipeLoadLayoutVideo'", SwipeLoadLayout.class);
  }

  @Override
  public void unbind() {
    MyPresentRecordFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment release its views.
    target.mTxtChatTip = null;
    target.mTxtChatCount = null;
    target.mLytChat = null;
    target.mRcvChat = null;
    target.mSwipeLoadLayoutChat = null;
    target.mTxtCircleTip = null;
    target.mTxtCircleCount = null;
    target.mLytCircle = null;
    target.mRcvCircle = null;
    target.mSwipeLoadLayoutCircle = null;
    target.mTxtVideoTip = null;
    target.mTxtVideoCount = null;
    target.mLytVideo = null;
    target.mRcvVideo = null;
    target.mSwipeLoadLayoutVideo = null;

    // Listeners are removed before the references are dropped, because afterwards nothing would
    // still point at these views to detach them.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
