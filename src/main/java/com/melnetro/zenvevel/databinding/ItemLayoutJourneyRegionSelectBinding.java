/*
 * Inflates or binds a region selection item: a FrameLayout root holding a flag image, a
 * LinearLayout content area and two labels for a coin number and a name. It has the same ids and
 * field types as the buy-oil dialog item but loads its own layout resource. bind finds every child
 * before construction and throws on the first missing id.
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

public final class ItemLayoutJourneyRegionSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlaneCionFlag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvName;

  private ItemLayoutJourneyRegionSelectBinding(@NonNull FrameLayout rootView,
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
  public static ItemLayoutJourneyRegionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutJourneyRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root itself rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.item_layout_journey_region_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutJourneyRegionSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_plane_cion_flag;
      ImageView ivPlaneCionFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaneCionFlag == null) {
        break missingId;
      }

      // For example, with the flag image present but ll_content missing, the block breaks at this
      // second check and the message names ll_content.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting requires a FrameLayout root; otherwise ClassCastException is thrown after all four
      // children are found.
      return new ItemLayoutJourneyRegionSelectBinding((FrameLayout) rootView, ivPlaneCionFlag,
          llContent, tvCoinNum, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
