/*
 * Gives typed access to a view tree with a ConstraintLayout root and six children found by id: two
 * ImageViews, one LinearLayout and three TextViews. Both inflate overloads build the tree and pass
 * it to bind. bind resolves each child in declaration order and either constructs the binding or
 * throws naming the first absent id. Every returned instance therefore holds six non-null child
 * references alongside its root.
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

public final class DialogAwardSuccessLuckPanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopAward;

  @NonNull
  public final LinearLayout llOff1;

  @NonNull
  public final TextView llOff2;

  @NonNull
  public final TextView tvAwardDes;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances exist only through bind after all six lookups have passed.
   */
  private DialogAwardSuccessLuckPanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTopAward, @NonNull LinearLayout llOff1,
      @NonNull TextView llOff2, @NonNull TextView tvAwardDes, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTopAward = ivTopAward;
    this.llOff1 = llOff1;
    this.llOff2 = llOff2;
    this.tvAwardDes = tvAwardDes;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAwardSuccessLuckPanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwardSuccessLuckPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the root is added afterwards if the flag is
    // true. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_award_success_luck_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwardSuccessLuckPanBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top_award;
      ImageView ivTopAward = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAward == null) {
        break missingId;
      }

      // llOff1 is looked up as a LinearLayout while llOff2 below is a TextView. The declared type
      // decides the implicit cast, and a different view class under either id throws
      // ClassCastException.
      id = R.id.ll_off1;
      LinearLayout llOff1 = ViewBindings.findChildViewById(rootView, id);
      if (llOff1 == null) {
        break missingId;
      }

      id = R.id.ll_off2;
      TextView llOff2 = ViewBindings.findChildViewById(rootView, id);
      if (llOff2 == null) {
        break missingId;
      }

      id = R.id.tv_award_des;
      TextView tvAwardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDes == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root must be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new DialogAwardSuccessLuckPanBinding((ConstraintLayout) rootView, ivClose, ivTopAward,
          llOff1, llOff2, tvAwardDes, tvSure);
    }
    // The message names only the first missing child in lookup order. For example, if tv_award_des
    // and tv_sure are both absent, only tv_award_des is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
