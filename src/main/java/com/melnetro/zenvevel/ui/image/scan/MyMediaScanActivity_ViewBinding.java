/*
 * Binds seven views from MyMediaScanActivity's layout to its fields by resource id, and later sets
 * those fields back to null. The one-argument constructor searches the activity's window decor
 * view, while the two-argument one searches whatever root view it is given. Each lookup throws if
 * its id is absent or the found view has a different type.
 */
package com.melnetro.zenvevel.ui.image.scan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yalantis.starwars.TilesFrameLayout;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.LongImageViewer;

public class MyMediaScanActivity_ViewBinding implements Unbinder {
  private MyMediaScanActivity target;

  @UiThread
  public MyMediaScanActivity_ViewBinding(MyMediaScanActivity target) {
    // The decor view only holds these ids once the activity's content view is set, so this must
    // run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMediaScanActivity_ViewBinding(MyMediaScanActivity target, View source) {
    this.target = target;

    target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_image_scan_order, "field 'tvOrder'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_image_scan_back, "field 'ivBack'", ImageView.class);
    target.mFytSplash = Utils.findRequiredViewAsType(source, R.id.fyt_splash, "field 'mFytSplash'", FrameLayout.class);
    target.mTilesFrameLayout = Utils.findRequiredViewAsType(source, R.id.tiles_frame_layout, "field 'mTilesFrameLayout'", TilesFrameLayout.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.long_image_viewer, "field 'mPhotoView'", LongImageViewer.class);
    target.mTvSplashTime = Utils.findRequiredViewAsType(source, R.id.tv_image_splash_time, "field 'mTvSplashTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMediaScanActivity target = this.target;
    // A second call to unbind throws here, so each binding supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated call be detected.
    this.target = null;

    target.mRcv = null;
    target.tvOrder = null;
    target.ivBack = null;
    target.mFytSplash = null;
    target.mTilesFrameLayout = null;
    target.mPhotoView = null;
    target.mTvSplashTime = null;
  }
}
