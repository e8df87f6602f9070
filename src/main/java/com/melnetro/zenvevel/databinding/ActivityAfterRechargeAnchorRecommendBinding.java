/*
 * Wraps the views of the activity_after_recharge_anchor_recommend layout so callers reach its
 * button, RecyclerView and toolbar as typed fields instead of repeated lookups. A caller either
 * calls inflate, which builds the view tree and then hands it to bind, or calls bind directly on a
 * tree that already exists. bind resolves every required child and either returns a fully
 * populated instance or throws.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityAfterRechargeAnchorRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ToolbarView toolbar;

  private ActivityAfterRechargeAnchorRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull RecyclerView rv, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterRechargeAnchorRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterRechargeAnchorRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build matching layout params. Attaching stays
    // false here and is done by addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_after_recharge_anchor_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterRechargeAnchorRecommendBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so when the labeled block is left early the error
    // message names exactly the view that was missing. For example, a layout lacking toolbar
    // reports that ID after btn_ok and rv have succeeded.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root fails
      // here with a ClassCastException rather than with the missing-view error.
      return new ActivityAfterRechargeAnchorRecommendBinding((ConstraintLayout) rootView, btnOk,
          rv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
