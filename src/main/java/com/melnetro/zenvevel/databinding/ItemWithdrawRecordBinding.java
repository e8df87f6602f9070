/*
 * Gives typed access to the three TextViews of the item_withdraw_record layout, whose root is a
 * FrameLayout. Both inflate overloads inflate that layout and hand the root to bind; bind looks up
 * txt_date, txt_money and txt_state in that order and creates the binding only when all three are
 * found. Any missing id stops the lookups and throws a NullPointerException naming it.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtState;

  private ItemWithdrawRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView txtDate,
      @NonNull TextView txtMoney, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtMoney = txtMoney;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout parameters from parent here; the add is done by addView below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRecordBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemWithdrawRecordBinding((FrameLayout) rootView, txtDate, txtMoney, txtState);
    }
    // For example, when txt_date is found but txt_money is not, id holds R.id.txt_money, the
    // message names txt_money, and txt_state is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
