/*
 * Turns the activity_adolescent layout into a holder of typed references to five of its views
 * under a LinearLayout root. Both inflate overloads end in bind, which looks up each ID beneath
 * the root and constructs the instance only when all five are found. Otherwise it throws an
 * exception naming the first absent ID.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityAdolescentBinding implements ViewBinding {
  /**
   * Stored after bind casts the layout root to LinearLayout; exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView openView;

  @NonNull
  public final ToolbarView tbRegion;

  @NonNull
  public final TextView view;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private ActivityAdolescentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementView, @NonNull TextView contentView, @NonNull TextView openView,
      @NonNull ToolbarView tbRegion, @NonNull TextView view) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.contentView = contentView;
    this.openView = openView;
    this.tbRegion = tbRegion;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdolescentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdolescentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment follows the flag below; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_adolescent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdolescentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go in field order, and the first null breaks out without checking the rest.
      id = R.id.agreement_view;
      TextView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.open_view;
      TextView openView = ViewBindings.findChildViewById(rootView, id);
      if (openView == null) {
        break missingId;
      }

      id = R.id.tb_region;
      ToolbarView tbRegion = ViewBindings.findChildViewById(rootView, id);
      if (tbRegion == null) {
        break missingId;
      }

      // The ID view must resolve to a TextView; a view of another type with this ID throws
      // ClassCastException at this assignment.
      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityAdolescentBinding((LinearLayout) rootView, agreementView, contentView,
          openView, tbRegion, view);
    }
    // id holds the failed lookup's ID; if open_view is absent, the message ends in
    // <package>:id/open_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
