/*
 * Binds the views of layout item_rv_consume_detail into one object whose public fields hold a
 * ConstraintLayout root and eleven required children: two image views, a plain View, three linear
 * layouts and five text views. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each child id in a fixed order and either returns a fully populated instance
 * or throws, naming the first id it could not find. The instance keeps no other state, and every
 * field is final and set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemRvConsumeDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to ConstraintLayout, so a layout whose
   * top element is another type fails there with a ClassCastException before any child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root view to both; it is not a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView ivDes;

  @NonNull
  public final ImageView ivHeadPortait;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCoinContainer;

  @NonNull
  public final LinearLayout llCoinMiddleContainer;

  @NonNull
  public final LinearLayout llDesContainer;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMiddleCoinNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind is the only way to get an instance, which guarantees every field was
   * found and is non-null.
   */
  private ItemRvConsumeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView ivDes,
      @NonNull ImageView ivHeadPortait, @NonNull View line,
      @NonNull LinearLayout llCoinContainer, @NonNull LinearLayout llCoinMiddleContainer,
      @NonNull LinearLayout llDesContainer, @NonNull TextView tvCoinNum, @NonNull TextView tvDes,
      @NonNull TextView tvMiddleCoinNum, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.ivDes = ivDes;
    this.ivHeadPortait = ivHeadPortait;
    this.line = line;
    this.llCoinContainer = llCoinContainer;
    this.llCoinMiddleContainer = llCoinMiddleContainer;
    this.llDesContainer = llDesContainer;
    this.tvCoinNum = tvCoinNum;
    this.tvDes = tvDes;
    this.tvMiddleCoinNum = tvMiddleCoinNum;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no container to build layout params
   * from, and the view is left unattached for the caller to place.
   */
  @NonNull
  public static ItemRvConsumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvConsumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned root is the layout's
    // own top view rather than the parent; parent is still used to build the root's layout params.
    // A true attachToParent needs a non-null parent, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_rv_consume_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRvConsumeDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    missingId: {
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.iv_des;
      // Each lookup searches below the root. The first null ends the block through break, leaving
      // id holding that view's id, and later ids are not checked: with iv_des and tv_time both
      // absent, the message names iv_des only.
      ImageView ivDes = ViewBindings.findChildViewById(rootView, id);
      if (ivDes == null) {
        break missingId;
      }

      id = R.id.iv_head_portait;
      ImageView ivHeadPortait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortait == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_coin_container;
      LinearLayout llCoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCoinContainer == null) {
        break missingId;
      }

      id = R.id.ll_coin_middle_container;
      LinearLayout llCoinMiddleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCoinMiddleContainer == null) {
        break missingId;
      }

      id = R.id.ll_des_container;
      LinearLayout llDesContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDesContainer == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_middle_coin_num;
      TextView tvMiddleCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRvConsumeDetailBinding((ConstraintLayout) rootView, contentContainer, ivDes,
          ivHeadPortait, line, llCoinContainer, llCoinMiddleContainer, llDesContainer, tvCoinNum,
          tvDes, tvMiddleCoinNum, tvName, tvTime);
    }
    // getResourceName gives the full name, so the message reads like "Missing required view with
    // ID: com.melnetro.zenvevel:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
