package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnetro.zenvevel.R;

public final class ItemNewFlyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cytContainer;

  @NonNull
  public final ShapeableImageView imgIcon;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvItemChatConversationTime;

  @NonNull
  public final TextView txtName;

  private ItemNewFlyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytContainer, @NonNull ShapeableImageView imgIcon,
      @NonNull ImageView ivCountryFlag, @NonNull ImageView ivSex,
      @NonNull TextView tvItemChatConversationTime, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cytContainer = cytContainer;
    this.imgIcon = imgIcon;
    this.ivCountryFlag = ivCountryFlag;
    this.ivSex = ivSex;
    this.tvItemChatConversationTime = tvItemChatConversationTime;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFlyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFlyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, the parent only provides layout params. Attaching is left to
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_fly_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFlyHistoryBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong class throws ClassCastException
    // before any missing child can be reported.
    ConstraintLayout cytContainer = (ConstraintLayout) rootView;

    int id;
    // Each step writes its id into id before looking it up. If img_icon and iv_country_flag exist
    // but iv_sex does not, the block exits with id equal to R.id.iv_sex, and the later text views
    // are never checked.
    missingId: {
      id = R.id.img_icon;
      // The lookup result is assigned to a ShapeableImageView, so the layout entry for img_icon
      // must be of that class or a subclass.
      ShapeableImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_conversation_time;
      TextView tvItemChatConversationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatConversationTime == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so both references point to one
      // ConstraintLayout.
      return new ItemNewFlyHistoryBinding((ConstraintLayout) rootView, cytContainer, imgIcon,
          ivCountryFlag, ivSex, tvItemChatConversationTime, txtName);
    }
    // Converts the id left by the break into its resource name so the exception message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
