/*
 * Binds the withdraw-record detail screen's toolbar, list and three status text views to the
 * activity's fields by id, and clears them in unbind. The one-argument constructor searches the
 * activity's window, while the two-argument one searches any given view. Unbind must follow
 * binding and runs only once.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.record.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class WithdrawRecordDetailActivity_ViewBinding implements Unbinder {
  private WithdrawRecordDetailActivity target;

  @UiThread
  public WithdrawRecordDetailActivity_ViewBinding(WithdrawRecordDetailActivity target) {
    // Uses the decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawRecordDetailActivity_ViewBinding(WithdrawRecordDetailActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
    target.mTxtTipIngSuccess = Utils.findRequiredViewAsType(source, R.id.txt_tip_ing_success, "field 'mTxtTipIngSuccess'", TextView.class);
    target.mTxtTipFail = Utils.findRequiredViewAsType(source, R.id.txt_tip_fail, "field 'mTxtTipFail'", TextView.class);
    // The field name and the id are spelled differently, and each must match its own declaration
    // for this lookup to compile and succeed.
    target.mTxtTitlteState = Utils.findRequiredViewAsType(source, R.id.txt_title_state, "field 'mTxtTitlteState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordDetailActivity target = this.target;
    // Reached on a second unbind, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRcv = null;
    target.mTxtTipIngSuccess = null;
    target.mTxtTipFail = null;
    target.mTxtTitlteState = null;
  }
}
