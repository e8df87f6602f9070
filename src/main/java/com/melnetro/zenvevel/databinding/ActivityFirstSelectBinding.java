/*
 * Binds the activity_first_select layout, which has a ConstraintLayout root, to eight views: a
 * Guideline, two ImageViews, three LinearLayouts and two TextViews. inflate creates the view tree
 * and hands the root to bind, and bind also works on a tree created elsewhere. bind fetches each
 * view by resource id in sequence and constructs the binding only after every lookup succeeds. The
 * first absent id ends the sequence with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ActivityFirstSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glFirstSelect;

  @NonNull
  public final ImageView ivFirstSelectLanguage;

  @NonNull
  public final ImageView ivFirstSelectRegion;

  @NonNull
  public final LinearLayout layoutFirstSelectLanguage;

  @NonNull
  public final LinearLayout layoutFirstSelectRegion;

  @NonNull
  public final LinearLayout layoutFirstStepNext;

  @NonNull
  public final TextView tvFirstSelectLanguage;

  @NonNull
  public final TextView tvFirstSelectRegion;

  /**
   * Only bind calls this, after eight successful lookups, which keeps all fields non-null.
   */
  private ActivityFirstSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glFirstSelect, @NonNull ImageView ivFirstSelectLanguage,
      @NonNull ImageView ivFirstSelectRegion, @NonNull LinearLayout layoutFirstSelectLanguage,
      @NonNull LinearLayout layoutFirstSelectRegion, @NonNull LinearLayout layoutFirstStepNext,
      @NonNull TextView tvFirstSelectLanguage, @NonNull TextView tvFirstSelectRegion) {
    this.rootView = rootView;
    this.glFirstSelect = glFirstSelect;
    this.ivFirstSelectLanguage = ivFirstSelectLanguage;
    this.ivFirstSelectRegion = ivFirstSelectRegion;
    this.layoutFirstSelectLanguage = layoutFirstSelectLanguage;
    this.layoutFirstSelectRegion = layoutFirstSelectRegion;
    this.layoutFirstStepNext = layoutFirstStepNext;
    this.tvFirstSelectLanguage = tvFirstSelectLanguage;
    this.tvFirstSelectRegion = tvFirstSelectRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, while parent still supplies layout
    // params; the manual addView then attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_first_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // gl_first_select is fetched first, so if it and tv_first_select_region are both absent,
      // only gl_first_select is reported.
      id = R.id.gl_first_select;
      Guideline glFirstSelect = ViewBindings.findChildViewById(rootView, id);
      if (glFirstSelect == null) {
        break missingId;
      }

      id = R.id.iv_first_select_language;
      ImageView ivFirstSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstSelectLanguage == null) {
        break missingId;
      }

      id = R.id.iv_first_select_region;
      ImageView ivFirstSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstSelectRegion == null) {
        break missingId;
      }

      id = R.id.layout_first_select_language;
      LinearLayout layoutFirstSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstSelectLanguage == null) {
        break missingId;
      }

      id = R.id.layout_first_select_region;
      LinearLayout layoutFirstSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstSelectRegion == null) {
        break missingId;
      }

      id = R.id.layout_first_step_next;
      LinearLayout layoutFirstStepNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstStepNext == null) {
        break missingId;
      }

      id = R.id.tv_first_select_language;
      TextView tvFirstSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tv_first_select_region;
      TextView tvFirstSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSelectRegion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityFirstSelectBinding((ConstraintLayout) rootView, glFirstSelect,
          ivFirstSelectLanguage, ivFirstSelectRegion, layoutFirstSelectLanguage,
          layoutFirstSelectRegion, layoutFirstStepNext, tvFirstSelectLanguage,
          tvFirstSelectRegion);
    }
    // id still holds the resource id of the missing view here; getResourceName gives its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
