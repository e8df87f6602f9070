/*
 * Inflates or binds a dialog list item with a FrameLayout root containing a flag image, a
 * LinearLayout content area, a coin number label and a name label. bind finds the four children
 * one by one before construction. The first missing one ends binding with a NullPointerException
 * naming its id, so no partly bound instance exists. It matches the journey region select binding
 * field for field but is tied to its own layout resource.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemLayoutBuyOilDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlaneCionFlag;

  /**
   * llContent is a child found by id, not the root; getRoot() returns the enclosing FrameLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvName;

  private ItemLayoutBuyOilDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPlaneCionFlag, @NonNull LinearLayout llContent,
      @NonNull TextView tvCoinNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPlaneCionFlag = ivPlaneCionFlag;
    this.llContent = llContent;
    this.tvCoinNum = tvCoinNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBuyOilDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBuyOilDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent rather than the item; keeping it false
    // and adding afterward makes sure bind always receives the item root.
    View root = inflater.inflate(R.layout.item_layout_buy_oil_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBuyOilDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_plane_cion_flag;
      ImageView ivPlaneCionFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaneCionFlag == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      // Example: if tv_coin_num is found but tv_name is not, id ends as R.id.tv_name and the error
      // message names it.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLayoutBuyOilDialogBinding((FrameLayout) rootView, ivPlaneCionFlag, llContent,
          tvCoinNum, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
