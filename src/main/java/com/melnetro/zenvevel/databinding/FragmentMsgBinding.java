/*
 * Wraps an inflated fragment_msg layout and exposes its eight required children as typed, non-null
 * fields rooted at a ConstraintLayout. inflate creates the layout and defers to bind. bind checks
 * each id in turn and either returns a complete binding or throws naming the first id it could not
 * find.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivGoToFlyHistory;

  /**
   * This field is typed as plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llNoMsgTipContainer;

  @NonNull
  public final LinearLayout llSuperLightContainer;

  @NonNull
  public final RecyclerView rcvMsg;

  @NonNull
  public final SwipeLoadLayout swipeLoadMsg;

  @NonNull
  public final TextView tvGoToJouney;

  /**
   * The constructor is private and only stores its arguments. bind is its single caller, so each
   * field is non-null once a binding exists.
   */
  private FragmentMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flToolbar, @NonNull ImageView ivGoToFlyHistory, @NonNull View line,
      @NonNull LinearLayout llNoMsgTipContainer, @NonNull LinearLayout llSuperLightContainer,
      @NonNull RecyclerView rcvMsg, @NonNull SwipeLoadLayout swipeLoadMsg,
      @NonNull TextView tvGoToJouney) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.ivGoToFlyHistory = ivGoToFlyHistory;
    this.line = line;
    this.llNoMsgTipContainer = llNoMsgTipContainer;
    this.llSuperLightContainer = llSuperLightContainer;
    this.rcvMsg = rcvMsg;
    this.swipeLoadMsg = swipeLoadMsg;
    this.tvGoToJouney = tvGoToJouney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only supplies layout params, and
    // adding happens below when requested.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    // attachToParent true with a null parent fails at addView. The root is added before bind, so a
    // later missing-view exception leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break jumps past the return to the throw. id always holds the last id tried, which is the
    // one that was missing.
    missingId: {
      id = R.id.fl_toolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.iv_go_to_fly_history;
      ImageView ivGoToFlyHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToFlyHistory == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_no_msg_tip_container;
      LinearLayout llNoMsgTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNoMsgTipContainer == null) {
        break missingId;
      }

      id = R.id.ll_super_light_container;
      LinearLayout llSuperLightContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSuperLightContainer == null) {
        break missingId;
      }

      id = R.id.rcv_msg;
      RecyclerView rcvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rcvMsg == null) {
        break missingId;
      }

      id = R.id.swipe_load_msg;
      SwipeLoadLayout swipeLoadMsg = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMsg == null) {
        break missingId;
      }

      id = R.id.tv_go_to_jouney;
      TextView tvGoToJouney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToJouney == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup. A root of another type raises
      // ClassCastException here instead of the missing-view error.
      return new FragmentMsgBinding((ConstraintLayout) rootView, flToolbar, ivGoToFlyHistory, line,
          llNoMsgTipContainer, llSuperLightContainer, rcvMsg, swipeLoadMsg, tvGoToJouney);
    }
    // The message carries the resource name rather than the raw integer, for example
    // package:id/rcv_msg if the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
