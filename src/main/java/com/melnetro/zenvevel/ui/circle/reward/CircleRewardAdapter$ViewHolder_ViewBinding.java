/*
 * Binds the present image, drill count text and drill image of one reward list row to its view
 * holder's fields, and clears them again in unbind. Each lookup throws if the row layout lacks the
 * id or holds another view type.
 */
package com.melnetro.zenvevel.ui.circle.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class CircleRewardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircleRewardAdapter.ViewHolder target;

  /**
   * The source is the row's root view, so ids are searched only inside that row.
   */
  public CircleRewardAdapter$ViewHolder_ViewBinding(CircleRewardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImgPresent = Utils.findRequiredViewAsType(source, R.id.img_present, "field 'mImgPresent'", ImageView.class);
    target.mTxtDrillCount = Utils.findRequiredViewAsType(source, R.id.txt_drill_count, "field 'mTxtDrillCount'", TextView.class);
    target.mImgDrill = Utils.findRequiredViewAsType(source, R.id.img_drill, "field 'mImgDrill'", ImageView.class);
  }

  @Override
  public void unbind() {
    CircleRewardAdapter.ViewHolder target = this.target;
    // Unbinding is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPresent = null;
    target.mTxtDrillCount = null;
    target.mImgDrill = null;
  }
}
