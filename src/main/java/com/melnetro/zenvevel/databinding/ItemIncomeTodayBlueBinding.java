/*
 * Inflates or binds a row layout that shows a date, a diamond count and a duration, and exposes
 * those three TextViews as final fields. Both inflate overloads end in bind, which finds every
 * child by id before the constructor runs, so an instance never holds a null view. Callers fill
 * the fields and place getRoot() in their hierarchy.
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

public final class ItemIncomeTodayBlueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDiamondNum;

  @NonNull
  public final TextView textDuration;

  private ItemIncomeTodayBlueBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textDate, @NonNull TextView textDiamondNum,
      @NonNull TextView textDuration) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textDiamondNum = textDiamondNum;
    this.textDuration = textDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeTodayBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeTodayBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it; the view is added only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_income_today_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeTodayBlueBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if text_date is
      // present but text_diamond_num is absent, id is left as R.id.text_diamond_num and the
      // exception names that id.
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

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      return new ItemIncomeTodayBlueBinding((RelativeLayout) rootView, textDate, textDiamondNum,
          textDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
