/*
 * Finds the like-list activity's tab layout and back image in a view tree and stores them in the
 * activity's fields. unbind clears them, and a second call throws because the target is already
 * null.
 */
package com.melnetro.zenvevel.ui.like;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melnetro.zenvevel.R;

public class LikeListActivity_ViewBinding implements Unbinder {
    private LikeListActivity target;

    public LikeListActivity_ViewBinding(LikeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LikeListActivity_ViewBinding(LikeListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another class; the
        // quoted field name goes into that error message.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_like_list, "field 'mTabLayout'", TabLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_back, "field 'ivBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        LikeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.ivBack = null;
    }
}
