/*
 * Holds typed references to the views of the layout_foot_print_container layout, so callers need
 * not look them up by ID. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up eleven child views in a fixed order, null-checks each, and only then builds the
 * immutable holder. The root must be a ConstraintLayout and is stored twice, as rootView and as
 * llFootPrintContainer. A missing child stops binding with a NullPointerException that names that
 * view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.footprint.UserFootprintView;

public final class LayoutFootPrintContainerBinding implements ViewBinding {
  /**
   * Same object as llFootPrintContainer, because bind casts the view passed to it to
   * ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTopContainer;

  @NonNull
  public final UserFootprintView ivFootPrint;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShared;

  @NonNull
  public final LinearLayout llFootListContainer;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so it is set whenever rootView
   * is.
   */
  @NonNull
  public final ConstraintLayout llFootPrintContainer;

  @NonNull
  public final View middle;

  @NonNull
  public final RecyclerView rvFootPrint;

  @NonNull
  public final TextView tvAppDes;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvFootPrintTitle;

  @NonNull
  public final TextView tvShowAll;

  /**
   * Private so instances come only from bind, which has already null-checked every child argument.
   */
  private LayoutFootPrintContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTopContainer, @NonNull UserFootprintView ivFootPrint,
      @NonNull ImageView ivLogo, @NonNull ImageView ivShared,
      @NonNull LinearLayout llFootListContainer, @NonNull ConstraintLayout llFootPrintContainer,
      @NonNull View middle, @NonNull RecyclerView rvFootPrint, @NonNull TextView tvAppDes,
      @NonNull TextView tvAppName, @NonNull TextView tvFootPrintTitle,
      @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.flTopContainer = flTopContainer;
    this.ivFootPrint = ivFootPrint;
    this.ivLogo = ivLogo;
    this.ivShared = ivShared;
    this.llFootListContainer = llFootListContainer;
    this.llFootPrintContainer = llFootPrintContainer;
    this.middle = middle;
    this.rvFootPrint = rvFootPrint;
    this.tvAppDes = tvAppDes;
    this.tvAppName = tvAppName;
    this.tvFootPrintTitle = tvFootPrintTitle;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootPrintContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootPrintContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_foot_print_container, parent, false);
    // When attachToRoot is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootPrintContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed. The
    // order of lookups decides which ID is reported when several are missing: fl_top_container is
    // checked first.
    missingId: {
      id = R.id.fl_top_container;
      FrameLayout flTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTopContainer == null) {
        break missingId;
      }

      id = R.id.iv_foot_print;
      UserFootprintView ivFootPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivFootPrint == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_shared;
      ImageView ivShared = ViewBindings.findChildViewById(rootView, id);
      if (ivShared == null) {
        break missingId;
      }

      id = R.id.ll_foot_list_container;
      LinearLayout llFootListContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFootListContainer == null) {
        break missingId;
      }

      // Taken directly with no lookup or null check. If rootView is not a ConstraintLayout, this
      // cast throws ClassCastException before middle and the later views are checked.
      ConstraintLayout llFootPrintContainer = (ConstraintLayout) rootView;

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.rv_foot_print;
      RecyclerView rvFootPrint = ViewBindings.findChildViewById(rootView, id);
      if (rvFootPrint == null) {
        break missingId;
      }

      id = R.id.tv_app_des;
      TextView tvAppDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDes == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_foot_print_title;
      TextView tvFootPrintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFootPrintTitle == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every field of the new binding is
      // non-null.
      return new LayoutFootPrintContainerBinding((ConstraintLayout) rootView, flTopContainer,
          ivFootPrint, ivLogo, ivShared, llFootListContainer, llFootPrintContainer, middle,
          rvFootPrint, tvAppDes, tvAppName, tvFootPrintTitle, tvShowAll);
    }
    // getResourceName yields the full package:type/entry name, so a missing tv_show_all is
    // reported by its id entry name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
