/*
 * Binds the my-friends screen layout to typed view references, so callers reach its input, list
 * and add-friend views without repeated lookups. Callers get an instance from inflate, which
 * builds R.layout.activity_my_friends and then delegates to bind, or from bind directly on a view
 * tree that is already inflated. bind resolves all sixteen child views in a fixed order and
 * constructs the binding only once every one is found, so each public field is non-null for the
 * life of the object. A layout missing any of these ids makes bind throw instead of returning a
 * partial binding.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class ActivityMyFriendsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, and its
   * LinearLayout type is guaranteed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView ivAddFriendUserHead;

  @NonNull
  public final LinearLayout llAddFriendUser;

  @NonNull
  public final LinearLayout lytInput;

  @NonNull
  public final LinearLayout lytShow;

  @NonNull
  public final RecyclerView rcvMyFriends;

  /**
   * This list and the refresh container below have ids of their own, distinct from rcvMyFriends
   * and swipeLoadLayoutMyFriends, so the layout must hold both pairs as separate views.
   */
  @NonNull
  public final RecyclerView rcvMyFriendsSearch;

  @NonNull
  public final SwipeLoadLayout swipeLoadLayoutMyFriends;

  @NonNull
  public final SwipeLoadLayout swipeLoadLayoutMyFriendsSearch;

  @NonNull
  public final ToolbarView toolbar;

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
   * Private, so instances come only from bind, which passes views it has already null-checked. The
   * constructor itself stores the views as given, without checks.
   */
  private ActivityMyFriendsBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput,
      @NonNull ImageView imgCancel, @NonNull ImageView ivAddFriendUserHead,
      @NonNull LinearLayout llAddFriendUser, @NonNull LinearLayout lytInput,
      @NonNull LinearLayout lytShow, @NonNull RecyclerView rcvMyFriends,
      @NonNull RecyclerView rcvMyFriendsSearch, @NonNull SwipeLoadLayout swipeLoadLayoutMyFriends,
      @NonNull SwipeLoadLayout swipeLoadLayoutMyFriendsSearch, @NonNull ToolbarView toolbar,
      @NonNull TextView tvAddFriendUserInfo, @NonNull TextView tvAddFriendUserName,
      @NonNull TextView tvAddFriendUserStatus, @NonNull TextView tvAddFriendUserTalkId,
      @NonNull UserFlagLinearLayout userFlagLayout) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.imgCancel = imgCancel;
    this.ivAddFriendUserHead = ivAddFriendUserHead;
    this.llAddFriendUser = llAddFriendUser;
    this.lytInput = lytInput;
    this.lytShow = lytShow;
    this.rcvMyFriends = rcvMyFriends;
    this.rcvMyFriendsSearch = rcvMyFriendsSearch;
    this.swipeLoadLayoutMyFriends = swipeLoadLayoutMyFriends;
    this.swipeLoadLayoutMyFriendsSearch = swipeLoadLayoutMyFriendsSearch;
    this.toolbar = toolbar;
    this.tvAddFriendUserInfo = tvAddFriendUserInfo;
    this.tvAddFriendUserName = tvAddFriendUserName;
    this.tvAddFriendUserStatus = tvAddFriendUserStatus;
    this.tvAddFriendUserTalkId = tvAddFriendUserTalkId;
    this.userFlagLayout = userFlagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind; for inflate callers this is the freshly
    // inflated layout root, never the parent.
    return rootView;
  }

  @NonNull
  public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the XML root are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent then only supplies layout params
    // for the root, and attaching happens below, because inflating with attach set to true would
    // return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_my_friends, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFriendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out of it with id still holding the id that failed. A
    // successful pass returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.iv_add_friend_user_head;
      ImageView ivAddFriendUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriendUserHead == null) {
        break missingId;
      }

      id = R.id.ll_add_friend_user;
      LinearLayout llAddFriendUser = ViewBindings.findChildViewById(rootView, id);
      if (llAddFriendUser == null) {
        break missingId;
      }

      id = R.id.lyt_input;
      LinearLayout lytInput = ViewBindings.findChildViewById(rootView, id);
      if (lytInput == null) {
        break missingId;
      }

      id = R.id.lyt_show;
      LinearLayout lytShow = ViewBindings.findChildViewById(rootView, id);
      if (lytShow == null) {
        break missingId;
      }

      id = R.id.rcv_my_friends;
      RecyclerView rcvMyFriends = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyFriends == null) {
        break missingId;
      }

      id = R.id.rcv_my_friends_search;
      RecyclerView rcvMyFriendsSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyFriendsSearch == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout_my_friends;
      SwipeLoadLayout swipeLoadLayoutMyFriends = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayoutMyFriends == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout_my_friends_search;
      SwipeLoadLayout swipeLoadLayoutMyFriendsSearch = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayoutMyFriendsSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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
      UserFlagLinearLayout userFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayout == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is this layout's LinearLayout root. A view of
      // another type throws ClassCastException here, after all lookups have succeeded.
      return new ActivityMyFriendsBinding((LinearLayout) rootView, edtInput, imgCancel,
          ivAddFriendUserHead, llAddFriendUser, lytInput, lytShow, rcvMyFriends,
          rcvMyFriendsSearch, swipeLoadLayoutMyFriends, swipeLoadLayoutMyFriendsSearch, toolbar,
          tvAddFriendUserInfo, tvAddFriendUserName, tvAddFriendUserStatus, tvAddFriendUserTalkId,
          userFlagLayout);
    }
    // Lookups stop at the first missing id, so only that id is reported. For example, if lyt_input
    // were absent the message would name it, and lyt_show and every id after it would never be
    // checked. getResourceName gives the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
