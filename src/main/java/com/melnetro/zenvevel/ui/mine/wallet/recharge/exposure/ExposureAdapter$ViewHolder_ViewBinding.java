/*
 * Finds the count, price and discount text views of one recharge-option row and assigns them to
 * the ViewHolder's fields. unbind nulls those fields, and a second call throws
 * IllegalStateException.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.exposure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class ExposureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExposureAdapter.ViewHolder target;

  /**
   * No click listeners are attached, so unlike the activity binding no view references are kept
   * here.
   */
  public ExposureAdapter$ViewHolder_ViewBinding(ExposureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTxtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'mTxtCount'", TextView.class);
    target.mTxtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTxtPrice'", TextView.class);
    target.mTxtDicounts = Utils.findRequiredViewAsType(source, R.id.txt_dicounts, "field 'mTxtDicounts'", TextView.class);
  }

  @Override
  public void unbind() {
    ExposureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtCount = null;
    target.mTxtPrice = null;
    target.mTxtDicounts = null;
  }
}
