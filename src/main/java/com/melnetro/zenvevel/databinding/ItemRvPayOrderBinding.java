/*
 * Binds layout item_rv_pay_order: a ConstraintLayout root plus six required children, namely one
 * image view, one plain View and four text views. bind checks iv_coin, line, tv_coin_num, tv_des,
 * tv_money and tv_time in that order, stopping at the first one missing and throwing with its
 * resource name. Otherwise it returns an instance whose final fields hold the found views. Both
 * inflate overloads end in bind, so every instance has all fields non-null.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemRvPayOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, assigned in bind from the same cast reference as rootView.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order must match the field order used at the return in bind. Four parameters share
   * the TextView type, so a swapped argument would still compile.
   */
  private ItemRvPayOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView ivCoin, @NonNull View line,
      @NonNull TextView tvCoinNum, @NonNull TextView tvDes, @NonNull TextView tvMoney,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.ivCoin = ivCoin;
    this.line = line;
    this.tvCoinNum = tvCoinNum;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the layout's own top view, which
    // bind needs for its cast, while still attaching it when asked.
    View root = inflater.inflate(R.layout.item_rv_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPayOrderBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout throws a ClassCastException before
      // any id lookup.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.iv_coin;
      // A null result breaks out with id still set. For example, iv_coin found but line absent
      // leaves id equal to R.id.line.
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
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

      return new ItemRvPayOrderBinding((ConstraintLayout) rootView, contentContainer, ivCoin, line,
          tvCoinNum, tvDes, tvMoney, tvTime);
    }
    // For a missing iv_coin the message ends with "com.melnetro.zenvevel:id/iv_coin".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the id's full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
