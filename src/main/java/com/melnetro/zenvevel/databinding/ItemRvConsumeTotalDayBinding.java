/*
 * Binds layout item_rv_consume_total_day. bind takes the inflated ConstraintLayout root, looks up
 * line, tv_money and tv_time in that order, and returns an object holding them, or throws naming
 * the first id not found. The inflate overloads create the tree and delegate to bind, so all three
 * entry points share one check.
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

public final class ItemRvConsumeTotalDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, the same reference as rootView.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  private ItemRvConsumeTotalDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull View line, @NonNull TextView tvMoney,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.line = line;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvConsumeTotalDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvConsumeTotalDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. Attaching is done separately by
    // addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_consume_total_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvConsumeTotalDayBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type fails with a ClassCastException rather
      // than the missing-view message.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.line;
      // If line is missing, id still holds R.id.line and the message ends in ":id/line"; tv_money
      // and tv_time are then not looked up.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRvConsumeTotalDayBinding((ConstraintLayout) rootView, contentContainer, line,
          tvMoney, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through break, because every successful path returns inside the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
