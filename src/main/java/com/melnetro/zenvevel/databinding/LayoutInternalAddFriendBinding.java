/*
 * Holds typed references to the views of layout_internal_add_friend, so callers reach them without
 * doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root to bind directly. bind
 * checks the six child views in a fixed order and builds an instance only when all of them are
 * present; otherwise it throws and names the first missing one. Every field is final and is set
 * once in the private constructor.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutInternalAddFriendBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout only after every lookup succeeds,
   * so a root of another type fails with a ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInternalAddFriend;

  @NonNull
  public final ProgressBar pbInternalAddFriend;

  @NonNull
  public final RelativeLayout rlInternalAddFriend;

  @NonNull
  public final TextView tvInternalAddFriendProgress;

  @NonNull
  public final TextView tvInternalAddFriendThread;

  @NonNull
  public final TextView tvInternalAddFriendWait;

  private LayoutInternalAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInternalAddFriend, @NonNull ProgressBar pbInternalAddFriend,
      @NonNull RelativeLayout rlInternalAddFriend, @NonNull TextView tvInternalAddFriendProgress,
      @NonNull TextView tvInternalAddFriendThread, @NonNull TextView tvInternalAddFriendWait) {
    this.rootView = rootView;
    this.ivInternalAddFriend = ivInternalAddFriend;
    this.pbInternalAddFriend = pbInternalAddFriend;
    this.rlInternalAddFriend = rlInternalAddFriend;
    this.tvInternalAddFriendProgress = tvInternalAddFriendProgress;
    this.tvInternalAddFriendThread = tvInternalAddFriendThread;
    this.tvInternalAddFriendWait = tvInternalAddFriendWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInternalAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInternalAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, because attaching is always refused at this
    // step and done below instead. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_internal_add_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInternalAddFriendBinding bind(@NonNull View rootView) {
    // Each lookup that fails jumps out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_internal_add_friend;
      ImageView ivInternalAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivInternalAddFriend == null) {
        break missingId;
      }

      id = R.id.pb_internal_add_friend;
      ProgressBar pbInternalAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (pbInternalAddFriend == null) {
        break missingId;
      }

      id = R.id.rl_internal_add_friend;
      RelativeLayout rlInternalAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlInternalAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_internal_add_friend_progress;
      TextView tvInternalAddFriendProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalAddFriendProgress == null) {
        break missingId;
      }

      id = R.id.tv_internal_add_friend_thread;
      TextView tvInternalAddFriendThread = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalAddFriendThread == null) {
        break missingId;
      }

      id = R.id.tv_internal_add_friend_wait;
      TextView tvInternalAddFriendWait = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalAddFriendWait == null) {
        break missingId;
      }

      return new LayoutInternalAddFriendBinding((ConstraintLayout) rootView, ivInternalAddFriend,
          pbInternalAddFriend, rlInternalAddFriend, tvInternalAddFriendProgress,
          tvInternalAddFriendThread, tvInternalAddFriendWait);
    }
    // Reached only through a break, so id holds the lookup that failed. If both the progress bar
    // and the wait text are missing, the search stops at pb_internal_add_friend, and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
