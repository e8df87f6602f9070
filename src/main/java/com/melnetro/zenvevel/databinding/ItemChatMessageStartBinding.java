/*
 * Binds the item_chat_message_start layout under a ConstraintLayout root. It shares all of the end
 * layout's field names except iv_chat_top_official, and it adds four views: a notify text view, a
 * second image view, and two plain views, temp and view_item_chat_message_unread. Inflating ends
 * in bind, which looks up fifteen ids in field order and wraps the included status and system
 * layouts in their own bindings. bind builds the object only when every lookup succeeds. A missing
 * view stops the lookups at once and is reported by resource name through a NullPointerException.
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

public final class ItemChatMessageStartBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeadContainer;

  @NonNull
  public final FrameLayout flItemChatMessagePanel;

  @NonNull
  public final TextView itemChatMessageNotify;

  /**
   * 头像。
   */
  @NonNull
  public final ImageView ivHeadPortait;

  @NonNull
  public final ImageView ivItemChatMessageTrans;

  /**
   * Typed binding for the included status layout, built in bind from the view found under
   * layout_item_chat_message_status.
   */
  @NonNull
  public final ItemChatMessageStatusBinding layoutItemChatMessageStatus;

  /**
   * Typed binding for the included system layout, built the same way from
   * layout_item_chat_message_sys.
   */
  @NonNull
  public final ItemChatMessageSystemBinding layoutItemChatMessageSys;

  @NonNull
  public final ConstraintLayout llCostContainer;

  /**
   * 消息区域。
   */
  @NonNull
  public final ConstraintLayout llMsgContainer;

  /**
   * Typed as a plain View, so only View members are reachable without a cast, and bind accepts any
   * view class under R.id.temp.
   */
  @NonNull
  public final View temp;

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
   * Also a plain View, so bind accepts any view class that has this id.
   */
  @NonNull
  public final View viewItemChatMessageUnread;

  /**
   * Takes one argument per field in declaration order, and bind passes them in that same order.
   * Adding a view therefore means changing the field, this signature and the call in bind
   * together.
   */
  private ItemChatMessageStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeadContainer, @NonNull FrameLayout flItemChatMessagePanel,
      @NonNull TextView itemChatMessageNotify, @NonNull ImageView ivHeadPortait,
      @NonNull ImageView ivItemChatMessageTrans,
      @NonNull ItemChatMessageStatusBinding layoutItemChatMessageStatus,
      @NonNull ItemChatMessageSystemBinding layoutItemChatMessageSys,
      @NonNull ConstraintLayout llCostContainer, @NonNull ConstraintLayout llMsgContainer,
      @NonNull View temp, @NonNull TextView tvChatFinishStatus, @NonNull TextView tvYouCostMoney,
      @NonNull TextView tvYouGetGift, @NonNull TextView tvYouGetMoney,
      @NonNull View viewItemChatMessageUnread) {
    this.rootView = rootView;
    this.flHeadContainer = flHeadContainer;
    this.flItemChatMessagePanel = flItemChatMessagePanel;
    this.itemChatMessageNotify = itemChatMessageNotify;
    this.ivHeadPortait = ivHeadPortait;
    this.ivItemChatMessageTrans = ivItemChatMessageTrans;
    this.layoutItemChatMessageStatus = layoutItemChatMessageStatus;
    this.layoutItemChatMessageSys = layoutItemChatMessageSys;
    this.llCostContainer = llCostContainer;
    this.llMsgContainer = llMsgContainer;
    this.temp = temp;
    this.tvChatFinishStatus = tvChatFinishStatus;
    this.tvYouCostMoney = tvYouCostMoney;
    this.tvYouGetGift = tvYouGetGift;
    this.tvYouGetMoney = tvYouGetMoney;
    this.viewItemChatMessageUnread = viewItemChatMessageUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to shape the root's layout params; attaching happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_message_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view is reported after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageStartBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then names it.
    int id;
    // Lookups follow field order, so among several missing views, the earliest one in that order
    // is the one named in the error.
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

      id = R.id.item_chat_message_notify;
      TextView itemChatMessageNotify = ViewBindings.findChildViewById(rootView, id);
      if (itemChatMessageNotify == null) {
        break missingId;
      }

      id = R.id.iv_head_portait;
      ImageView ivHeadPortait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortait == null) {
        break missingId;
      }

      id = R.id.iv_item_chat_message_trans;
      ImageView ivItemChatMessageTrans = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatMessageTrans == null) {
        break missingId;
      }

      id = R.id.layout_item_chat_message_status;
      View layoutItemChatMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemChatMessageStatus == null) {
        break missingId;
      }
      // The nested binding's bind receives the included layout's root, so its children are reached
      // through binding_layoutItemChatMessageStatus rather than through fields of this class.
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

      // Because this lookup is typed only as View, no class check can fail here; only absence of
      // the id stops it.
      id = R.id.temp;
      View temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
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

      id = R.id.view_item_chat_message_unread;
      View viewItemChatMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewItemChatMessageUnread == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails here with
      // ClassCastException.
      return new ItemChatMessageStartBinding((ConstraintLayout) rootView, flHeadContainer,
          flItemChatMessagePanel, itemChatMessageNotify, ivHeadPortait, ivItemChatMessageTrans,
          binding_layoutItemChatMessageStatus, binding_layoutItemChatMessageSys, llCostContainer,
          llMsgContainer, temp, tvChatFinishStatus, tvYouCostMoney, tvYouGetGift, tvYouGetMoney,
          viewItemChatMessageUnread);
    }
    // Example: if every lookup through tv_you_get_money succeeds but view_item_chat_message_unread
    // is missing, id is left at that last id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
