/*
 * Binds the RecyclerView, SwipeLoadLayout and ToolbarView of the activity_like layout to fields,
 * with a LinearLayout root. Both inflate overloads end in bind. bind checks the three ids in order
 * and either constructs the binding with all fields non-null or throws NullPointerException naming
 * the first view it could not find.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class ActivityLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFragmentILike;

  @NonNull
  public final SwipeLoadLayout swipeLoadFragmentILike;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after its null
   * checks.
   */
  private ActivityLikeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFragmentILike,
      @NonNull SwipeLoadLayout swipeLoadFragmentILike, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.rvFragmentILike = rvFragmentILike;
    this.swipeLoadFragmentILike = swipeLoadFragmentILike;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, addView attaches the root instead.
    // This needs a non-null parent and happens before bind, so a failed bind still leaves the root
    // attached.
    View root = inflater.inflate(R.layout.activity_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // The lookup order decides which view a failure names. For example, with only toolbar missing,
    // the first two checks pass and id holds R.id.toolbar when the block is left.
    missingId: {
      id = R.id.rv_fragment_i_like;
      RecyclerView rvFragmentILike = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentILike == null) {
        break missingId;
      }

      id = R.id.swipe_load_fragment_i_like;
      SwipeLoadLayout swipeLoadFragmentILike = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadFragmentILike == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLikeBinding((LinearLayout) rootView, rvFragmentILike,
          swipeLoadFragmentILike, toolbar);
    }
    // Reached only by a break, so id is the one whose lookup returned null, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
