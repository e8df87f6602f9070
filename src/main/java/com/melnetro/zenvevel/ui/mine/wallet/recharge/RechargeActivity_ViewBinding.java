/*
 * Binds RechargeActivity's list, help text, recharge button, coin count and toolbar views, sends
 * recharge button clicks to target.recharge(), and undoes all of it in unbind. The first three
 * lookups are required and throw if their ids are missing. tvCoinNum and toolbarView are optional
 * and stay null when the layout lacks them, so activity code must null-check them.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View txtRechargeView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
    target.mTextAskHelp = Utils.findRequiredViewAsType(source, R.id.text_ask_help, "field 'mTextAskHelp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_recharge, "field 'txtRecharge' and method 'recharge'");
    target.txtRecharge = Utils.castView(view, R.id.txt_recharge, "field 'txtRecharge'", TextView.class);
    // The button is kept separately so that unbind can detach its click listener after the target
    // fields are cleared.
    txtRechargeView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick forwards to recharge.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recharge();
      }
    });
    target.tvCoinNum = Utils.findOptionalViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
    target.toolbarView = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbarView'", ToolbarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcv = null;
    target.mTextAskHelp = null;
    target.txtRecharge = null;
    target.tvCoinNum = null;
    target.toolbarView = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    txtRechargeView.setOnClickListener(null);
    txtRechargeView = null;
  }
}
