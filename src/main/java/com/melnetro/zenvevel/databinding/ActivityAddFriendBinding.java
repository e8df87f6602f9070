/*
 * Turns the activity_add_friend layout into a holder of typed references to twelve of its views,
 * including the widget types ChatSearchBar, ToolbarView and UserFlagLinearLayout. The inflate
 * overloads build the view tree and pass it to bind. bind looks up each view by ID beneath the
 * root in field order and passes all twelve to the private constructor. A missing view ends the
 * process with a NullPointerException naming its ID. Every instance therefore holds a complete
 * set, reachable through the public final fields, with the root available from getRoot.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ChatSearchBar;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

public final class ActivityAddFriendBinding implements ViewBinding {
  /**
   * bind's cast requires the layout root to be a LinearLayout; this is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatSearchBar addFriendSearchBar;

  @NonNull
  public final ImageView ivAddFriendUserHead;

  @NonNull
  public final LinearLayout llAddFriendInvite;

  @NonNull
  public final LinearLayout llAddFriendScan;

  @NonNull
  public final LinearLayout llAddFriendUser;

  @NonNull
  public final LinearLayout llAddFriendWidget;

  @NonNull
  public final ToolbarView tbAddFriend;

  @NonNull
  public final TextView tvAddFriendUserInfo;

  @NonNull
  public final TextView tvAddFriendUserName;

  @NonNull
  public final TextView tvAddFriendUserStatus;

  @NonNull
  public final TextView tvAddFriendUserTalkId;

  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after all twelve
   * lookups return views.
   */
  private ActivityAddFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ChatSearchBar addFriendSearchBar, @NonNull ImageView ivAddFriendUserHead,
      @NonNull LinearLayout llAddFriendInvite, @NonNull LinearLayout llAddFriendScan,
      @NonNull LinearLayout llAddFriendUser, @NonNull LinearLayout llAddFriendWidget,
      @NonNull ToolbarView tbAddFriend, @NonNull TextView tvAddFriendUserInfo,
      @NonNull TextView tvAddFriendUserName, @NonNull TextView tvAddFriendUserStatus,
      @NonNull TextView tvAddFriendUserTalkId, @NonNull UserFlagLinearLayout userFlagLayout) {
    this.rootView = rootView;
    this.addFriendSearchBar = addFriendSearchBar;
    this.ivAddFriendUserHead = ivAddFriendUserHead;
    this.llAddFriendInvite = llAddFriendInvite;
    this.llAddFriendScan = llAddFriendScan;
    this.llAddFriendUser = llAddFriendUser;
    this.llAddFriendWidget = llAddFriendWidget;
    this.tbAddFriend = tbAddFriend;
    this.tvAddFriendUserInfo = tvAddFriendUserInfo;
    this.tvAddFriendUserName = tvAddFriendUserName;
    this.tvAddFriendUserStatus = tvAddFriendUserStatus;
    this.tvAddFriendUserTalkId = tvAddFriendUserTalkId;
    this.userFlagLayout = userFlagLayout;
  }

  /**
   * Overrides the interface's View return type with LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params; the
    // flag then decides attachment, and a true flag requires a non-null parent since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches the root's descendants for one ID; the first null breaks out, so
      // later lookups are skipped and only the earliest absent view is named.
      id = R.id.add_friend_search_bar;
      // The result is typed by the variable, so a view with this ID that is not a ChatSearchBar
      // throws ClassCastException here rather than reaching the missing-view report.
      ChatSearchBar addFriendSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (addFriendSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_add_friend_user_head;
      ImageView ivAddFriendUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriendUserHead == null) {
        break missingId;
      }

      id = R.id.ll_add_friend_invite;
      LinearLayout llAddFriendInvite = ViewBindings.findChildViewById(rootView, id);
      if (llAddFriendInvite == null) {
        break missingId;
      }

      id = R.id.ll_add_friend_scan;
      LinearLayout llAddFriendScan = ViewBindings.findChildViewById(rootView, id);
      if (llAddFriendScan == null) {
        break missingId;
      }

      id = R.id.ll_add_friend_user;
      LinearLayout llAddFriendUser = ViewBindings.findChildViewById(rootView, id);
      if (llAddFriendUser == null) {
        break missingId;
      }

      id = R.id.ll_add_friend_widget;
      LinearLayout llAddFriendWidget = ViewBindings.findChildViewById(rootView, id);
      if (llAddFriendWidget == null) {
        break missingId;
      }

      id = R.id.tb_add_friend;
      // The toolbar ID here is tb_add_friend, so a layout whose toolbar carries another ID fails
      // this lookup.
      ToolbarView tbAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tbAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_user_info;
      TextView tvAddFriendUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_user_name;
      TextView tvAddFriendUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendUserName == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_user_status;
      TextView tvAddFriendUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendUserStatus == null) {
        break missingId;
      }

      id = R.id.tv_add_friend_user_talk_id;
      TextView tvAddFriendUserTalkId = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriendUserTalkId == null) {
        break missingId;
      }

      id = R.id.user_flag_layout;
      // The twelfth and last lookup; passing it means every required view is present.
      UserFlagLinearLayout userFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayout == null) {
        break missingId;
      }

      // The cast after the last lookup throws ClassCastException if the root is not a
      // LinearLayout, even though every child was found.
      return new ActivityAddFriendBinding((LinearLayout) rootView, addFriendSearchBar,
          ivAddFriendUserHead, llAddFriendInvite, llAddFriendScan, llAddFriendUser,
          llAddFriendWidget, tbAddFriend, tvAddFriendUserInfo, tvAddFriendUserName,
          tvAddFriendUserStatus, tvAddFriendUserTalkId, userFlagLayout);
    }
    // id holds the ID of the failed lookup; if ll_add_friend_scan is the first absent view, the
    // message ends in <package>:id/ll_add_friend_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
