/*
 * Binds the nine views of the activity_anchor_recommend layout: two FrameLayouts and three
 * ImageViews for accept, reject and head, two TextViews, and a WaveLayout with a WaveView.
 * Instances come only from inflate or bind, because the constructor is private. bind checks each
 * ID before creating the object, so a binding never exists with a missing view. getRoot returns
 * the ConstraintLayout that was cast in bind.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.WaterWave.view.WaveLayout;
import com.melnetro.zenvevel.widget.WaterWave.view.WaveView;

public final class ActivityAnchorRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVideoCallAccept;

  @NonNull
  public final FrameLayout flVideoCallReject;

  @NonNull
  public final ImageView ivVideoCallAccept;

  @NonNull
  public final ImageView ivVideoCallHead;

  @NonNull
  public final ImageView ivVideoCallReject;

  @NonNull
  public final TextView tvVideoCallHint;

  @NonNull
  public final TextView tvVideoCallName;

  @NonNull
  public final WaveLayout waveLayout;

  @NonNull
  public final WaveView waveView;

  /**
   * Private so that every instance comes from bind, which has already checked all nine arguments
   * for null before calling it.
   */
  private ActivityAnchorRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVideoCallAccept, @NonNull FrameLayout flVideoCallReject,
      @NonNull ImageView ivVideoCallAccept, @NonNull ImageView ivVideoCallHead,
      @NonNull ImageView ivVideoCallReject, @NonNull TextView tvVideoCallHint,
      @NonNull TextView tvVideoCallName, @NonNull WaveLayout waveLayout,
      @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.flVideoCallAccept = flVideoCallAccept;
    this.flVideoCallReject = flVideoCallReject;
    this.ivVideoCallAccept = ivVideoCallAccept;
    this.ivVideoCallHead = ivVideoCallHead;
    this.ivVideoCallReject = ivVideoCallReject;
    this.tvVideoCallHint = tvVideoCallHint;
    this.tvVideoCallName = tvVideoCallName;
    this.waveLayout = waveLayout;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root using the parent's
    // layout params without adding it. Adding happens only in the next step and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_anchor_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // error path, with id still set to the ID that failed.
    missingId: {
      // Lookups run in the same order as the fields. If both fl_video_call_accept and wave_view
      // are absent, only fl_video_call_accept is reported, because the block is left at the first
      // null.
      id = R.id.fl_video_call_accept;
      FrameLayout flVideoCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (flVideoCallAccept == null) {
        break missingId;
      }

      id = R.id.fl_video_call_reject;
      FrameLayout flVideoCallReject = ViewBindings.findChildViewById(rootView, id);
      if (flVideoCallReject == null) {
        break missingId;
      }

      id = R.id.iv_video_call_accept;
      ImageView ivVideoCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallAccept == null) {
        break missingId;
      }

      id = R.id.iv_video_call_head;
      ImageView ivVideoCallHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallHead == null) {
        break missingId;
      }

      id = R.id.iv_video_call_reject;
      ImageView ivVideoCallReject = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallReject == null) {
        break missingId;
      }

      id = R.id.tv_video_call_hint;
      TextView tvVideoCallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCallHint == null) {
        break missingId;
      }

      id = R.id.tv_video_call_name;
      TextView tvVideoCallName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCallName == null) {
        break missingId;
      }

      id = R.id.wave_layout;
      WaveLayout waveLayout = ViewBindings.findChildViewById(rootView, id);
      if (waveLayout == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fixes the type of the layout's root element. A different root
      // throws ClassCastException here, even though all nine lookups have passed.
      return new ActivityAnchorRecommendBinding((ConstraintLayout) rootView, flVideoCallAccept,
          flVideoCallReject, ivVideoCallAccept, ivVideoCallHead, ivVideoCallReject, tvVideoCallHint,
          tvVideoCallName, waveLayout, waveView);
    }
    // This line is reached only by a break, so id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
