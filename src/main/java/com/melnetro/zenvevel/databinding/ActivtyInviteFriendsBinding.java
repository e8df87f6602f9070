/*
 * Gives typed access to the invite-friends layout, whose root is a LinearLayout holding a
 * RecyclerView for the invited users, a ToolbarView and three text views. Both inflate overloads
 * end in bind. bind resolves the five ids in a fixed order and throws on the first that is absent,
 * so any instance it returns has all fields non-null. The private constructor makes bind the only
 * way to get one, and each field is assigned once.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivtyInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvInviteUserList;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtInviteFindMore;

  @NonNull
  public final TextView txtInviteNow;

  @NonNull
  public final TextView txtInviteUserCount;

  private ActivtyInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvInviteUserList, @NonNull ToolbarView toolbar,
      @NonNull TextView txtInviteFindMore, @NonNull TextView txtInviteNow,
      @NonNull TextView txtInviteUserCount) {
    this.rootView = rootView;
    this.rcvInviteUserList = rcvInviteUserList;
    this.toolbar = toolbar;
    this.txtInviteFindMore = txtInviteFindMore;
    this.txtInviteNow = txtInviteNow;
    this.txtInviteUserCount = txtInviteUserCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and the addView below does any attachment, so parent
    // here only shapes the layout params. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activty_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyInviteFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Looked up from rcv_invite_user_list through txt_invite_user_count. With only
      // txt_invite_now and txt_invite_user_count absent, the message names txt_invite_now, and the
      // last lookup never runs.
      id = R.id.rcv_invite_user_list;
      RecyclerView rcvInviteUserList = ViewBindings.findChildViewById(rootView, id);
      if (rcvInviteUserList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_invite_find_more;
      TextView txtInviteFindMore = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteFindMore == null) {
        break missingId;
      }

      id = R.id.txt_invite_now;
      TextView txtInviteNow = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteNow == null) {
        break missingId;
      }

      id = R.id.txt_invite_user_count;
      TextView txtInviteUserCount = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteUserCount == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException.
      return new ActivtyInviteFriendsBinding((LinearLayout) rootView, rcvInviteUserList, toolbar,
          txtInviteFindMore, txtInviteNow, txtInviteUserCount);
    }
    // Reached only by a break, with id holding the failed lookup. It is reported as
    // package:type/entry, e.g. ending in id/txt_invite_find_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
