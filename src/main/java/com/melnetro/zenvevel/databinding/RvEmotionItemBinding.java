/*
 * Binds an emotion item layout made of a ConstraintLayout root with one required ImageView, bound
 * to iv_emtion_title. inflate creates the views and forwards to bind, which checks the single
 * child and either builds the binding or throws.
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

public final class RvEmotionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once constructed, because bind throws before reaching the constructor if the view
   * is absent.
   */
  @NonNull
  public final ImageView ivEmtionTitle;

  private RvEmotionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmtionTitle) {
    this.rootView = rootView;
    this.ivEmtionTitle = ivEmtionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEmotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEmotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the item root; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.rv_emotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEmotionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_emtion_title;
      ImageView ivEmtionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivEmtionTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. Any other root
      // type throws ClassCastException here rather than the missing-view exception.
      return new RvEmotionItemBinding((ConstraintLayout) rootView, ivEmtionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
