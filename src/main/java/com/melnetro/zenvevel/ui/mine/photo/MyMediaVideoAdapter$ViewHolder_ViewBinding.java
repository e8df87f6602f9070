/*
 * Looks up three child views of a video item layout by resource id and stores them in a view
 * holder's fields, then nulls those fields again when unbind is called.
 */
package com.melnetro.zenvevel.ui.mine.photo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.BuriedPointGSYVideoPlayer;
import com.melnetro.zenvevel.widget.LongImageViewer;

public class MyMediaVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder until unbind; null means the bindings were already cleared.
   */
  private MyMediaVideoAdapter.ViewHolder target;

  public MyMediaVideoAdapter$ViewHolder_ViewBinding(MyMediaVideoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has another type; the
    // quoted field name appears in that error.
    target.mImageViewer = Utils.findRequiredViewAsType(source, R.id.long_image_viewer, "field 'mImageViewer'", LongImageViewer.class);
    target.mIvLayoutImageScanLock = Utils.findRequiredViewAsType(source, R.id.iv_layout_image_scan_lock, "field 'mIvLayoutImageScanLock'", ImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.gsy_video_circle, "field 'videoPlayer'", BuriedPointGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    MyMediaVideoAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewer = null;
    target.mIvLayoutImageScanLock = null;
    target.videoPlayer = null;
  }
}
