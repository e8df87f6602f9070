/*
 * Binds the activity_recharge layout, whose ConstraintLayout root holds a RecyclerView rcv, a
 * ToolbarView, five TextViews and a nested ConstraintLayout. Both inflate overloads funnel into
 * bind. bind looks up the eight children in a fixed order and constructs the binding only when
 * each one is present. A missing child aborts with an exception naming its resource. Every field
 * is final and set once, so the binding mirrors exactly the view tree it was built from.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView textAskHelp;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvAccountBalance;

  /**
   * Typed as ConstraintLayout. If the view under this ID has another class, the assignment in bind
   * throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final ConstraintLayout tvAccountBalanceLayout;

  @NonNull
  public final TextView tvChooseRechargeCoin;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView txtRecharge;

  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcv,
      @NonNull TextView textAskHelp, @NonNull ToolbarView toolbar,
      @NonNull TextView tvAccountBalance, @NonNull ConstraintLayout tvAccountBalanceLayout,
      @NonNull TextView tvChooseRechargeCoin, @NonNull TextView tvCoinNum,
      @NonNull TextView txtRecharge) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.textAskHelp = textAskHelp;
    this.toolbar = toolbar;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountBalanceLayout = tvAccountBalanceLayout;
    this.tvChooseRechargeCoin = tvChooseRechargeCoin;
    this.tvCoinNum = tvCoinNum;
    this.txtRecharge = txtRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent to take layout params from and nothing to attach
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true needs a non-null parent or
      // this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below with id
    // still set to the ID that failed.
    missingId: {
      // ViewBindings.findChildViewById searches only the root's descendants, so a view with this
      // ID must sit below the root, not be the root itself.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.text_ask_help;
      TextView textAskHelp = ViewBindings.findChildViewById(rootView, id);
      if (textAskHelp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_balance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tv_account_balance_layout;
      ConstraintLayout tvAccountBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalanceLayout == null) {
        break missingId;
      }

      id = R.id.tv_choose_recharge_coin;
      TextView tvChooseRechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseRechargeCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.txt_recharge;
      TextView txtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRecharge == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws even though every child
      // was found.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, rcv, textAskHelp, toolbar,
          tvAccountBalance, tvAccountBalanceLayout, tvChooseRechargeCoin, tvCoinNum, txtRecharge);
    }
    // For example, if tv_coin_num is absent, the lookups stop there and the message ends with that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
