/*
 * Binds the tree inflated from R.layout.activity_black_list, whose root is a LinearLayout, to
 * typed references for its RecyclerView, SwipeLoadLayout and ToolbarView children. inflate creates
 * the tree and passes its root to bind. bind looks up the three IDs in order and throws on the
 * first one absent, so a returned instance always holds non-null views from one tree.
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

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBlackList;

  @NonNull
  public final SwipeLoadLayout swipeLoadBlackList;

  @NonNull
  public final ToolbarView toolbar;

  private ActivityBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBlackList, @NonNull SwipeLoadLayout swipeLoadBlackList,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.rvBlackList = rvBlackList;
    this.swipeLoadBlackList = swipeLoadBlackList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself; when attachToParent is true the root is added
    // to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Checked in the order rv_black_list, swipe_load_black_list, toolbar. With only toolbar
    // absent, the first two succeed and the error names toolbar.
    missingId: {
      id = R.id.rv_black_list;
      RecyclerView rvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (rvBlackList == null) {
        break missingId;
      }

      id = R.id.swipe_load_black_list;
      SwipeLoadLayout swipeLoadBlackList = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadBlackList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // were found.
      return new ActivityBlackListBinding((LinearLayout) rootView, rvBlackList, swipeLoadBlackList,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
