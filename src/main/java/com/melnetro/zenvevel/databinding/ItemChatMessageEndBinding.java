/*
 * Holds typed references to the views of the item_chat_message_end layout, so chat-list code can
 * reach them without its own lookups. Callers either inflate a fresh layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up twelve required ids beneath the root in a fixed order and wraps the two included
 * layouts in their own binding types. It builds the object only when every lookup succeeds and
 * otherwise throws. All references are final, so one instance stays tied to one view tree.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

/**
 * 聊天结束明细布局
 */
public final class ItemChatMessageEndBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot, which returns the same
   * ConstraintLayout that bind cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeadContainer;

  @NonNull
  public final FrameLayout flItemChatMessagePanel;

  /**
   * 官方标识。
   */
  @NonNull
  public final ImageView ivChatTopOfficial;

  /**
   * 头像。
   */
  @NonNull
  public final ImageView ivHeadPortait;

  /**
   * Binding for the included status layout, built in bind from the view with id
   * layout_item_chat_message_status; that layout's own views are reached through this object, not
   * as fields here.
   */
  @NonNull
  public final ItemChatMessageStatusBinding layoutItemChatMessageStatus;

  /**
   * Binding for the included system layout, built the same way from the view with id
   * layout_item_chat_message_sys.
   */
  @NonNull
  public final ItemChatMessageSystemBinding layoutItemChatMessageSys;

  /**
   * 消费详单。
   */
  @NonNull
  public final ConstraintLayout llCostContainer;

  /**
   * 消息区域。
   */
  @NonNull
  public final ConstraintLayout llMsgContainer;

  /**
   * 聊天结束状态。
   */
  @NonNull
  public final TextView tvChatFinishStatus;

  /**
   * 消费的金额
   */
  @NonNull
  public final TextView tvYouCostMoney;

  @NonNull
  public final TextView tvYouGetGift;

  /**
   * 获得的金额
   */
  @NonNull
  public final TextView tvYouGetMoney;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ItemChatMessageEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeadContainer, @NonNull FrameLayout flItemChatMessagePanel,
      @NonNull ImageView ivChatTopOfficial, @NonNull ImageView ivHeadPortait,
      @NonNull ItemChatMessageStatusBinding layoutItemChatMessageStatus,
      @NonNull ItemChatMessageSystemBinding layoutItemChatMessageSys,
      @NonNull ConstraintLayout llCostContainer, @NonNull ConstraintLayout llMsgContainer,
      @NonNull TextView tvChatFinishStatus, @NonNull TextView tvYouCostMoney,
      @NonNull TextView tvYouGetGift, @NonNull TextView tvYouGetMoney) {
    this.rootView = rootView;
    this.flHeadContainer = flHeadContainer;
    this.flItemChatMessagePanel = flItemChatMessagePanel;
    this.ivChatTopOfficial = ivChatTopOfficial;
    this.ivHeadPortait = ivHeadPortait;
    this.layoutItemChatMessageStatus = layoutItemChatMessageStatus;
    this.layoutItemChatMessageSys = layoutItemChatMessageSys;
    this.llCostContainer = llCostContainer;
    this.llMsgContainer = llMsgContainer;
    this.tvChatFinishStatus = tvChatFinishStatus;
    this.tvYouCostMoney = tvYouCostMoney;
    this.tvYouGetGift = tvYouGetGift;
    this.tvYouGetMoney = tvYouGetMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is left false here and done by addView below when asked.
    View root = inflater.inflate(R.layout.item_chat_message_end, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageEndBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then names it.
    int id;
    // Lookups run in field order, so when several views are missing, the first one in that order
    // is the one reported.
    missingId: {
      id = R.id.fl_head_container;
      FrameLayout flHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHeadContainer == null) {
        break missingId;
      }

      id = R.id.fl_item_chat_message_panel;
      FrameLayout flItemChatMessagePanel = ViewBindings.findChildViewById(rootView, id);
      if (flItemChatMessagePanel == null) {
        break missingId;
      }

      id = R.id.iv_chat_top_official;
      ImageView ivChatTopOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivChatTopOfficial == null) {
        break missingId;
      }

      id = R.id.iv_head_portait;
      ImageView ivHeadPortait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortait == null) {
        break missingId;
      }

      // The included layout is found as a plain View and handed to the nested binding's bind,
      // which yields the typed object stored in layoutItemChatMessageStatus.
      id = R.id.layout_item_chat_message_status;
      View layoutItemChatMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemChatMessageStatus == null) {
        break missingId;
      }
      ItemChatMessageStatusBinding binding_layoutItemChatMessageStatus = ItemChatMessageStatusBinding.bind(layoutItemChatMessageStatus);

      id = R.id.layout_item_chat_message_sys;
      View layoutItemChatMessageSys = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemChatMessageSys == null) {
        break missingId;
      }
      ItemChatMessageSystemBinding binding_layoutItemChatMessageSys = ItemChatMessageSystemBinding.bind(layoutItemChatMessageSys);

      id = R.id.ll_cost_container;
      ConstraintLayout llCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCostContainer == null) {
        break missingId;
      }

      id = R.id.ll_msg_container;
      ConstraintLayout llMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMsgContainer == null) {
        break missingId;
      }

      id = R.id.tv_chat_finish_status;
      TextView tvChatFinishStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChatFinishStatus == null) {
        break missingId;
      }

      id = R.id.tv_you_cost_money;
      TextView tvYouCostMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYouCostMoney == null) {
        break missingId;
      }

      id = R.id.tv_you_get_gift;
      TextView tvYouGetGift = ViewBindings.findChildViewById(rootView, id);
      if (tvYouGetGift == null) {
        break missingId;
      }

      id = R.id.tv_you_get_money;
      TextView tvYouGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYouGetMoney == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type gives
      // ClassCastException here instead of the missing-view error.
      return new ItemChatMessageEndBinding((ConstraintLayout) rootView, flHeadContainer,
          flItemChatMessagePanel, ivChatTopOfficial, ivHeadPortait,
          binding_layoutItemChatMessageStatus, binding_layoutItemChatMessageSys, llCostContainer,
          llMsgContainer, tvChatFinishStatus, tvYouCostMoney, tvYouGetGift, tvYouGetMoney);
    }
    // Example: if every view up to ll_msg_container is found but tv_chat_finish_status is not, id
    // still holds R.id.tv_chat_finish_status, and the message ends with that resource's full name
    // in package:id/tv_chat_finish_status form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
