/*
 * Holds typed references to the activity_image_view layout: a LinearLayout root, exposed both as
 * rootView and as viewContainer, and a ViewPager2. The inflate overloads inflate the layout and
 * pass its root to bind, which looks up the pager by id and throws with its resource name when it
 * is absent.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnetro.zenvevel.R;

public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewContainer;

  @NonNull
  public final ViewPager2 vpImageScan;

  private ActivityImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewContainer, @NonNull ViewPager2 vpImageScan) {
    this.rootView = rootView;
    this.viewContainer = viewContainer;
    this.vpImageScan = vpImageScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout parameters. The add
    // happens below when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup or missing-id check. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout viewContainer = (LinearLayout) rootView;

      id = R.id.vp_image_scan;
      ViewPager2 vpImageScan = ViewBindings.findChildViewById(rootView, id);
      if (vpImageScan == null) {
        break missingId;
      }

      return new ActivityImageViewBinding((LinearLayout) rootView, viewContainer, vpImageScan);
    }
    // Reached only when vp_image_scan was not found, since id holds that id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
