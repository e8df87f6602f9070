/*
 * Binds a top bar layout with a FrameLayout root, a back ImageView and a title TextView. bind
 * resolves the back button, casts the root into the toolbar field, then resolves the title. It
 * returns a binding only when both children exist, and inflate feeds freshly inflated views into
 * it.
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

public final class LayoutTopbarTranslateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivToolbarBack;

  /**
   * The root FrameLayout itself, not a child found by id, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private LayoutTopbarTranslateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivToolbarBack, @NonNull FrameLayout toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivToolbarBack = ivToolbarBack;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopbarTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopbarTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching resolves the root's layout attributes from it; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_topbar_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopbarTranslateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      // The cast sits after the back-button lookup, so a layout missing iv_toolbar_back throws the
      // missing-view NullPointerException first, and a root that is not a FrameLayout fails here
      // with ClassCastException only once that button was found.
      FrameLayout toolbar = (FrameLayout) rootView;

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new LayoutTopbarTranslateBinding((FrameLayout) rootView, ivToolbarBack, toolbar,
          tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
