/*
 * Maps the views of the layout_cover_add_oil_guide resource to typed fields, with a
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to bind. bind
 * resolves five required children by ID and passes them to the private constructor. A view
 * inflated by other code can go straight to bind, as long as it contains those IDs and its root is
 * a ConstraintLayout.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutCoverAddOilGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivOil;

  @NonNull
  public final ImageView ivOilWhiteBg;

  @NonNull
  public final TextView tvGuideDes;

  @NonNull
  public final TextView tvNextStep;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private LayoutCoverAddOilGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivOil, @NonNull ImageView ivOilWhiteBg,
      @NonNull TextView tvGuideDes, @NonNull TextView tvNextStep) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivOil = ivOil;
    this.ivOilWhiteBg = ivOilWhiteBg;
    this.tvGuideDes = tvGuideDes;
    this.tvNextStep = tvNextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverAddOilGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverAddOilGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately so
    // bind runs on the root alone. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_cover_add_oil_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverAddOilGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // The first null result breaks out with id unchanged. If both iv_oil and tv_next_step are
    // missing, iv_oil is checked first, so its ID is the one reported.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_oil;
      ImageView ivOil = ViewBindings.findChildViewById(rootView, id);
      if (ivOil == null) {
        break missingId;
      }

      id = R.id.iv_oil_white_bg;
      ImageView ivOilWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivOilWhiteBg == null) {
        break missingId;
      }

      id = R.id.tv_guide_des;
      TextView tvGuideDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDes == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new LayoutCoverAddOilGuideBinding((ConstraintLayout) rootView, ivArrow, ivOil,
          ivOilWhiteBg, tvGuideDes, tvNextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is of the form package:id/entry, such as one ending in id/tv_guide_des.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
