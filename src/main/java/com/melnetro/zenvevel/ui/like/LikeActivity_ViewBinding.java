/*
 * Looks up the toolbar, refresh layout and list views of a LikeActivity by resource ID and stores
 * them in its fields, then clears them again on unbind; a missing or wrongly typed view makes the
 * lookup fail at bind time.
 */
package com.melnetro.zenvevel.ui.like;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class LikeActivity_ViewBinding implements Unbinder {
    private LikeActivity target;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * before this is called.
     */
    public LikeActivity_ViewBinding(LikeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LikeActivity_ViewBinding(LikeActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ToolbarView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load_fragment_i_like, "field 'mRefreshLayout'", SwipeLoadLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_i_like, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LikeActivity target = this.target;
        // A second unbind finds the target already cleared and throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
