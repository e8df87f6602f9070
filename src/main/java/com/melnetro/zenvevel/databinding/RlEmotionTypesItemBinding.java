/*
 * Wraps an inflated emotion-types item layout, whose root is a LinearLayout, and holds its single
 * ImageView so callers need no findViewById. Both inflate overloads end in bind, which looks the
 * child up and either builds the binding or throws an exception naming the missing id.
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

public final class RlEmotionTypesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmotionSelect;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private RlEmotionTypesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmotionSelect) {
    this.rootView = rootView;
    this.ivEmotionSelect = ivEmotionSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlEmotionTypesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlEmotionTypesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the root. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.rl_emotion_types_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlEmotionTypesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_emotion_select;
      ImageView ivEmotionSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionSelect == null) {
        break missingId;
      }

      return new RlEmotionTypesItemBinding((LinearLayout) rootView, ivEmotionSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
