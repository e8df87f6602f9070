/*
 * Gives typed access to the views of the sayhi_layout_item layout: a ConstraintLayout root and
 * five text views. Callers get an instance from inflate, which builds the view tree and hands it
 * to bind, or from bind alone on a tree that already exists. bind resolves each required child in
 * a fixed order and throws as soon as one is missing, so a constructed instance never has an empty
 * field.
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

public final class SayhiLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountView;

  /**
   * Same object as rootView, because the layout's root carries this id, so bind casts the root
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout homeItem;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView moneyView1;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView titleView;

  private SayhiLayoutItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView discountView,
      @NonNull ConstraintLayout homeItem, @NonNull TextView moneyView,
      @NonNull TextView moneyView1, @NonNull TextView originalPrice,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.discountView = discountView;
    this.homeItem = homeItem;
    this.moneyView = moneyView;
    this.moneyView1 = moneyView1;
    this.originalPrice = originalPrice;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SayhiLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SayhiLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params resolve against parent
    // but leaves adding to the explicit call below. When attachToParent is true, parent must be
    // non-null or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.sayhi_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SayhiLayoutItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.discount_view;
      TextView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds the discount view's id; that is harmless
      // because the next step overwrites it before any break can happen.
      ConstraintLayout homeItem = (ConstraintLayout) rootView;

      id = R.id.moneyView;
      TextView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.moneyView1;
      TextView moneyView1 = ViewBindings.findChildViewById(rootView, id);
      if (moneyView1 == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new SayhiLayoutItemBinding((ConstraintLayout) rootView, discountView, homeItem,
          moneyView, moneyView1, originalPrice, titleView);
    }
    // Reached only through a break, with id naming the first view not found. For example, if only
    // moneyView1 is absent, discount_view and moneyView succeed and the message names the
    // moneyView1 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
