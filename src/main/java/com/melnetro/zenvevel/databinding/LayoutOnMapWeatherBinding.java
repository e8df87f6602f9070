/*
 * Binds the layout_on_map_weather layout, a FrameLayout root with an ImageView and a TextView,
 * into a holder with a final field for each. inflate builds the tree and hands it to bind. bind
 * returns a holder only when both children are present; otherwise it throws with the missing id's
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutOnMapWeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMapPosFlag;

  @NonNull
  public final TextView tvAddress;

  private LayoutOnMapWeatherBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMapPosFlag,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.ivMapPosFlag = ivMapPosFlag;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnMapWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnMapWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the new root as the result; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_on_map_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnMapWeatherBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_map_pos_flag;
      ImageView ivMapPosFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMapPosFlag == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new LayoutOnMapWeatherBinding((FrameLayout) rootView, ivMapPosFlag, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
