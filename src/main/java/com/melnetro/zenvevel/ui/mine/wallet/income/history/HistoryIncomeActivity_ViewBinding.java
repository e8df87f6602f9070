/*
 * Butterknife binding for HistoryIncomeActivity. The constructor finds the toolbar, list and swipe
 * layout under the given root, which is the window decor view by default, and assigns them to the
 * activity's fields. unbind clears them once, and a second call throws.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class HistoryIncomeActivity_ViewBinding implements Unbinder {
    private HistoryIncomeActivity target;

    public HistoryIncomeActivity_ViewBinding(HistoryIncomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HistoryIncomeActivity_ViewBinding(HistoryIncomeActivity target, View source) {
        this.target = target;

        // If any of the three ids is missing from the layout, the lookup throws an error that
        // names the field.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
        target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
        target.mSwipeLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load_layout, "field 'mSwipeLoadLayout'", SwipeLoadLayout.class);
    }

    @Override
    public void unbind() {
        HistoryIncomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRcv = null;
        target.mSwipeLoadLayout = null;
    }
}
