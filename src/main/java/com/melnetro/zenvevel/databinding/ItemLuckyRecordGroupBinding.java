/*
 * Holds the views of the item_lucky_record_group layout: a LinearLayout root with an ImageView,
 * three TextViews and a FrameLayout. Both inflate overloads inflate the layout without attaching
 * it and end in bind. bind looks up the five child ids in turn and throws on the first one that is
 * absent. Callers then read the views through the public final fields.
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

public final class ItemLuckyRecordGroupBinding implements ViewBinding {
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
  public final FrameLayout viewIndicator;

  private ItemLuckyRecordGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView txtCount, @NonNull TextView txtDate, @NonNull TextView txtMonth,
      @NonNull FrameLayout viewIndicator) {
    this.rootView = rootView;
    this.img = img;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.txtMonth = txtMonth;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyRecordGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    // Passing attachToParent true with a null parent there would make addView throw.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyRecordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lucky_record_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyRecordGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed. img is checked
      // first, then txt_count, txt_date, txt_month and view_indicator.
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

      id = R.id.view_indicator;
      FrameLayout viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new ItemLuckyRecordGroupBinding((LinearLayout) rootView, img, txtCount, txtDate,
          txtMonth, viewIndicator);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/txt_month, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
