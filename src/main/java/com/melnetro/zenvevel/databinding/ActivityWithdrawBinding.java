/*
 * Gives typed access to the main withdraw layout, whose root is a LinearLayout with a
 * RecyclerView, a Space, a ToolbarView, seven text views and one plain View. Both inflate
 * overloads hand the inflated root to bind. bind finds all eleven children by id before
 * constructing, so every public field is non-null on any instance. Because the constructor is
 * private, bind is the only way to get one, and each field is set once and never reassigned.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final Space space;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalanceConvertible;

  @NonNull
  public final TextView txtCountNotEnough;

  @NonNull
  public final TextView txtNotAuth;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView txtTipContent;

  /**
   * Declared as a plain View, so the lookup in bind accepts whatever view type carries the
   * view_bg_bottom id.
   */
  @NonNull
  public final View viewBgBottom;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcv,
      @NonNull Space space, @NonNull ToolbarView toolbar, @NonNull TextView txtApply,
      @NonNull TextView txtBalance, @NonNull TextView txtBalanceConvertible,
      @NonNull TextView txtCountNotEnough, @NonNull TextView txtNotAuth, @NonNull TextView txtTip,
      @NonNull TextView txtTipContent, @NonNull View viewBgBottom) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.space = space;
    this.toolbar = toolbar;
    this.txtApply = txtApply;
    this.txtBalance = txtBalance;
    this.txtBalanceConvertible = txtBalanceConvertible;
    this.txtCountNotEnough = txtCountNotEnough;
    this.txtNotAuth = txtNotAuth;
    this.txtTip = txtTip;
    this.txtTipContent = txtTipContent;
    this.viewBgBottom = viewBgBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and attachment is done separately, so parent only
    // shapes the layout params. attachToParent set to true requires a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run from rcv to view_bg_bottom in a fixed order. The first null stops the search,
      // so with rcv absent none of the other ten ids are even looked up, and the message names
      // rcv.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.space;
      // Space is looked up like any other view, and its absence is just as fatal as the others.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_apply;
      TextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_balance_convertible;
      TextView txtBalanceConvertible = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceConvertible == null) {
        break missingId;
      }

      id = R.id.txt_count_not_enough;
      TextView txtCountNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (txtCountNotEnough == null) {
        break missingId;
      }

      id = R.id.txt_not_auth;
      TextView txtNotAuth = ViewBindings.findChildViewById(rootView, id);
      if (txtNotAuth == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.txt_tip_content;
      TextView txtTipContent = ViewBindings.findChildViewById(rootView, id);
      if (txtTipContent == null) {
        break missingId;
      }

      id = R.id.view_bg_bottom;
      View viewBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityWithdrawBinding((LinearLayout) rootView, rcv, space, toolbar, txtApply,
          txtBalance, txtBalanceConvertible, txtCountNotEnough, txtNotAuth, txtTip, txtTipContent,
          viewBgBottom);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // it into the package:type/entry form, e.g. a name ending in id/txt_apply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
