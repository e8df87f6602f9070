/*
 * Binds a MyMediaScanAdapter.ViewHolder's three fields to views found under the given item view.
 * The constructor fails if any view is missing or has the wrong type. No click handlers are
 * attached here. unbind nulls the fields and throws if called again.
 */
package com.melnetro.zenvevel.ui.mine.photo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;
import com.melnetro.zenvevel.R;

public class MyMediaScanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMediaScanAdapter.ViewHolder target;

  /**
   * This class has no one-argument form, so the caller must pass the item's root view to search.
   */
  public MyMediaScanAdapter$ViewHolder_ViewBinding(MyMediaScanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mPhotoViewImageSplash = Utils.findRequiredViewAsType(source, R.id.photo_view_image_splash, "field 'mPhotoViewImageSplash'", PhotoView.class);
    target.mIvLayoutImageScanLock = Utils.findRequiredViewAsType(source, R.id.iv_layout_image_scan_lock, "field 'mIvLayoutImageScanLock'", ImageView.class);
    target.mImgVideoStart = Utils.findRequiredViewAsType(source, R.id.img_video_start, "field 'mImgVideoStart'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyMediaScanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoViewImageSplash = null;
    target.mIvLayoutImageScanLock = null;
    target.mImgVideoStart = null;
  }
}
