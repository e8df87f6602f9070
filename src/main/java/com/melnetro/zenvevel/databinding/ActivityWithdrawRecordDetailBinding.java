/*
 * Gives typed access to the withdraw record detail layout, whose root is a ConstraintLayout
 * holding a RecyclerView, a ToolbarView and three text views. Both inflate overloads funnel into
 * bind. bind resolves all five ids and throws on the first failure, so any instance has every
 * field non-null. The constructor is private, so bind is the only way to get an instance, and its
 * fields are final.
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

public final class ActivityWithdrawRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtTipFail;

  @NonNull
  public final TextView txtTipIngSuccess;

  @NonNull
  public final TextView txtTitleState;

  private ActivityWithdrawRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcv, @NonNull ToolbarView toolbar, @NonNull TextView txtTipFail,
      @NonNull TextView txtTipIngSuccess, @NonNull TextView txtTitleState) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.toolbar = toolbar;
    this.txtTipFail = txtTipFail;
    this.txtTipIngSuccess = txtTipIngSuccess;
    this.txtTitleState = txtTitleState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root view has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and attachment happens by hand below, so parent only
    // contributes layout params. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_withdraw_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With rcv present but txt_tip_fail
      // and txt_title_state both absent, the message names txt_tip_fail.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_tip_fail;
      TextView txtTipFail = ViewBindings.findChildViewById(rootView, id);
      if (txtTipFail == null) {
        break missingId;
      }

      id = R.id.txt_tip_ing_success;
      TextView txtTipIngSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtTipIngSuccess == null) {
        break missingId;
      }

      id = R.id.txt_title_state;
      TextView txtTitleState = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleState == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException here.
      return new ActivityWithdrawRecordDetailBinding((ConstraintLayout) rootView, rcv, toolbar,
          txtTipFail, txtTipIngSuccess, txtTitleState);
    }
    // getResourceName gives package:type/entry, so an absent txt_title_state produces the fixed
    // prefix plus a name ending in id/txt_title_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
