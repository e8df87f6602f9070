/*
 * Binds item_chat_message_center, a ConstraintLayout with a panel FrameLayout and an included
 * system-message layout. bind finds the panel and the included layout's root by ID below the root.
 * It then hands that root to ItemChatMessageSystemBinding.bind and stores the nested binding, so
 * this binding is only built after the inner one is.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemChatMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flItemChatMessagePanel;

  /**
   * Holds a nested binding rather than a view; the included layout's own views are reached through
   * this field's members.
   */
  @NonNull
  public final ItemChatMessageSystemBinding layoutItemChatMessageSys;

  private ItemChatMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flItemChatMessagePanel,
      @NonNull ItemChatMessageSystemBinding layoutItemChatMessageSys) {
    this.rootView = rootView;
    this.flItemChatMessagePanel = flItemChatMessagePanel;
    this.layoutItemChatMessageSys = layoutItemChatMessageSys;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageCenterBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.fl_item_chat_message_panel;
      FrameLayout flItemChatMessagePanel = ViewBindings.findChildViewById(rootView, id);
      if (flItemChatMessagePanel == null) {
        break missingId;
      }

      id = R.id.layout_item_chat_message_sys;
      // Found as a plain View because only its presence is checked here; its children are bound by
      // the nested call below.
      View layoutItemChatMessageSys = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemChatMessageSys == null) {
        break missingId;
      }
      // Runs outside the missing-ID check, so an exception from this nested bind passes straight
      // out of this method without the report below.
      ItemChatMessageSystemBinding binding_layoutItemChatMessageSys = ItemChatMessageSystemBinding.bind(layoutItemChatMessageSys);

      return new ItemChatMessageCenterBinding((ConstraintLayout) rootView, flItemChatMessagePanel,
          binding_layoutItemChatMessageSys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
