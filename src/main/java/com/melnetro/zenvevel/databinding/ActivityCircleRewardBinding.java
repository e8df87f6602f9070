/*
 * Gives typed access to the views of the activity_circle_reward layout: under a FrameLayout root
 * sit an ImageView, a GifImageView, a LinearLayout, a RecyclerView and a TextView. inflate builds
 * the tree and forwards the root to bind. bind resolves the five children by ID and either returns
 * a fully set binding or throws, naming the first absent ID.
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

import pl.droidsonroids.gif.GifImageView;

public final class ActivityCircleRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif library; bind assigns whatever view
   * carries img_gif to this type.
   */
  @NonNull
  public final GifImageView imgGif;

  @NonNull
  public final LinearLayout lytContainer;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView txtReward;

  private ActivityCircleRewardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgCancel, @NonNull GifImageView imgGif,
      @NonNull LinearLayout lytContainer, @NonNull RecyclerView rcv,
      @NonNull TextView txtReward) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgGif = imgGif;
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
  public static ActivityCircleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Telling the inflater not to attach makes it return the layout root; parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.activity_circle_reward, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_gif;
      // findChildViewById is generic, so the result is cast to GifImageView on assignment; a view
      // with this ID of another type throws ClassCastException rather than counting as missing.
      GifImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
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

      // The FrameLayout cast happens only after all five children are found; a root of another
      // type throws ClassCastException.
      return new ActivityCircleRewardBinding((FrameLayout) rootView, imgCancel, imgGif, lytContainer,
          rcv, txtReward);
    }
    // If img_gif and rcv are both absent, id holds img_gif, which is checked earlier, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
