/*
 * Binds the layout_income_detail_blue_dia layout: a LinearLayout root with three TextViews.
 * inflate inflates the layout, attaches it to parent only when asked, and calls bind. bind looks
 * up text_diamond_num, text_duration and text_start_time in that order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutIncomeDetailBlueDiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDiamondNum;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textStartTime;

  /**
   * Private; bind supplies all three TextViews only after null-checking each.
   */
  private LayoutIncomeDetailBlueDiaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDiamondNum, @NonNull TextView textDuration,
      @NonNull TextView textStartTime) {
    this.rootView = rootView;
    this.textDiamondNum = textDiamondNum;
    this.textDuration = textDuration;
    this.textStartTime = textStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeDetailBlueDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeDetailBlueDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False makes inflate return the layout's root rather than parent; parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_income_detail_blue_dia, parent, false);
    // attachToRoot true requires a non-null parent, or addView throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeDetailBlueDiaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id holds the ID being checked, so a break reports exactly that one; if text_duration and
    // text_start_time are both missing, only text_duration is named.
    missingId: {
      id = R.id.text_diamond_num;
      TextView textDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (textDiamondNum == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutIncomeDetailBlueDiaBinding((LinearLayout) rootView, textDiamondNum,
          textDuration, textStartTime);
    }
    // getResourceName renders the ID as package:type/entry for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
