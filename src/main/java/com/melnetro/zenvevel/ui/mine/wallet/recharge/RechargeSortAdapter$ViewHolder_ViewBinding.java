/*
 * Binds the four views of one RechargeSortAdapter row holder from the row's root view and nulls
 * them again on unbind. No listeners are attached, so the holder reference is the only state the
 * binding keeps.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class RechargeSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeSortAdapter.ViewHolder target;

  @UiThread
  public RechargeSortAdapter$ViewHolder_ViewBinding(RechargeSortAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, and the error names the
    // field.
    target.textPriceNow = Utils.findRequiredViewAsType(source, R.id.text_price_now, "field 'textPriceNow'", TextView.class);
    target.textPricePre = Utils.findRequiredViewAsType(source, R.id.text_price_pre, "field 'textPricePre'", TextView.class);
    target.textDiamondNum = Utils.findRequiredViewAsType(source, R.id.text_diamond_num, "field 'textDiamondNum'", TextView.class);
    // The container stays a plain View, with no cast.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeSortAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails the check above.
    this.target = null;

    target.textPriceNow = null;
    target.textPricePre = null;
    target.textDiamondNum = null;
    target.container = null;
  }
}
