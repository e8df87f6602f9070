/*
 * Binds the item_fly_history layout, whose root is a SwipeMenuLayout wrapping a ConstraintLayout
 * container with images and text views. The inflate overloads inflate the layout and hand the root
 * to bind. bind looks up each child by id in declaration order and aborts on the first miss with
 * that view's resource name. The root is reachable both through getRoot() and through the
 * swipeMenuLayout field, which bind fills with the same object.
 */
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

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SwipeMenuLayout;

public final class ItemFlyHistoryBinding implements ViewBinding {
  /**
   * Same object as swipeMenuLayout. getRoot() returns it with its concrete type.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * The container is found under cyt_container as a descendant of the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout cytContainer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvItemChatConversationTime;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so a binding can only come out of bind with every field non-null.
   */
  private ItemFlyHistoryBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout cytContainer, @NonNull ImageView imgIcon,
      @NonNull ImageView ivCountryFlag, @NonNull ImageView ivSex,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull TextView tvItemChatConversationTime,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cytContainer = cytContainer;
    this.imgIcon = imgIcon;
    this.ivCountryFlag = ivCountryFlag;
    this.ivSex = ivSex;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvItemChatConversationTime = tvItemChatConversationTime;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added to parent after inflation, so parent must not be
    // null then.
    View root = inflater.inflate(R.layout.item_fly_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlyHistoryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.cyt_container;
      // Each cast trusts that the id names a view of that class. A mismatch throws
      // ClassCastException rather than breaking to the missing-view path.
      ConstraintLayout cytContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cytContainer == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById does not test the root's own id. A
      // cast cannot yield null, so no check or id update is needed here.
      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_item_chat_conversation_time;
      TextView tvItemChatConversationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatConversationTime == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already stored in swipeMenuLayout.
      return new ItemFlyHistoryBinding((SwipeMenuLayout) rootView, cytContainer, imgIcon,
          ivCountryFlag, ivSex, swipeMenuLayout, tvItemChatConversationTime, txtName);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
