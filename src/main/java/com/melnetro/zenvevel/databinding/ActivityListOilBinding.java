/*
 * Binds the RecyclerView, ToolbarView and TextView of the activity_list_oil layout to fields, with
 * a ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind.
 * bind checks rv_oil, toolbar and tv_last_oil_des in that order. It either returns a binding with
 * all three fields non-null or throws NullPointerException naming the first one missing.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityListOilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOil;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvLastOilDes;

  /**
   * The constructor is private, so instances exist only after bind has found every view.
   */
  private ActivityListOilBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvOil,
      @NonNull ToolbarView toolbar, @NonNull TextView tvLastOilDes) {
    this.rootView = rootView;
    this.rvOil = rvOil;
    this.toolbar = toolbar;
    this.tvLastOilDes = tvLastOilDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListOilBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's layout params do not come from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, addView
    // attaches the root before bind runs, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_list_oil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListOilBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // Any null lookup breaks out with id holding that view's id. For example, if only
    // tv_last_oil_des is missing, rv_oil and toolbar pass and that id reaches the message.
    missingId: {
      id = R.id.rv_oil;
      RecyclerView rvOil = ViewBindings.findChildViewById(rootView, id);
      if (rvOil == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_last_oil_des;
      TextView tvLastOilDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLastOilDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityListOilBinding((ConstraintLayout) rootView, rvOil, toolbar,
          tvLastOilDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
