/*
 * Binds layout item_rv_consume_total_money_month, whose ConstraintLayout root must contain the
 * text views tv_money and tv_time. bind looks both up in that order and returns them with the
 * root, or throws naming the first absent one. The inflate overloads inflate the layout and pass
 * the root to bind.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemRvConsumeTotalMoneyMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private ItemRvConsumeTotalMoneyMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMoney, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvConsumeTotalMoneyMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvConsumeTotalMoneyMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_consume_total_money_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvConsumeTotalMoneyMonthBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    missingId: {
      // No container field aliases the root here; the root is cast only when constructing, at the
      // return below, after both lookups.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // If tv_money is found but tv_time is not, id now holds R.id.tv_time, so that is the name in
      // the exception.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRvConsumeTotalMoneyMonthBinding((ConstraintLayout) rootView, tvMoney, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tv_money the message reads "Missing required view with ID:
    // com.melnetro.zenvevel:id/tv_money".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
