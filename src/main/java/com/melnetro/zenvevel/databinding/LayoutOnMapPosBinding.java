/*
 * Exposes the layout_on_map_pos view tree, a ConstraintLayout root with a FrameLayout, three
 * ImageViews and two TextViews, through final fields set once by the private constructor. The only
 * creator is bind, which inflate calls after building the tree. bind looks up each child in turn
 * and throws with the first missing id, so every field of a returned holder is set.
 * llShowUerInfoContainer and getRoot refer to the same root object. The fields, ids and check
 * order match LayoutOnMapPos1Binding, which binds layout_on_map_pos1.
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

public final class LayoutOnMapPosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeadPortaitContainer;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivHeadPortait;

  @NonNull
  public final ImageView ivMapPosFlag;

  /**
   * bind sets this from the root by a cast; it is not found as a child.
   */
  @NonNull
  public final ConstraintLayout llShowUerInfoContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWarmDes;

  private LayoutOnMapPosBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeadPortaitContainer, @NonNull ImageView ivCountryFlag,
      @NonNull ImageView ivHeadPortait, @NonNull ImageView ivMapPosFlag,
      @NonNull ConstraintLayout llShowUerInfoContainer, @NonNull TextView tvName,
      @NonNull TextView tvWarmDes) {
    this.rootView = rootView;
    this.flHeadPortaitContainer = flHeadPortaitContainer;
    this.ivCountryFlag = ivCountryFlag;
    this.ivHeadPortait = ivHeadPortait;
    this.ivMapPosFlag = ivMapPosFlag;
    this.llShowUerInfoContainer = llShowUerInfoContainer;
    this.tvName = tvName;
    this.tvWarmDes = tvWarmDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnMapPosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnMapPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than parent; the addView that follows
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_on_map_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnMapPosBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id holds the missing one. For
      // example, a layout that lacks tv_name but has the four views before it reports id/tv_name.
      id = R.id.fl_head_portait_container;
      FrameLayout flHeadPortaitContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHeadPortaitContainer == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_head_portait;
      ImageView ivHeadPortait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortait == null) {
        break missingId;
      }

      id = R.id.iv_map_pos_flag;
      ImageView ivMapPosFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMapPosFlag == null) {
        break missingId;
      }

      ConstraintLayout llShowUerInfoContainer = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_warm_des;
      TextView tvWarmDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmDes == null) {
        break missingId;
      }

      return new LayoutOnMapPosBinding((ConstraintLayout) rootView, flHeadPortaitContainer,
          ivCountryFlag, ivHeadPortait, ivMapPosFlag, llShowUerInfoContainer, tvName, tvWarmDes);
    }
    // Builds the message from the full resource name, which ends in id/ and the entry name, for
    // example id/tv_warm_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
