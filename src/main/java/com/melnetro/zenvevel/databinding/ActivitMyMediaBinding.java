/*
 * Turns the activit_my_media layout into a holder of typed references to six of its views. Both
 * inflate overloads build the view tree and pass it to bind, which looks each view up by ID
 * beneath the root and hands all of them to the private constructor. Because construction happens
 * only in bind, every instance has all six views; a tree lacking any of them ends in an exception
 * instead of a partial binding.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class ActivitMyMediaBinding implements ViewBinding {
  /**
   * Only bind sets this, and its cast means the layout root must be a LinearLayout; callers reach
   * it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout lytBottomDelete;

  @NonNull
  public final LinearLayout lytSelectAll;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SwipeLoadLayout swipeLoad;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Private, so bind is the only path in, and it calls this only after every lookup has returned a
   * view.
   */
  private ActivitMyMediaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull LinearLayout lytBottomDelete, @NonNull LinearLayout lytSelectAll,
      @NonNull RecyclerView rcv, @NonNull SwipeLoadLayout swipeLoad, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.lytBottomDelete = lytBottomDelete;
    this.lytSelectAll = lytSelectAll;
    this.rcv = rcv;
    this.swipeLoad = swipeLoad;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitMyMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitMyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent supply layout params, with attaching
    // left to the flag below; a true flag needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activit_my_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitMyMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and the first null breaks out, so only the first absent view is
      // reported even if several are missing.
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.lyt_bottom_delete;
      LinearLayout lytBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (lytBottomDelete == null) {
        break missingId;
      }

      id = R.id.lyt_select_all;
      LinearLayout lytSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (lytSelectAll == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.swipe_load;
      SwipeLoadLayout swipeLoad = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed and throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitMyMediaBinding((LinearLayout) rootView, imgDelete, lytBottomDelete,
          lytSelectAll, rcv, swipeLoad, toolbar);
    }
    // Reached only by a break, so id is the failed lookup's ID; if swipe_load is the first view
    // absent, the message ends in a name of the form <package>:id/swipe_load.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
