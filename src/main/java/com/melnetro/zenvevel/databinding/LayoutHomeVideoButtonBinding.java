/*
 * Binds the layout_home_video_button layout, whose ConstraintLayout root must contain one
 * CircleView with ID home_video_green_circle. Both inflate overloads inflate the layout and pass
 * its root to bind, which throws a NullPointerException naming that ID when the view is absent.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.video.CircleView;

public final class LayoutHomeVideoButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView homeVideoGreenCircle;

  private LayoutHomeVideoButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView homeVideoGreenCircle) {
    this.rootView = rootView;
    this.homeVideoGreenCircle = homeVideoGreenCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeVideoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeVideoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False keeps root as the inflated layout's own root; attaching, which needs a non-null
    // parent, happens by hand below.
    View root = inflater.inflate(R.layout.layout_home_video_button, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeVideoButtonBinding bind(@NonNull View rootView) {
    // With a single view to find, the check throws directly instead of breaking out of a labeled
    // block.
    CircleView homeVideoGreenCircle = ViewBindings.findChildViewById(rootView, R.id.home_video_green_circle);
    if (homeVideoGreenCircle == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.home_video_green_circle)));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout, and runs only
    // after the child was found.
    return new LayoutHomeVideoButtonBinding((ConstraintLayout) rootView, homeVideoGreenCircle);
  }
}
