/*
 * Maps the views of the layout_cover_circle_double_click resource to typed fields on a
 * ConstraintLayout root. Both inflate overloads create the root and pass it to bind, which
 * resolves two required children, cross and middle. bind then returns a new instance holding them.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutCoverCircleDoubleClickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final FrameLayout middle;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private LayoutCoverCircleDoubleClickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cross, @NonNull FrameLayout middle) {
    this.rootView = rootView;
    this.cross = cross;
    this.middle = middle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverCircleDoubleClickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the result stays detached and its root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverCircleDoubleClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_cover_circle_double_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverCircleDoubleClickBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // If cross is missing, the break happens before middle is looked up, so the error names cross
    // whatever the state of middle.
    missingId: {
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.middle;
      FrameLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutCoverCircleDoubleClickBinding((ConstraintLayout) rootView, cross, middle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in a package:id/entry name, for example one ending in id/middle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
