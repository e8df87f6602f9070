/*
 * Wires a TodayIncomeAdapter.ViewHolder's five view fields to children of the item view passed in,
 * and nulls them on unbind. Every lookup is required, so an item layout without any of these ids
 * throws an exception naming the field at binding time. mViewBg stays a plain View, while the
 * others are cast to TextView or ImageView.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.today;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class TodayIncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TodayIncomeAdapter.ViewHolder target;

  @UiThread
  public TodayIncomeAdapter$ViewHolder_ViewBinding(TodayIncomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mImgDrill = Utils.findRequiredViewAsType(source, R.id.img_drill, "field 'mImgDrill'", ImageView.class);
    target.mTvConvertable = Utils.findRequiredViewAsType(source, R.id.tv_convertable, "field 'mTvConvertable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayIncomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the check above rather than
    // nulling the fields again.
    this.target = null;

    target.mViewBg = null;
    target.mTvType = null;
    target.mTvCount = null;
    target.mImgDrill = null;
    target.mTvConvertable = null;
  }
}
