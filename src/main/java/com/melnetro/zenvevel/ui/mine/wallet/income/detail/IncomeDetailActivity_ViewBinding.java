/*
 * Binds the income-detail activity's toolbar, page indicator and view pager fields to views looked
 * up under a root view, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that root. Each lookup must succeed before the next runs, and unbind may
 * be called only once per binding.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.detail;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.IncomeDetailIndicator;
import com.melnetro.zenvevel.widget.ToolbarView;

public class IncomeDetailActivity_ViewBinding implements Unbinder {

    private IncomeDetailActivity target;

    public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
        // The decor view is the window's top-level view, so any id in the activity's content can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted field name goes into that error message.
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarView'",
                ToolbarView.class);
        target.mIncomeDetailIndicator = Utils.findRequiredViewAsType(source, R.id.viewpager_indicator,
                "field 'mIncomeDetailIndicator'", IncomeDetailIndicator.class);
        target.mIncomeDetailViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_income_detail,
                "field 'mIncomeDetailViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        IncomeDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a second unbind hit the exception above instead of
        // silently nulling fields again.
        this.target = null;

        target.mToolbarView = null;
        target.mIncomeDetailIndicator = null;
        target.mIncomeDetailViewPager = null;
    }
}
