/*
 * Binds the views of the logout-success screen layout to typed fields on a ConstraintLayout root.
 * The inflate overloads build R.layout.activity_logout_success, optionally attach it to a parent,
 * and delegate to bind. bind finds each of six children by id and either constructs the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityLogoutSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView rechargeSuccess;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView userLogoutGiveTips;

  /**
   * Only bind creates instances, so every field is non-null once construction succeeds.
   */
  private ActivityLogoutSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull FrameLayout flAd, @NonNull View line, @NonNull ImageView rechargeSuccess,
      @NonNull ToolbarView toolbar, @NonNull TextView userLogoutGiveTips) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.flAd = flAd;
    this.line = line;
    this.rechargeSuccess = rechargeSuccess;
    this.toolbar = toolbar;
    this.userLogoutGiveTips = userLogoutGiveTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is returned unattached, and no parent supplies layout params
    // for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_logout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutSuccessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and btn_ok is tried first, so with btn_ok and toolbar both absent
    // the message names only btn_ok.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recharge_success;
      ImageView rechargeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_logout_give_tips;
      TextView userLogoutGiveTips = ViewBindings.findChildViewById(rootView, id);
      if (userLogoutGiveTips == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all six
      // lookups have passed.
      return new ActivityLogoutSuccessBinding((ConstraintLayout) rootView, btnOk, flAd, line,
          rechargeSuccess, toolbar, userLogoutGiveTips);
    }
    // getResourceName turns the int id into a package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
