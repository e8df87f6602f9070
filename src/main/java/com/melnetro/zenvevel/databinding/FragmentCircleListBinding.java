/*
 * Binds the fragment_circle_list layout, a SwipeLoadLayout root holding a RecyclerView, to typed
 * fields. inflate builds the tree and calls bind, which needs only one child lookup because the
 * root itself fills swipeLoadFragmentCircle.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class FragmentCircleListBinding implements ViewBinding {
  @NonNull
  private final SwipeLoadLayout rootView;

  @NonNull
  public final RecyclerView rvFragmentCircle;

  /**
   * Same object as rootView, since bind fills both from the cast root.
   */
  @NonNull
  public final SwipeLoadLayout swipeLoadFragmentCircle;

  private FragmentCircleListBinding(@NonNull SwipeLoadLayout rootView,
      @NonNull RecyclerView rvFragmentCircle, @NonNull SwipeLoadLayout swipeLoadFragmentCircle) {
    this.rootView = rootView;
    this.rvFragmentCircle = rvFragmentCircle;
    this.swipeLoadFragmentCircle = swipeLoadFragmentCircle;
  }

  @Override
  @NonNull
  public SwipeLoadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. Inflating with attach false and adding
    // afterwards still gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.fragment_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_fragment_circle;
      RecyclerView rvFragmentCircle = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentCircle == null) {
        break missingId;
      }

      // This cast runs after the RecyclerView lookup, so a missing rv_fragment_circle is reported
      // by name before a wrong root type could raise ClassCastException.
      SwipeLoadLayout swipeLoadFragmentCircle = (SwipeLoadLayout) rootView;

      return new FragmentCircleListBinding((SwipeLoadLayout) rootView, rvFragmentCircle,
          swipeLoadFragmentCircle);
    }
    // Only one lookup can break out of the block, so this message always names rv_fragment_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
