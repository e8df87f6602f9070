/*
 * Binds the five views of R.layout.layout_video_float, whose root is a RelativeLayout, to final
 * fields. The inflate overloads inflate the layout detached, attach it to parent only on request,
 * and pass the root to bind. bind looks up each child by id in a fixed order and constructs the
 * binding only when all are present. A missing id ends in a NullPointerException naming that id.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutVideoFloatBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flStatusBtn;

  @NonNull
  public final ImageView imageOff;

  @NonNull
  public final ImageView imageWhiteCircleOff;

  @NonNull
  public final ImageView imageWhiteCircleOn;

  @NonNull
  public final TextView textVideoFloat;

  private LayoutVideoFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flStatusBtn, @NonNull ImageView imageOff,
      @NonNull ImageView imageWhiteCircleOff, @NonNull ImageView imageWhiteCircleOn,
      @NonNull TextView textVideoFloat) {
    this.rootView = rootView;
    this.flStatusBtn = flStatusBtn;
    this.imageOff = imageOff;
    this.imageWhiteCircleOff = imageWhiteCircleOff;
    this.imageWhiteCircleOn = imageWhiteCircleOn;
    this.textVideoFloat = textVideoFloat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is always false, so the returned view is this layout's root, not
    // parent.
    View root = inflater.inflate(R.layout.layout_video_float, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoFloatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here with id still holding the id that was not found; the two
    // similarly named circle images are looked up separately, off before on.
    missingId: {
      id = R.id.fl_status_btn;
      FrameLayout flStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (flStatusBtn == null) {
        break missingId;
      }

      id = R.id.image_off;
      ImageView imageOff = ViewBindings.findChildViewById(rootView, id);
      if (imageOff == null) {
        break missingId;
      }

      id = R.id.image_white_circle_off;
      ImageView imageWhiteCircleOff = ViewBindings.findChildViewById(rootView, id);
      if (imageWhiteCircleOff == null) {
        break missingId;
      }

      id = R.id.image_white_circle_on;
      ImageView imageWhiteCircleOn = ViewBindings.findChildViewById(rootView, id);
      if (imageWhiteCircleOn == null) {
        break missingId;
      }

      id = R.id.text_video_float;
      TextView textVideoFloat = ViewBindings.findChildViewById(rootView, id);
      if (textVideoFloat == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind is given a root of another
      // class, even when all five children were found.
      return new LayoutVideoFloatBinding((RelativeLayout) rootView, flStatusBtn, imageOff,
          imageWhiteCircleOff, imageWhiteCircleOn, textVideoFloat);
    }
    // Resolves the failing id to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
