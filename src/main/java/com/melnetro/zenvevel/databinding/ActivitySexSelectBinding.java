/*
 * Gives typed access to the ten child views of the sex-select layout, held under a
 * ConstraintLayout root. inflate creates the tree from R.layout.activity_sex_select and hands its
 * root to bind. bind looks up each view by id in a fixed order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException that names the resource of the first
 * missing id. Callers use the public fields directly and getRoot to set the content view or add it
 * to a parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ActivitySexSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout despite the fl prefix in its name; bind returns whatever view has id
   * fl_man_sel_container, typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout flManSelContainer;

  @NonNull
  public final LinearLayout flWomanSelContainer;

  @NonNull
  public final ImageView ivManBg;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivWomanBg;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWoman;

  /**
   * Private; all references are checked non-null by bind before this runs.
   */
  private ActivitySexSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flManSelContainer, @NonNull LinearLayout flWomanSelContainer,
      @NonNull ImageView ivManBg, @NonNull ImageView ivToolbarBack, @NonNull ImageView ivWomanBg,
      @NonNull TextView tvMan, @NonNull TextView tvSure, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.flManSelContainer = flManSelContainer;
    this.flWomanSelContainer = flWomanSelContainer;
    this.ivManBg = ivManBg;
    this.ivToolbarBack = ivToolbarBack;
    this.ivWomanBg = ivWomanBg;
    this.tvMan = tvMan;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. The actual attach
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sex_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the view that was
    // not found. For example, a layout missing iv_toolbar_back but holding both containers and
    // iv_man_bg reports R.id.iv_toolbar_back.
    missingId: {
      id = R.id.fl_man_sel_container;
      LinearLayout flManSelContainer = ViewBindings.findChildViewById(rootView, id);
      if (flManSelContainer == null) {
        break missingId;
      }

      id = R.id.fl_woman_sel_container;
      LinearLayout flWomanSelContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWomanSelContainer == null) {
        break missingId;
      }

      id = R.id.iv_man_bg;
      ImageView ivManBg = ViewBindings.findChildViewById(rootView, id);
      if (ivManBg == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_woman_bg;
      ImageView ivWomanBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWomanBg == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new ActivitySexSelectBinding((ConstraintLayout) rootView, flManSelContainer,
          flWomanSelContainer, ivManBg, ivToolbarBack, ivWomanBg, tvMan, tvSure, tvTips, tvTitle,
          tvWoman);
    }
    // The message is "Missing required view with ID: " followed by the resource name, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
