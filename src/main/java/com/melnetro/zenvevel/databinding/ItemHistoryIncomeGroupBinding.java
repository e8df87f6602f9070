/*
 * Binds the item_history_income_group layout, a LinearLayout root with an image, a plain
 * divider-style view and three text views, to typed fields. inflate produces the tree and bind
 * resolves the five children in declaration order, throwing with the resource name of the first
 * missing one.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemHistoryIncomeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Typed as plain View, so whatever view class carries line_month is accepted without a cast.
   */
  @NonNull
  public final View lineMonth;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonth;

  /**
   * Private, so every field is known non-null because bind checked each one first.
   */
  private ItemHistoryIncomeGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull View lineMonth, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.img = img;
    this.lineMonth = lineMonth;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryIncomeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryIncomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. attachToParent adds it afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_history_income_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryIncomeGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.img;
      // A view found under an id but of another class throws ClassCastException here, not the
      // missing-view error.
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line_month;
      // No cast is applied, so this lookup can only fail by returning null.
      View lineMonth = ViewBindings.findChildViewById(rootView, id);
      if (lineMonth == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Casting the root last means a wrongly typed root is reported only once every child has
      // been found.
      return new ItemHistoryIncomeGroupBinding((LinearLayout) rootView, img, lineMonth, tvCount,
          tvDate, tvMonth);
    }
    // Reached only by a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
