/*
 * Binds the present image, drill count text and drill image of one row in the second reward list
 * to its holder's fields, and unbind sets them back to null. A missing or mistyped view in the row
 * layout makes construction throw.
 */
package com.melnetro.zenvevel.ui.circle.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class CircleRewardAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private CircleRewardAdapter2.ViewHolder target;

  /**
   * The source is the inflated row view, so lookups stay within that row.
   */
  public CircleRewardAdapter2$ViewHolder_ViewBinding(CircleRewardAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgPresent = Utils.findRequiredViewAsType(source, R.id.img_present, "field 'mImgPresent'", ImageView.class);
    target.mTxtDrillCount = Utils.findRequiredViewAsType(source, R.id.txt_drill_count, "field 'mTxtDrillCount'", TextView.class);
    target.mImgDrill = Utils.findRequiredViewAsType(source, R.id.img_drill, "field 'mImgDrill'", ImageView.class);
  }

  @Override
  public void unbind() {
    CircleRewardAdapter2.ViewHolder target = this.target;
    // Throws on a repeat call, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPresent = null;
    target.mTxtDrillCount = null;
    target.mImgDrill = null;
  }
}
