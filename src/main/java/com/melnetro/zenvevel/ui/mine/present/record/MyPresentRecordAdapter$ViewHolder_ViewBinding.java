/*
 * Binds eight views of one record row to a MyPresentRecordAdapter.ViewHolder: a circular icon, the
 * id, nickname, date, present count and drill count texts, and the present and drill images. Each
 * view is looked up by id in the row view passed in. There are no listeners, so unbind only clears
 * the holder's fields.
 */
package com.melnetro.zenvevel.ui.mine.present.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyPresentRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPresentRecordAdapter.ViewHolder target;

  public MyPresentRecordAdapter$ViewHolder_ViewBinding(MyPresentRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, so a layout change without these ids fails at bind time rather than later.
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", CircleImageView.class);
    target.mTxtId = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'mTxtId'", TextView.class);
    target.mTxtNickname = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'mTxtNickname'", TextView.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", TextView.class);
    target.mTxtPresentCount = Utils.findRequiredViewAsType(source, R.id.txt_present_count, "field 'mTxtPresentCount'", TextView.class);
    target.mImgPresent = Utils.findRequiredViewAsType(source, R.id.img_present, "field 'mImgPresent'", ImageView.class);
    target.mTxtDrillCount = Utils.findRequiredViewAsType(source, R.id.txt_drill_count, "field 'mTxtDrillCount'", TextView.class);
    target.mImgDrill = Utils.findRequiredViewAsType(source, R.id.img_drill, "field 'mImgDrill'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyPresentRecordAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are nulled so the holder no longer references the row's views.
    target.mImgIcon = null;
    target.mTxtId = null;
    target.mTxtNickname = null;
    target.mTxtDate = null;
    target.mTxtPresentCount = null;
    target.mImgPresent = null;
    target.mTxtDrillCount = null;
    target.mImgDrill = null;
  }
}
