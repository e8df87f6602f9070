/*
 * Looks up the icon and title views of one wallet list row under its item view and stores them on
 * the holder. Lookup throws if either id is missing from the row layout. unbind nulls both fields
 * and throws if it has already run.
 */
package com.melnetro.zenvevel.ui.mine.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class MineWalletAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineWalletAdapter.ViewHolder target;

  public MineWalletAdapter$ViewHolder_ViewBinding(MineWalletAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MineWalletAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mTv = null;
  }
}
