/*
 * Binds item_circle_msg, a LinearLayout root holding two CircleImageView views, two ImageView
 * views, a nested LinearLayout panel and three text views, to a typed holder. The inflate
 * overloads build the tree and call bind. bind checks the eight ids in order and builds the holder
 * only when each lookup returns a view; the first failure jumps to the named NullPointerException
 * at the end.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are made only by bind after all eight lookups succeed, so every public field points at
 * a view inside getRoot's tree.
 */
public final class ItemCircleMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgCountry;

  @NonNull
  public final CircleImageView ivItemCircleMessageHead;

  @NonNull
  public final ImageView ivItemCircleMessageIcon;

  @NonNull
  public final ImageView ivItemCircleMessageImage;

  /**
   * The panel is itself a LinearLayout, and it is found by searching under the root. The text and
   * image views are looked up from the root too, not from this panel.
   */
  @NonNull
  public final LinearLayout llItemCircleMsgContentPanel;

  @NonNull
  public final TextView tvItemCircleMessageContent;

  @NonNull
  public final TextView tvItemCircleMessageName;

  @NonNull
  public final TextView tvItemCircleMessageTime;

  private ItemCircleMsgBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgCountry, @NonNull CircleImageView ivItemCircleMessageHead,
      @NonNull ImageView ivItemCircleMessageIcon, @NonNull ImageView ivItemCircleMessageImage,
      @NonNull LinearLayout llItemCircleMsgContentPanel,
      @NonNull TextView tvItemCircleMessageContent, @NonNull TextView tvItemCircleMessageName,
      @NonNull TextView tvItemCircleMessageTime) {
    this.rootView = rootView;
    this.imgCountry = imgCountry;
    this.ivItemCircleMessageHead = ivItemCircleMessageHead;
    this.ivItemCircleMessageIcon = ivItemCircleMessageIcon;
    this.ivItemCircleMessageImage = ivItemCircleMessageImage;
    this.llItemCircleMsgContentPanel = llItemCircleMsgContentPanel;
    this.tvItemCircleMessageContent = tvItemCircleMessageContent;
    this.tvItemCircleMessageName = tvItemCircleMessageName;
    this.tvItemCircleMessageTime = tvItemCircleMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are generated for the root and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout parameters during inflation. Attachment is a
    // separate addView call, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order decides which view is reported. For example, if img_country and the message
    // time are both absent, the message names img_country, since it is checked first.
    missingId: {
      id = R.id.img_country;
      // findChildViewById returns a generic type that is cast on assignment. A view with this id
      // that is not a CircleImageView throws ClassCastException here, not the missing-view error.
      CircleImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.iv_item_circle_message_head;
      CircleImageView ivItemCircleMessageHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleMessageHead == null) {
        break missingId;
      }

      id = R.id.iv_item_circle_message_icon;
      ImageView ivItemCircleMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleMessageIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_circle_message_image;
      ImageView ivItemCircleMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleMessageImage == null) {
        break missingId;
      }

      id = R.id.ll_item_circle_msg_content_panel;
      LinearLayout llItemCircleMsgContentPanel = ViewBindings.findChildViewById(rootView, id);
      if (llItemCircleMsgContentPanel == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_message_content;
      TextView tvItemCircleMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_message_name;
      TextView tvItemCircleMessageName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleMessageName == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_message_time;
      TextView tvItemCircleMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleMessageTime == null) {
        break missingId;
      }

      // The LinearLayout root cast runs only after all eight children are found. A different root
      // type throws ClassCastException at this point.
      return new ItemCircleMsgBinding((LinearLayout) rootView, imgCountry, ivItemCircleMessageHead,
          ivItemCircleMessageIcon, ivItemCircleMessageImage, llItemCircleMsgContentPanel,
          tvItemCircleMessageContent, tvItemCircleMessageName, tvItemCircleMessageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
