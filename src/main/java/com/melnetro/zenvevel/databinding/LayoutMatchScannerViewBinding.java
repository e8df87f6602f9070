/*
 * Wraps the match-scanner layout, a ConstraintLayout root with three ImageViews, and gives callers
 * a direct field for each. inflate creates the tree and passes it to bind. Only bind calls the
 * private constructor, and only after confirming every child exists; otherwise it throws with the
 * missing id's name.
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

public final class LayoutMatchScannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMatchScanner;

  @NonNull
  public final ImageView ivMatchScannerAvatar;

  @NonNull
  public final ImageView ivMatchScannerBg;

  private LayoutMatchScannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMatchScanner, @NonNull ImageView ivMatchScannerAvatar,
      @NonNull ImageView ivMatchScannerBg) {
    this.rootView = rootView;
    this.ivMatchScanner = ivMatchScanner;
    this.ivMatchScannerAvatar = ivMatchScannerAvatar;
    this.ivMatchScannerBg = ivMatchScannerBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchScannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchScannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent instead of the new root; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_match_scanner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchScannerViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // Lookups run in field order and the block exits at the first null. If both the avatar and
      // the background are absent, only iv_match_scanner_avatar is reported.
      id = R.id.iv_match_scanner;
      ImageView ivMatchScanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchScanner == null) {
        break missingId;
      }

      id = R.id.iv_match_scanner_avatar;
      ImageView ivMatchScannerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchScannerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_match_scanner_bg;
      ImageView ivMatchScannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchScannerBg == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three children check out; a root of
      // another type throws ClassCastException here.
      return new LayoutMatchScannerViewBinding((ConstraintLayout) rootView, ivMatchScanner,
          ivMatchScannerAvatar, ivMatchScannerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
