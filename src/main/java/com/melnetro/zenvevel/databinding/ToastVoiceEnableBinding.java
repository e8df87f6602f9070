/*
 * Gives typed access to the toast_voice_enable layout: a LinearLayout root with one image and one
 * text view. inflate builds the tree and delegates to bind. bind finds the two children in order
 * and throws, naming the missing one, if either is absent.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ToastVoiceEnableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textTips;

  private ToastVoiceEnableBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLogo,
      @NonNull TextView textTips) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastVoiceEnableBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent; the caller places getRoot() wherever the layout is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastVoiceEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. attachToParent decides
    // alone whether the root is added, and adding needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_voice_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastVoiceEnableBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups succeed, so a root of another type
      // throws ClassCastException at this point.
      return new ToastVoiceEnableBinding((LinearLayout) rootView, imageLogo, textTips);
    }
    // If image_logo is missing, text_tips is never looked up and the message names image_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
