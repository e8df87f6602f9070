/*
 * Looks up four required text views inside a row view and stores them in the view holder's fields,
 * then clears them again on unbind so the holder stops referencing those views.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.translate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class MineTranslateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineTranslateAdapter.ViewHolder target;

  public MineTranslateAdapter$ViewHolder_ViewBinding(MineTranslateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error if the id is missing or not a TextView, and the quoted field
    // name appears in that error.
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'mTextPrice'", TextView.class);
    target.mTextPricePre = Utils.findRequiredViewAsType(source, R.id.text_price_pre, "field 'mTextPricePre'", TextView.class);
    target.mTextDuration = Utils.findRequiredViewAsType(source, R.id.text_duration, "field 'mTextDuration'", TextView.class);
    target.mTextOffer = Utils.findRequiredViewAsType(source, R.id.text_offer, "field 'mTextOffer'", TextView.class);
  }

  @Override
  public void unbind() {
    MineTranslateAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextPrice = null;
    target.mTextPricePre = null;
    target.mTextDuration = null;
    target.mTextOffer = null;
  }
}
