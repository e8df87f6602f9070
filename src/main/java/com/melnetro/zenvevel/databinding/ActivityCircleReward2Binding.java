/*
 * Gives typed access to the views of the activity_circle_reward2 layout, whose root is a
 * FrameLayout containing two ImageViews, a LinearLayout, a RecyclerView and a TextView. inflate
 * creates the tree and passes its root to bind. bind finds the five children by ID and builds the
 * binding only when none is absent, throwing otherwise.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ActivityCircleReward2Binding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout without a cast by the caller.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final LinearLayout lytContainer;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView txtReward;

  private ActivityCircleReward2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgCancel, @NonNull ImageView imgFrame,
      @NonNull LinearLayout lytContainer, @NonNull RecyclerView rcv,
      @NonNull TextView txtReward) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgFrame = imgFrame;
    this.lytContainer = lytContainer;
    this.rcv = rcv;
    this.txtReward = txtReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleReward2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleReward2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and returns the layout root; parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_circle_reward2, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent must be supplied in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleReward2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order is img_cancel, img_frame, lyt_container, rcv, txt_reward; if img_frame and
      // txt_reward are both absent, the error names img_frame.
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_frame;
      ImageView imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.lyt_container;
      LinearLayout lytContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytContainer == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.txt_reward;
      TextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed; any other root type throws
      // ClassCastException here.
      return new ActivityCircleReward2Binding((FrameLayout) rootView, imgCancel, imgFrame,
          lytContainer, rcv, txtReward);
    }
    // id keeps the value of the lookup that failed, and getResourceName turns it into the resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
