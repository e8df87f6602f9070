/*
 * Holds the eight child views of the item_recharge_record_group layout, one ImageView, six
 * TextViews and a FrameLayout, together with its LinearLayout root. inflate builds the tree from
 * R.layout.item_recharge_record_group and passes its root to bind. bind checks each child id in
 * turn below the root. Only if all eight are found does it build the instance. Otherwise it throws
 * a NullPointerException naming the first id that was absent.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemRechargeRecordGroupBinding implements ViewBinding {
  /**
   * Root of the row and the value getRoot returns; typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtMonthTotal;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtType;

  /**
   * The only FrameLayout among the fields; its lookup in bind is the last one.
   */
  @NonNull
  public final FrameLayout viewIndicator;

  /**
   * Private, so instances come only from bind, which supplies every view after a successful
   * non-null lookup.
   */
  private ItemRechargeRecordGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView txtCount, @NonNull TextView txtDate, @NonNull TextView txtMonth,
      @NonNull TextView txtMonthTotal, @NonNull TextView txtPrice, @NonNull TextView txtType,
      @NonNull FrameLayout viewIndicator) {
    this.rootView = rootView;
    this.img = img;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.txtMonth = txtMonth;
    this.txtMonthTotal = txtMonthTotal;
    this.txtPrice = txtPrice;
    this.txtType = txtType;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeRecordGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRecordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching is left to the
    // addView below so root stays the inflated item rather than the parent.
    View root = inflater.inflate(R.layout.item_recharge_record_group, parent, false);
    // A true attachToParent with a null parent makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRecordGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and break at the first null. For example, if txt_month_total is
    // missing, the four earlier lookups succeed, id is set to R.id.txt_month_total, and txt_price,
    // txt_type and view_indicator are never looked up.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_month_total;
      TextView txtMonthTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthTotal == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // A view under this id that is not a FrameLayout throws ClassCastException when assigned
      // here.
      id = R.id.view_indicator;
      FrameLayout viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException here even
      // though all eight children were found.
      return new ItemRechargeRecordGroupBinding((LinearLayout) rootView, img, txtCount, txtDate,
          txtMonth, txtMonthTotal, txtPrice, txtType, viewIndicator);
    }
    // The message carries the full resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
