/*
 * Wires one FeatureAdapter.ViewHolder to the views of its item layout. The constructor looks up
 * six views under source by id and assigns them to the holder's fields, and unbind nulls those
 * same fields and drops the holder. A binding can be unbound only once; a second call throws
 * because target is already null.
 */
package com.melnetro.zenvevel.ui.feature;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class FeatureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeatureAdapter.ViewHolder target;

  public FeatureAdapter$ViewHolder_ViewBinding(FeatureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mTxtGoOver = Utils.findRequiredViewAsType(source, R.id.txt_go_over, "field 'mTxtGoOver'", TextView.class);
    target.mImgGoOver = Utils.findRequiredViewAsType(source, R.id.img_go_over, "field 'mImgGoOver'", ImageView.class);
    // Stored as a plain View, so unlike the other five lookups no type is checked or cast.
    target.mViewGoOver = Utils.findRequiredView(source, R.id.view_go_over, "field 'mViewGoOver'");
    target.mGroupGoOver = Utils.findRequiredViewAsType(source, R.id.group_go_over, "field 'mGroupGoOver'", Group.class);
    target.mTxtGoOpen = Utils.findRequiredViewAsType(source, R.id.txt_go_open, "field 'mTxtGoOpen'", TextView.class);
  }

  @Override
  public void unbind() {
    FeatureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
    target.mTxtGoOver = null;
    target.mImgGoOver = null;
    target.mViewGoOver = null;
    target.mGroupGoOver = null;
    target.mTxtGoOpen = null;
  }
}
