/*
 * Binds a toolbar layout with a FrameLayout root holding a back ImageView, a right-side ImageView
 * and TextView, a title TextView and a right-side FrameLayout holder. inflate builds the tree,
 * optionally attaches it to parent, then bind resolves the five children by id in order and stops
 * at the first missing one. fytContainer is not looked up by id: it is the root view itself, so
 * fytContainer and getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutToolbar2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout fytContainer;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivToolbarRight;

  @NonNull
  public final TextView tvToolbarRight;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final FrameLayout viewToolbarRight;

  private LayoutToolbar2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout fytContainer,
      @NonNull ImageView ivToolbarBack, @NonNull ImageView ivToolbarRight,
      @NonNull TextView tvToolbarRight, @NonNull TextView tvToolbarTitle,
      @NonNull FrameLayout viewToolbarRight) {
    this.rootView = rootView;
    this.fytContainer = fytContainer;
    this.ivToolbarBack = ivToolbarBack;
    this.ivToolbarRight = ivToolbarRight;
    this.tvToolbarRight = tvToolbarRight;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewToolbarRight = viewToolbarRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves the root's layout attributes from the
    // parent's LayoutParams; a true attachToParent requires a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.layout_toolbar_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbar2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the container; if the root is not a FrameLayout this cast throws
      // ClassCastException before any id lookup happens.
      FrameLayout fytContainer = (FrameLayout) rootView;

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right;
      ImageView ivToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRight == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_right;
      TextView tvToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRight == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // viewToolbarRight is a FrameLayout holder that LayoutToolbarBinding does not have; it is
      // checked last, so its id is reported only when the other four views were all found.
      id = R.id.view_toolbar_right;
      FrameLayout viewToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarRight == null) {
        break missingId;
      }

      return new LayoutToolbar2Binding((FrameLayout) rootView, fytContainer, ivToolbarBack,
          ivToolbarRight, tvToolbarRight, tvToolbarTitle, viewToolbarRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
