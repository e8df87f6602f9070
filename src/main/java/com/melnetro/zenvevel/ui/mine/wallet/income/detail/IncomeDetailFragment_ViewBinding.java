/*
 * Binds the income-detail fragment's top title, swipe layout and recycler view fields to views
 * found under the fragment's inflated view, and clears them on unbind. Each lookup throws if its
 * id is missing or of the wrong class, and a second unbind throws.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.detail;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class IncomeDetailFragment_ViewBinding implements Unbinder {
    private IncomeDetailFragment target;

    /**
     * There is no single-argument form here; source is the view passed to ButterKnife.bind in
     * IncomeDetailFragment.onCreateView.
     */
    public IncomeDetailFragment_ViewBinding(IncomeDetailFragment target, View source) {
        this.target = target;

        target.mTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_title, "field 'mTopTitleLayout'",
                RelativeLayout.class);
        target.mSwipeLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load_income_detail,
                "field 'mSwipeLoadLayout'", SwipeLoadLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv,
                "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IncomeDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target before the fields makes any later unbind throw "Bindings already
        // cleared."
        this.target = null;

        target.mTopTitleLayout = null;
        target.mSwipeLoadLayout = null;
        target.mRecyclerView = null;
    }
}
