/*
 * Finds the pager and container views by id and stores them in the activity's fields; a lookup
 * fails with an exception naming the field if a view is missing or has the wrong type. unbind
 * nulls both fields and the stored activity, so a second unbind throws.
 */
package com.melnetro.zenvevel.ui.chat.image;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class ImageEmotionViewActivity_ViewBinding implements Unbinder {
    private ImageEmotionViewActivity target;

    public ImageEmotionViewActivity_ViewBinding(ImageEmotionViewActivity target) {
        // Uses the window's decor view as the root for both lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ImageEmotionViewActivity_ViewBinding(ImageEmotionViewActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_image_scan, "field 'mViewPager'", ViewPager2.class);
        target.mViewContainer = Utils.findRequiredView(source, R.id.view_container, "field 'mViewContainer'");
    }

    @Override
    public void unbind() {
        ImageEmotionViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored activity first makes a repeated unbind hit the check above instead
        // of clearing the fields twice.
        this.target = null;

        target.mViewPager = null;
        target.mViewContainer = null;
    }
}
