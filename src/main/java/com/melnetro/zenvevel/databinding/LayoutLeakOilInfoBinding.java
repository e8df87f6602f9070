/*
 * Maps the views of layout_leak_oil_info onto fields, with a LinearLayout as root. bind looks up
 * two image views and a tips container by id, and reuses the root itself as llLeakOilContainer, so
 * that field and rootView always hold the same object. A missing child stops binding with a
 * NullPointerException naming it, and both inflate overloads go through bind.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutLeakOilInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeakOilPlane;

  @NonNull
  public final ImageView ivMapPosFlag;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llLeakOilContainer;

  @NonNull
  public final LinearLayout llOilLeakTips;

  private LayoutLeakOilInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeakOilPlane, @NonNull ImageView ivMapPosFlag,
      @NonNull LinearLayout llLeakOilContainer, @NonNull LinearLayout llOilLeakTips) {
    this.rootView = rootView;
    this.ivLeakOilPlane = ivLeakOilPlane;
    this.ivMapPosFlag = ivMapPosFlag;
    this.llLeakOilContainer = llLeakOilContainer;
    this.llOilLeakTips = llOilLeakTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeakOilInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeakOilInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because the inflater itself never
    // attaches.
    View root = inflater.inflate(R.layout.layout_leak_oil_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeakOilInfoBinding bind(@NonNull View rootView) {
    // Each lookup that fails jumps out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_leak_oil_plane;
      ImageView ivLeakOilPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivLeakOilPlane == null) {
        break missingId;
      }

      id = R.id.iv_map_pos_flag;
      ImageView ivMapPosFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMapPosFlag == null) {
        break missingId;
      }

      // The container is the root, which a lookup among its children would not find, so it is
      // taken by cast with no id check and can never trigger the missing-view failure.
      LinearLayout llLeakOilContainer = (LinearLayout) rootView;

      id = R.id.ll_oil_leak_tips;
      LinearLayout llOilLeakTips = ViewBindings.findChildViewById(rootView, id);
      if (llOilLeakTips == null) {
        break missingId;
      }

      return new LayoutLeakOilInfoBinding((LinearLayout) rootView, ivLeakOilPlane, ivMapPosFlag,
          llLeakOilContainer, llOilLeakTips);
    }
    // Only three ids can reach this point: the two images and ll_oil_leak_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
