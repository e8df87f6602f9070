/*
 * Finds the view pager, order text and back image views of an ImageScanActivity by id, stores them
 * in its fields, and nulls them again on unbind.
 */
package com.melnetro.zenvevel.ui.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class ImageScanActivity_ViewBinding implements Unbinder {
    private ImageScanActivity target;

    public ImageScanActivity_ViewBinding(ImageScanActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ImageScanActivity_ViewBinding(ImageScanActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the string names the field in
        // that error.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_image_scan, "field 'mViewPager'", ViewPager.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_image_scan_order, "field 'tvOrder'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_image_scan_back, "field 'ivBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageScanActivity target = this.target;
        // A second unbind fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.tvOrder = null;
        target.ivBack = null;
    }
}
