/*
 * Binds the fragment_home_content layout to typed fields. Here the root is a plain FrameLayout and
 * the SwipeLoadLayout is a child found by id. bind therefore makes two lookups, rv_home and then
 * swipe_load_fragment_home, and throws on the first that returns null.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class FragmentHomeContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvHome;

  /**
   * Found as a descendant of the root, so it is a different object from getRoot(), unlike in the
   * bindings whose root is the SwipeLoadLayout.
   */
  @NonNull
  public final SwipeLoadLayout swipeLoadFragmentHome;

  private FragmentHomeContentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvHome,
      @NonNull SwipeLoadLayout swipeLoadFragmentHome) {
    this.rootView = rootView;
    this.rvHome = rvHome;
    this.swipeLoadFragmentHome = swipeLoadFragmentHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind always receives the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.swipe_load_fragment_home;
      // Checked after rv_home, so if both views are missing the exception names rv_home.
      SwipeLoadLayout swipeLoadFragmentHome = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadFragmentHome == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so a wrong root type shows up
      // as ClassCastException, not as the missing-view message.
      return new FragmentHomeContentBinding((FrameLayout) rootView, rvHome, swipeLoadFragmentHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
