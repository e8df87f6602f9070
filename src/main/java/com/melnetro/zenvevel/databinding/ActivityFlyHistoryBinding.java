/*
 * Binds the activity_fly_history layout, which has a ConstraintLayout root, to four views: a
 * TextView, a RecyclerView, a SwipeLoadLayout and a toolbar. inflate builds the tree and passes
 * its root to bind, which finds each view by id and throws a NullPointerException naming the first
 * that is missing.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class ActivityFlyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeLoadLayout swipeLoadLayout;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private ActivityFlyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteAll, @NonNull RecyclerView recyclerView,
      @NonNull SwipeLoadLayout swipeLoadLayout, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.deleteAll = deleteAll;
    this.recyclerView = recyclerView;
    this.swipeLoadLayout = swipeLoadLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root returned is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_fly_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlyHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // deleteAll is checked first; with it present and recycler_view absent, the block exits with
      // id equal to R.id.recycler_view.
      id = R.id.deleteAll;
      TextView deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout;
      SwipeLoadLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFlyHistoryBinding((ConstraintLayout) rootView, deleteAll, recyclerView,
          swipeLoadLayout, toolbar);
    }
    // Runs only after a break, turning the missing view's id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
