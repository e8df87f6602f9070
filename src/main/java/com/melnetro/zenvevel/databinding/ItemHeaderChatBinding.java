/*
 * Binds the item_header_chat layout: a LinearLayout root holding two LinearLayout rows and two
 * text views. The inflate overloads create the tree and call bind. bind resolves the four children
 * in declaration order and throws for the first id not found, naming it by resource name.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemHeaderChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants. It is not the root, so it gets its own lookup.
   */
  @NonNull
  public final LinearLayout lytMyFriends;

  @NonNull
  public final LinearLayout lytMyLikes;

  @NonNull
  public final TextView tvChatFriendsUnread;

  @NonNull
  public final TextView tvChatLikesUnread;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private ItemHeaderChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lytMyFriends,
      @NonNull LinearLayout lytMyLikes, @NonNull TextView tvChatFriendsUnread,
      @NonNull TextView tvChatLikesUnread) {
    this.rootView = rootView;
    this.lytMyFriends = lytMyFriends;
    this.lytMyLikes = lytMyLikes;
    this.tvChatFriendsUnread = tvChatFriendsUnread;
    this.tvChatLikesUnread = tvChatLikesUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout_ attributes get no LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_header_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.lyt_my_friends;
      // The lookups run in a fixed order, so when several views are missing the error always names
      // the earliest one in this sequence.
      LinearLayout lytMyFriends = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytMyFriends == null) {
        break missingId;
      }

      id = R.id.lyt_my_likes;
      LinearLayout lytMyLikes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytMyLikes == null) {
        break missingId;
      }

      id = R.id.tv_chat_friends_unread;
      TextView tvChatFriendsUnread = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatFriendsUnread == null) {
        break missingId;
      }

      id = R.id.tv_chat_likes_unread;
      TextView tvChatLikesUnread = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatLikesUnread == null) {
        break missingId;
      }

      // The root is cast last, so a root of another class fails only after every child lookup has
      // passed.
      return new ItemHeaderChatBinding((LinearLayout) rootView, lytMyFriends, lytMyLikes,
          tvChatFriendsUnread, tvChatLikesUnread);
    }
    // Converts the numeric id held at the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
