/*
 * Binds the activity's toolbar and RecyclerView fields to views found by id, and nulls them again
 * through the ButterKnife Unbinder contract. The one-argument constructor searches the window's
 * decor view, so it must run after the content view is set. unbind may run only once.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.today;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class TodayIncomeActivity_ViewBinding implements Unbinder {
  private TodayIncomeActivity target;

  @UiThread
  public TodayIncomeActivity_ViewBinding(TodayIncomeActivity target) {
    // Delegates with the decor view as search root. Before setContentView, the required lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayIncomeActivity_ViewBinding(TodayIncomeActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayIncomeActivity target = this.target;
    // A repeated unbind fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRcv = null;
  }
}
