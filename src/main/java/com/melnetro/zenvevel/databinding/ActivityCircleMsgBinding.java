/*
 * Gives typed access to the views of the activity_circle_msg layout: two RecyclerViews, a
 * SwipeLoadLayout and a ToolbarView under a LinearLayout root. inflate creates the tree and hands
 * its root to bind, which resolves the four children by ID and yields a binding only if each is
 * found.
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

public final class ActivityCircleMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCircleMsg;

  /**
   * A second list separate from rvCircleMsg; bind resolves it through rv_circle_msg_type, checked
   * right after rv_circle_msg.
   */
  @NonNull
  public final RecyclerView rvCircleMsgType;

  @NonNull
  public final SwipeLoadLayout swipeLoadCircleMsg;

  @NonNull
  public final ToolbarView tbCircleMsg;

  private ActivityCircleMsgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCircleMsg, @NonNull RecyclerView rvCircleMsgType,
      @NonNull SwipeLoadLayout swipeLoadCircleMsg, @NonNull ToolbarView tbCircleMsg) {
    this.rootView = rootView;
    this.rvCircleMsg = rvCircleMsg;
    this.rvCircleMsgType = rvCircleMsgType;
    this.swipeLoadCircleMsg = swipeLoadCircleMsg;
    this.tbCircleMsg = tbCircleMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller is responsible for adding getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root; parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.activity_circle_msg, parent, false);
    // Attaching requires a non-null parent; addView is called on it after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each step records its ID in id before searching, so when rv_circle_msg_type and
      // tb_circle_msg are both absent the thrown message names rv_circle_msg_type.
      id = R.id.rv_circle_msg;
      RecyclerView rvCircleMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvCircleMsg == null) {
        break missingId;
      }

      id = R.id.rv_circle_msg_type;
      RecyclerView rvCircleMsgType = ViewBindings.findChildViewById(rootView, id);
      if (rvCircleMsgType == null) {
        break missingId;
      }

      id = R.id.swipe_load_circle_msg;
      SwipeLoadLayout swipeLoadCircleMsg = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadCircleMsg == null) {
        break missingId;
      }

      id = R.id.tb_circle_msg;
      ToolbarView tbCircleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tbCircleMsg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, which only runs
      // once all four children were found.
      return new ActivityCircleMsgBinding((LinearLayout) rootView, rvCircleMsg, rvCircleMsgType,
          swipeLoadCircleMsg, tbCircleMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
