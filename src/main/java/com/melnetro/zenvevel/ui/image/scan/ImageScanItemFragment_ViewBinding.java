/*
 * Finds the image scan item fragment's child views in the given root view by resource ID and
 * stores them in the fragment's fields, then sets those fields back to null when unbound. The
 * constructor must run after the layout exists. The target is kept only so that unbind knows which
 * fragment to clear.
 */
package com.melnetro.zenvevel.ui.image.scan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.yalantis.starwars.TilesFrameLayout;
import com.melnetro.zenvevel.R;

public class ImageScanItemFragment_ViewBinding implements Unbinder {
  private ImageScanItemFragment target;

  public ImageScanItemFragment_ViewBinding(ImageScanItemFragment target, View source) {
    this.target = target;

    // Each lookup is required, so Butter Knife fails with an error naming the field if the ID is
    // absent or the view has another type.
    target.mIvLayoutImageScanLock = Utils.findRequiredViewAsType(source, R.id.iv_layout_image_scan_lock, "field 'mIvLayoutImageScanLock'", ImageView.class);
    target.mPhotoViewImageSplash = Utils.findRequiredViewAsType(source, R.id.photo_view_image_splash, "field 'mPhotoViewImageSplash'", PhotoView.class);
    target.mScaleImageView = Utils.findRequiredViewAsType(source, R.id.scale_image_view, "field 'mScaleImageView'", SubsamplingScaleImageView.class);
    target.mTilesFrameLayout = Utils.findRequiredViewAsType(source, R.id.tiles_frame_layout, "field 'mTilesFrameLayout'", TilesFrameLayout.class);
    target.mTvImageSplashTime = Utils.findRequiredViewAsType(source, R.id.tv_image_splash_time, "field 'mTvImageSplashTime'", TextView.class);
    // mCard is bound as a plain View, so its type is never checked.
    target.mCard = Utils.findRequiredView(source, R.id.card_count_down, "field 'mCard'");
    target.loadingImageView = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'loadingImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageScanItemFragment target = this.target;
    // The first unbind nulls the stored target, so any later call throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLayoutImageScanLock = null;
    target.mPhotoViewImageSplash = null;
    target.mScaleImageView = null;
    target.mTilesFrameLayout = null;
    target.mTvImageSplashTime = null;
    target.mCard = null;
    target.loadingImageView = null;
  }
}
