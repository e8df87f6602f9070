/*
 * Binds an emotion item layout with a ConstraintLayout root and two ImageViews, one for select
 * state and one bound to iv_emtion. inflate builds the views and passes the root to bind, which
 * resolves both ids in order and throws on the first one that is absent.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class RvEmotionDealItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmotionDealSelectState;

  @NonNull
  public final ImageView ivEmtion;

  /**
   * Reached only from bind, once both lookups have returned non-null views.
   */
  private RvEmotionDealItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmotionDealSelectState, @NonNull ImageView ivEmtion) {
    this.rootView = rootView;
    this.ivEmotionDealSelectState = ivEmotionDealSelectState;
    this.ivEmtion = ivEmtion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEmotionDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEmotionDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null only when attachToParent is false, which is the pair the one-argument
    // overload passes. The root is inflated detached and added by hand below.
    View root = inflater.inflate(R.layout.rv_emotion_deal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEmotionDealItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_emotion_deal_select_state;
      ImageView ivEmotionDealSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionDealSelectState == null) {
        break missingId;
      }

      id = R.id.iv_emtion;
      ImageView ivEmtion = ViewBindings.findChildViewById(rootView, id);
      if (ivEmtion == null) {
        break missingId;
      }

      return new RvEmotionDealItemBinding((ConstraintLayout) rootView, ivEmotionDealSelectState,
          ivEmtion);
    }
    // Here id is the id tried last, which is the one whose lookup returned null. getResourceName
    // turns it into the full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
