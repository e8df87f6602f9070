/*
 * Binds a detail-list row holder's title and content text views and its image view by id under the
 * row view, and nulls them in unbind. Each binding object belongs to one holder.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.record.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class WithdrawRecordDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawRecordDetailAdapter.ViewHolder target;

  @UiThread
  public WithdrawRecordDetailAdapter$ViewHolder_ViewBinding(
      WithdrawRecordDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the row layout lacks the id or holds a different view type,
    // and names the field in the message.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'mTxtContent'", TextView.class);
    target.mImgDrill = Utils.findRequiredViewAsType(source, R.id.img_drill, "field 'mImgDrill'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawRecordDetailAdapter.ViewHolder target = this.target;
    // Fails on a second unbind, because the target is dropped first and later calls see null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mTxtContent = null;
    target.mImgDrill = null;
  }
}
