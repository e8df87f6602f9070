/*
 * Wraps the popup_diamond_type layout: a LinearLayout root with a blue row and a pink row, each a
 * RelativeLayout carrying a TextView and a tick ImageView, plus a view_bg View. inflate builds the
 * hierarchy from the resource and passes its root to bind. bind is also the entry point for a root
 * inflated elsewhere. It finds each child by id in a set order and either returns the holder or
 * throws, so callers never get a holder with a null field.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class PopupDiamondTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * from the interface's View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTickBlue;

  @NonNull
  public final ImageView imageTickPink;

  @NonNull
  public final RelativeLayout rlBlueDiamond;

  @NonNull
  public final RelativeLayout rlPinkDiamond;

  @NonNull
  public final TextView textBlueDiamond;

  @NonNull
  public final TextView textPinkDiamond;

  @NonNull
  public final View viewBg;

  private PopupDiamondTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTickBlue, @NonNull ImageView imageTickPink,
      @NonNull RelativeLayout rlBlueDiamond, @NonNull RelativeLayout rlPinkDiamond,
      @NonNull TextView textBlueDiamond, @NonNull TextView textPinkDiamond, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imageTickBlue = imageTickBlue;
    this.imageTickPink = imageTickPink;
    this.rlBlueDiamond = rlBlueDiamond;
    this.rlPinkDiamond = rlPinkDiamond;
    this.textBlueDiamond = textBlueDiamond;
    this.textPinkDiamond = textPinkDiamond;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDiamondTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the returned root has no parent layout
    // params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDiamondTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Passing false keeps it from
    // attaching, which leaves that step to the explicit addView.
    View root = inflater.inflate(R.layout.popup_diamond_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDiamondTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in id.
    int id;
    missingId: {
      // image_tick_blue is checked first, so if it and any later view are both missing, the
      // exception names image_tick_blue.
      id = R.id.image_tick_blue;
      ImageView imageTickBlue = ViewBindings.findChildViewById(rootView, id);
      if (imageTickBlue == null) {
        break missingId;
      }

      id = R.id.image_tick_pink;
      ImageView imageTickPink = ViewBindings.findChildViewById(rootView, id);
      if (imageTickPink == null) {
        break missingId;
      }

      id = R.id.rl_blue_diamond;
      RelativeLayout rlBlueDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueDiamond == null) {
        break missingId;
      }

      id = R.id.rl_pink_diamond;
      RelativeLayout rlPinkDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rlPinkDiamond == null) {
        break missingId;
      }

      id = R.id.text_blue_diamond;
      TextView textBlueDiamond = ViewBindings.findChildViewById(rootView, id);
      if (textBlueDiamond == null) {
        break missingId;
      }

      id = R.id.text_pink_diamond;
      TextView textPinkDiamond = ViewBindings.findChildViewById(rootView, id);
      if (textPinkDiamond == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new PopupDiamondTypeBinding((LinearLayout) rootView, imageTickBlue, imageTickPink,
          rlBlueDiamond, rlPinkDiamond, textBlueDiamond, textPinkDiamond, viewBg);
    }
    // Builds the message from the resource name. For example, the name ends in :id/view_bg when
    // view_bg is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
