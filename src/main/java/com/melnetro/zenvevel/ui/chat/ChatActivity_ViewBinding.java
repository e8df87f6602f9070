/*
 * Binds the chat screen's views to the activity's fields and routes clicks on six views to the
 * activity's single onViewClick handler, which gets the clicked view so it can tell them apart.
 * The constructor looks up all views and attaches the listeners. Unbind reverses this once,
 * nulling the activity fields and detaching every listener. Views that only need a click handler
 * are held in private fields here, because the activity has no reference to them.
 */
package com.melnetro.zenvevel.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null here means the bindings were already
   * cleared.
   */
  private ChatActivity target;

  /**
   * Kept alongside the activity's own field so unbind can still detach this view's listener after
   * that field is nulled.
   */
  private View viewWordChatCountDownContainer;

  /**
   * This and the next four views have no activity field, so these references are the only way
   * unbind can reach their listeners.
   */
  private View viewBtnAddFriend;

  private View viewBtnAddToBlackList;

  private View viewRequestAddFriendContainerClose;

  private View viewBtnAgreeRequstAddFriend;

  private View viewDialogClose;

  /**
   * Uses the window's decor view, so the content view must be set before this runs.
   */
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final so the anonymous listeners can capture it, and they keep the
   * activity reachable until unbind removes them.
   */
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.tvRequstAddFriendTitle = Utils.findRequiredViewAsType(source, R.id.tv_requst_add_friend_title, "field 'tvRequstAddFriendTitle'", TextView.class);
    // The description names both a field and a method because this one view is assigned to the
    // activity and also gets a click listener.
    view = Utils.findRequiredView(source, R.id.word_chat_count_down_container, "field 'wordChatCountDownContainer' and method 'onViewClick'");
    target.wordChatCountDownContainer = view;
    viewWordChatCountDownContainer = view;
    // The debouncing listener ignores clicks that come too soon after one it already passed on,
    // and forwards the clicked view to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvWordChatCountDown = Utils.findRequiredViewAsType(source, R.id.tv_word_chat_count_down, "field 'tvWordChatCountDown'", TextView.class);
    target.flDialogTopNavigation = Utils.findRequiredView(source, R.id.fl_dialog_top_navigation, "field 'flDialogTopNavigation'");
    target.flTopNavigation = Utils.findRequiredView(source, R.id.rl_chat_top, "field 'flTopNavigation'");
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.ivOffice = Utils.findRequiredViewAsType(source, R.id.iv_chat_top_official, "field 'ivOffice'", ImageView.class);
    // Looked up only to attach the click handler; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_add_friend, "method 'onViewClick'");
    viewBtnAddFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_to_black_list, "method 'onViewClick'");
    viewBtnAddToBlackList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_request_add_friend_container_close, "method 'onViewClick'");
    viewRequestAddFriendContainerClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree_requst_add_friend, "method 'onViewClick'");
    viewBtnAgreeRequstAddFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onViewClick'");
    viewDialogClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // Nulling target right after the check makes any repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRequstAddFriendTitle = null;
    target.wordChatCountDownContainer = null;
    target.tvWordChatCountDown = null;
    target.flDialogTopNavigation = null;
    target.flTopNavigation = null;
    target.content = null;
    target.ivOffice = null;

    // Each listener captured the activity, so leaving any in place would keep the activity
    // reachable from its view after unbind.
    viewWordChatCountDownContainer.setOnClickListener(null);
    viewWordChatCountDownContainer = null;
    viewBtnAddFriend.setOnClickListener(null);
    viewBtnAddFriend = null;
    viewBtnAddToBlackList.setOnClickListener(null);
    viewBtnAddToBlackList = null;
    viewRequestAddFriendContainerClose.setOnClickListener(null);
    viewRequestAddFriendContainerClose = null;
    viewBtnAgreeRequstAddFriend.setOnClickListener(null);
    viewBtnAgreeRequstAddFriend = null;
    viewDialogClose.setOnClickListener(null);
    viewDialogClose = null;
  }
}
