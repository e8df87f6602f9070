/*
 * Binds the layout_income_detail_pink_dia layout: a RelativeLayout root with two TextViews,
 * text_diamond_num and text_start_time. inflate inflates the layout, adds it to parent only when
 * asked, and calls bind. bind finds both children by ID within this root and throws a
 * NullPointerException naming the first one missing.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutIncomeDetailPinkDiaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textDiamondNum;

  @NonNull
  public final TextView textStartTime;

  /**
   * Private; instances come only from bind after both children are found.
   */
  private LayoutIncomeDetailPinkDiaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textDiamondNum, @NonNull TextView textStartTime) {
    this.rootView = rootView;
    this.textDiamondNum = textDiamondNum;
    this.textStartTime = textStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeDetailPinkDiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeDetailPinkDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False returns the layout's own root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_income_detail_pink_dia, parent, false);
    // With attachToRoot true, parent must be non-null, or addView throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeDetailPinkDiaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // text_diamond_num is checked first, so it is the ID reported when both views are missing.
    missingId: {
      id = R.id.text_diamond_num;
      TextView textDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (textDiamondNum == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutIncomeDetailPinkDiaBinding((RelativeLayout) rootView, textDiamondNum,
          textStartTime);
    }
    // The package:type/entry resource name identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
