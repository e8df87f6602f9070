/*
 * Inflates or binds a row layout holding a date TextView and a diamond count TextView, using the
 * same two ids as the blue no-duration row but a different layout resource. inflate always passes
 * the new tree to bind, and bind returns only after both children are found, so both fields are
 * non-null for the object's lifetime.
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

public final class ItemIncomeTodayPinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDiamondNum;

  private ItemIncomeTodayPinkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textDate, @NonNull TextView textDiamondNum) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textDiamondNum = textDiamondNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeTodayPinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeTodayPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the root pick up layout params from parent while
    // the later addView decides attachment; inflate(inflater) passes no parent and so yields a
    // detached row.
    View root = inflater.inflate(R.layout.item_income_today_pink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeTodayPinkBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_diamond_num;
      TextView textDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (textDiamondNum == null) {
        break missingId;
      }

      return new ItemIncomeTodayPinkBinding((RelativeLayout) rootView, textDate, textDiamondNum);
    }
    // id holds whichever lookup failed. For example, it is R.id.text_date if the first search
    // returned null, so the message points at the first missing child in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
