/*
 * Binds a layout whose children are inflated straight into a container the caller supplies, so the
 * binding has no root view of its own and the container itself becomes the root. The only way to
 * inflate requires that container, adds the layout's children to it, and then binds the container.
 * bind looks up nine child views in declaration order and throws on the first missing id, so an
 * instance always has every field set. Unlike most bindings, the root is never cast, so any View
 * type is accepted as root.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WeightChatListCommonBinding implements ViewBinding {
  /**
   * Holds the container the children were inflated into, not a view from the layout itself, which
   * is why it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivItemChatConversationAnchorCenter;

  /**
   * Typed as plain View, so any view with this id satisfies the lookup.
   */
  @NonNull
  public final View ivItemChatConversationCover;

  @NonNull
  public final CircleImageView ivItemChatConversationHead;

  @NonNull
  public final ImageView ivItemChatConversationHeadCenter;

  @NonNull
  public final CircleImageView ivItemChatConversationHeadLight;

  @NonNull
  public final Space spaceItemChatConversationUnreadAnchor;

  @NonNull
  public final TextView tvItemChatConversationDesc;

  @NonNull
  public final TextView tvItemChatConversationName;

  /**
   * A custom layout type; the lookup result is assigned as UserFlagLinearLayout, so a view with
   * this id of another class would throw ClassCastException during bind.
   */
  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  private WeightChatListCommonBinding(@NonNull View rootView,
      @NonNull ImageView ivItemChatConversationAnchorCenter,
      @NonNull View ivItemChatConversationCover, @NonNull CircleImageView ivItemChatConversationHead,
      @NonNull ImageView ivItemChatConversationHeadCenter,
      @NonNull CircleImageView ivItemChatConversationHeadLight,
      @NonNull Space spaceItemChatConversationUnreadAnchor, @NonNull TextView tvItemChatConversationDesc,
      @NonNull TextView tvItemChatConversationName, @NonNull UserFlagLinearLayout userFlagLayout) {
    this.rootView = rootView;
    this.ivItemChatConversationAnchorCenter = ivItemChatConversationAnchorCenter;
    this.ivItemChatConversationCover = ivItemChatConversationCover;
    this.ivItemChatConversationHead = ivItemChatConversationHead;
    this.ivItemChatConversationHeadCenter = ivItemChatConversationHeadCenter;
    this.ivItemChatConversationHeadLight = ivItemChatConversationHeadLight;
    this.spaceItemChatConversationUnreadAnchor = spaceItemChatConversationUnreadAnchor;
    this.tvItemChatConversationDesc = tvItemChatConversationDesc;
    this.tvItemChatConversationName = tvItemChatConversationName;
    this.userFlagLayout = userFlagLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's children need an existing
   * container to be added to.
   */
  @NonNull
  public static WeightChatListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check fails early with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent when parent is non-null, so the layout's
    // children become direct children of parent. A second call on the same parent adds a second
    // set of children.
    inflater.inflate(R.layout.weight_chat_list_common, parent);
    // bind receives the parent rather than a separate inflated root, because after attaching,
    // parent is the top of the bound tree.
    return bind(parent);
  }

  /**
   * rootView is expected to be the container that received the layout's children; passing a view
   * that does not contain them ends in the missing-view exception.
   */
  @NonNull
  public static WeightChatListCommonBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_item_chat_conversation_anchor_center;
      ImageView ivItemChatConversationAnchorCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatConversationAnchorCenter == null) {
        break missingId;
      }

      id = R.id.iv_item_chat_conversation_cover;
      View ivItemChatConversationCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatConversationCover == null) {
        break missingId;
      }

      id = R.id.iv_item_chat_conversation_head;
      CircleImageView ivItemChatConversationHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatConversationHead == null) {
        break missingId;
      }

      id = R.id.iv_item_chat_conversation_head_center;
      ImageView ivItemChatConversationHeadCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatConversationHeadCenter == null) {
        break missingId;
      }

      id = R.id.iv_item_chat_conversation_head_light;
      CircleImageView ivItemChatConversationHeadLight = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatConversationHeadLight == null) {
        break missingId;
      }

      id = R.id.space_item_chat_conversation_unread_anchor;
      Space spaceItemChatConversationUnreadAnchor = ViewBindings.findChildViewById(rootView, id);
      if (spaceItemChatConversationUnreadAnchor == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_conversation_desc;
      TextView tvItemChatConversationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatConversationDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_conversation_name;
      TextView tvItemChatConversationName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatConversationName == null) {
        break missingId;
      }

      id = R.id.user_flag_layout;
      UserFlagLinearLayout userFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayout == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so this binding does not depend on the
      // container's class.
      return new WeightChatListCommonBinding(rootView, ivItemChatConversationAnchorCenter,
          ivItemChatConversationCover, ivItemChatConversationHead, ivItemChatConversationHeadCenter,
          ivItemChatConversationHeadLight, spaceItemChatConversationUnreadAnchor,
          tvItemChatConversationDesc, tvItemChatConversationName, userFlagLayout);
    }
    // For example, if only the name text view is missing, the first six lookups and the desc
    // lookup succeed and the message names tv_item_chat_conversation_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
