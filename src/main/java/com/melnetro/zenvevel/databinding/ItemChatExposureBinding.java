/*
 * Binds item_chat_exposure, a ConstraintLayout with two CircleImageView avatars and three
 * ImageView markers. inflate creates the tree and calls bind, which finds five views below the
 * root by ID in a fixed order. bind keeps the root itself as viewContent and returns a binding
 * only if every lookup found a view.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatExposureBinding implements ViewBinding {
  /**
   * This is the same object as viewContent; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from the hdodenhof library and draws its bitmap clipped to a circle.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ImageView imgAuth;

  @NonNull
  public final ImageView imgOnline;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final CircleImageView ivItemChatConversationHeadLight;

  @NonNull
  public final ConstraintLayout viewContent;

  private ItemChatExposureBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView img,
      @NonNull ImageView imgAuth, @NonNull ImageView imgOnline, @NonNull ImageView imgVip,
      @NonNull CircleImageView ivItemChatConversationHeadLight,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.img = img;
    this.imgAuth = imgAuth;
    this.imgOnline = imgOnline;
    this.imgVip = imgVip;
    this.ivItemChatConversationHeadLight = ivItemChatConversationHeadLight;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatExposureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, but passing parent still lets it create layout params
    // for the root. addView below attaches only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_exposure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatExposureBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing ID is reported.
    int id;
    missingId: {
      // Order matters for the report: with img and img_vip both missing, the error names img, the
      // first one tried.
      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_auth;
      ImageView imgAuth = ViewBindings.findChildViewById(rootView, id);
      if (imgAuth == null) {
        break missingId;
      }

      id = R.id.img_online;
      ImageView imgOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.iv_item_chat_conversation_head_light;
      CircleImageView ivItemChatConversationHeadLight = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatConversationHeadLight == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches only the root's children. A
      // root of another class throws ClassCastException instead of the missing-ID error.
      ConstraintLayout viewContent = (ConstraintLayout) rootView;

      return new ItemChatExposureBinding((ConstraintLayout) rootView, img, imgAuth, imgOnline,
          imgVip, ivItemChatConversationHeadLight, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
