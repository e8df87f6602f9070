/*
 * Binds a tip layout whose RelativeLayout root holds a close ImageView, a triangle ImageView and a
 * tip TextView. inflate creates the views, and bind resolves them by id in the order close,
 * triangle, text, throwing with the first id not found. rlTranslationTip is the root itself, so it
 * and getRoot() share one object.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutTranslationOpenTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imgTriangle;

  /**
   * Filled from the cast root view, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlTranslationTip;

  @NonNull
  public final TextView textTip;

  private LayoutTranslationOpenTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imgTriangle,
      @NonNull RelativeLayout rlTranslationTip, @NonNull TextView textTip) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imgTriangle = imgTriangle;
    this.rlTranslationTip = rlTranslationTip;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTranslationOpenTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTranslationOpenTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the root's layout attributes resolve against the
    // parent; the optional add below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_translation_open_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTranslationOpenTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.img_triangle;
      ImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgTriangle == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs only after image_close and img_triangle were found;
      // a root that is not a RelativeLayout but has those children throws ClassCastException here.
      RelativeLayout rlTranslationTip = (RelativeLayout) rootView;

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      return new LayoutTranslationOpenTipBinding((RelativeLayout) rootView, imageClose, imgTriangle,
          rlTranslationTip, textTip);
    }
    // Resolves the id of the failed lookup, for example text_tip when only the text is absent,
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
