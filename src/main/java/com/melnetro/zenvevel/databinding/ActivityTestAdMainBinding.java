/*
 * Binds the test-ad layout to typed references; its ConstraintLayout root also serves as the main
 * field. inflate creates the tree, and bind looks up the two child views adLayout and getAd. If
 * either is absent, bind throws a NullPointerException carrying the missing resource name.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ActivityTestAdMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final TextView getAd;

  /**
   * Refers to the same object as rootView, so the root is exposed both through getRoot and under
   * this name.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityTestAdMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull TextView getAd, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.getAd = getAd;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAdMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new layout rather than the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_test_ad_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestAdMainBinding bind(@NonNull View rootView) {
    int id;
    // adLayout is checked first; if it is missing, id still holds R.id.adLayout when control
    // leaves the block, and getAd is never searched.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.getAd;
      TextView getAd = ViewBindings.findChildViewById(rootView, id);
      if (getAd == null) {
        break missingId;
      }

      // Taken from the root itself rather than by a child lookup, so it needs no null check and
      // cannot be the reported missing view.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityTestAdMainBinding((ConstraintLayout) rootView, adLayout, getAd, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
