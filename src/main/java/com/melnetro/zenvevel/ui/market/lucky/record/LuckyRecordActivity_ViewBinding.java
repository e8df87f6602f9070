/*
 * Looks up the toolbar, the list and the swipe layout by id, either in the given view or by
 * default in the activity's decor view, and assigns them to the activity's fields.
 * findRequiredViewAsType names the field in its report when a view is missing or has the wrong
 * type. unbind nulls those fields and this binding's target.
 */
package com.melnetro.zenvevel.ui.market.lucky.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class LuckyRecordActivity_ViewBinding implements Unbinder {
    private LuckyRecordActivity target;

    public LuckyRecordActivity_ViewBinding(LuckyRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LuckyRecordActivity_ViewBinding(LuckyRecordActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
        target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
        target.mSwipeLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load_layout, "field 'mSwipeLoadLayout'", SwipeLoadLayout.class);
    }

    @Override
    public void unbind() {
        LuckyRecordActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRcv = null;
        target.mSwipeLoadLayout = null;
    }
}
