/*
 * Turns the activity_account_detail layout into a holder of typed references to five of its views,
 * with a ConstraintLayout root. Both inflate overloads end in bind, which finds each view by ID
 * beneath the root and passes them to the private constructor. Every instance therefore holds all
 * five views; a tree missing one throws an exception naming the first absent ID.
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
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class ActivityAccountDetailBinding implements ViewBinding {
  /**
   * The root type is ConstraintLayout here, so bind fails with ClassCastException if the layout's
   * root is of any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final SwipeLoadLayout swipeLoadAccountList;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvConsumeDetail;

  @NonNull
  public final TextView tvRechargeDetail;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityAccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAccount, @NonNull SwipeLoadLayout swipeLoadAccountList,
      @NonNull ToolbarView toolbar, @NonNull TextView tvConsumeDetail,
      @NonNull TextView tvRechargeDetail) {
    this.rootView = rootView;
    this.rvAccount = rvAccount;
    this.swipeLoadAccountList = swipeLoadAccountList;
    this.toolbar = toolbar;
    this.tvConsumeDetail = tvConsumeDetail;
    this.tvRechargeDetail = tvRechargeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params;
    // attaching follows the flag below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in field order and stop at the first null, so with several views absent
      // only the earliest in this sequence is reported.
      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.swipe_load_account_list;
      SwipeLoadLayout swipeLoadAccountList = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadAccountList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_consume_detail;
      TextView tvConsumeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeDetail == null) {
        break missingId;
      }

      id = R.id.tv_recharge_detail;
      TextView tvRechargeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDetail == null) {
        break missingId;
      }

      // Runs only after all five lookups have succeeded.
      return new ActivityAccountDetailBinding((ConstraintLayout) rootView, rvAccount,
          swipeLoadAccountList, toolbar, tvConsumeDetail, tvRechargeDetail);
    }
    // id holds the failed lookup's ID; if swipe_load_account_list is the first absent view,
    // getResourceName yields <package>:id/swipe_load_account_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
