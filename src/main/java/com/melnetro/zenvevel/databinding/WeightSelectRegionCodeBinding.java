/*
 * Binds the weight_select_region_code layout, whose LinearLayout root holds a flag ImageView and a
 * code TextView. Either inflate overload passes its root to bind, which can also take a tree that
 * was inflated elsewhere. bind resolves the two children by id in order, reuses the root for the
 * container field, and throws on the first child that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class WeightSelectRegionCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNationalFlag;

  /**
   * This is the same object as rootView, because the root itself carries this id.
   */
  @NonNull
  public final LinearLayout layoutRegisterOneCode;

  @NonNull
  public final TextView tvRegisterOneCode;

  private WeightSelectRegionCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNationalFlag, @NonNull LinearLayout layoutRegisterOneCode,
      @NonNull TextView tvRegisterOneCode) {
    this.rootView = rootView;
    this.ivNationalFlag = ivNationalFlag;
    this.layoutRegisterOneCode = layoutRegisterOneCode;
    this.tvRegisterOneCode = tvRegisterOneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightSelectRegionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightSelectRegionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the add happens below, and only when
    // attachToParent is true, in which case the parent must not be null.
    View root = inflater.inflate(R.layout.weight_select_region_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightSelectRegionCodeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_national_flag;
      ImageView ivNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      // This is taken from the root by a cast rather than a lookup, because findChildViewById
      // searches only below rootView and never matches the root's own id. No id is set for this
      // step, so a root of another type fails with a ClassCastException instead of the
      // missing-view message.
      LinearLayout layoutRegisterOneCode = (LinearLayout) rootView;

      id = R.id.tv_register_one_code;
      TextView tvRegisterOneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterOneCode == null) {
        break missingId;
      }

      return new WeightSelectRegionCodeBinding((LinearLayout) rootView, ivNationalFlag,
          layoutRegisterOneCode, tvRegisterOneCode);
    }
    // For example, when the flag is found but tv_register_one_code is not, id still holds
    // R.id.tv_register_one_code and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
