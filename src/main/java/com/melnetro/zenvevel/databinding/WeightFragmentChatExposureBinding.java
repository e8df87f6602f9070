/*
 * Gives typed access to the weight_fragment_chat_exposure layout: a LinearLayout root holding a
 * custom progress view, a circular image, two plain images and a RecyclerView. inflate builds the
 * tree and hands it to bind. bind looks up five children in order and also stores the root under
 * its own id as a container field. If a child is missing, bind throws with that child's resource
 * name; otherwise every field is set.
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
import com.melnetro.zenvevel.widget.ExposureProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WeightFragmentChatExposureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExposureProgressView exposureProgressView;

  @NonNull
  public final CircleImageView imgExposure;

  @NonNull
  public final ImageView imgExposureAnim;

  @NonNull
  public final ImageView imgExposureNormal;

  /**
   * The same object as rootView, because the root carries this id and bind takes it by casting
   * instead of a lookup.
   */
  @NonNull
  public final LinearLayout llExposureContainer;

  @NonNull
  public final RecyclerView rcvExposure;

  private WeightFragmentChatExposureBinding(@NonNull LinearLayout rootView,
      @NonNull ExposureProgressView exposureProgressView, @NonNull CircleImageView imgExposure,
      @NonNull ImageView imgExposureAnim, @NonNull ImageView imgExposureNormal,
      @NonNull LinearLayout llExposureContainer, @NonNull RecyclerView rcvExposure) {
    this.rootView = rootView;
    this.exposureProgressView = exposureProgressView;
    this.imgExposure = imgExposure;
    this.imgExposureAnim = imgExposureAnim;
    this.imgExposureNormal = imgExposureNormal;
    this.llExposureContainer = llExposureContainer;
    this.rcvExposure = rcvExposure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightFragmentChatExposureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightFragmentChatExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is added to parent only by the branch below when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.weight_fragment_chat_exposure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightFragmentChatExposureBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    missingId: {
      // The custom progress view is checked first; if it is missing, none of the other children
      // are looked up and the exception names exposure_progress_view.
      id = R.id.exposure_progress_view;
      ExposureProgressView exposureProgressView = ViewBindings.findChildViewById(rootView, id);
      if (exposureProgressView == null) {
        break missingId;
      }

      id = R.id.img_exposure;
      CircleImageView imgExposure = ViewBindings.findChildViewById(rootView, id);
      if (imgExposure == null) {
        break missingId;
      }

      id = R.id.img_exposure_anim;
      ImageView imgExposureAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgExposureAnim == null) {
        break missingId;
      }

      id = R.id.img_exposure_normal;
      ImageView imgExposureNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgExposureNormal == null) {
        break missingId;
      }

      // The root is cast between lookups, so a non-LinearLayout root that has the first four
      // children throws ClassCastException here, before rcv_exposure is checked.
      LinearLayout llExposureContainer = (LinearLayout) rootView;

      id = R.id.rcv_exposure;
      RecyclerView rcvExposure = ViewBindings.findChildViewById(rootView, id);
      if (rcvExposure == null) {
        break missingId;
      }

      // The root was already cast above, so this repeated cast can no longer fail.
      return new WeightFragmentChatExposureBinding((LinearLayout) rootView, exposureProgressView,
          imgExposure, imgExposureAnim, imgExposureNormal, llExposureContainer, rcvExposure);
    }
    // id holds the last id assigned before the break. The cast above never assigns id, so a
    // missing rcv_exposure is reported under its own name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
