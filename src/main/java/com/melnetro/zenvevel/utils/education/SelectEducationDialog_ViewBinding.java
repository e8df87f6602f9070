/*
 * Binds the dialog's cancel image and RecyclerView fields to views found by id, and sets them back
 * to null on unbind. The one-argument constructor searches the dialog window's decor view.
 */
package com.melnetro.zenvevel.utils.education;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class SelectEducationDialog_ViewBinding implements Unbinder {
  private SelectEducationDialog target;

  public SelectEducationDialog_ViewBinding(SelectEducationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectEducationDialog_ViewBinding(SelectEducationDialog target, View source) {
    this.target = target;

    target.mImgCancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'mImgCancel'", ImageView.class);
    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectEducationDialog target = this.target;
    // Unbinding a second time fails here because the target reference was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCancel = null;
    target.mRcv = null;
  }
}
