/*
 * Looks up the withdraw screen's views by id and stores them in fields of a WithdrawActivity, and
 * connects the apply button's clicks to the activity's applyWithDraw method. The constructor does
 * all the lookups at once and fails if any required view is missing or has the wrong type; the
 * error message names the quoted field. unbind then clears every field and removes the click
 * listener. Each binding can be unbound only once.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class WithdrawActivity_ViewBinding implements Unbinder {
    private WithdrawActivity target;
    /**
     * Holds the apply view so unbind can still remove its listener after target.mTxtApply has been
     * set to null.
     */
    private View txtApplyView;

    public WithdrawActivity_ViewBinding(WithdrawActivity activity) {
        // Uses the decor view as the search root, so ids anywhere in the activity's window can be
        // found; the activity's content view must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
        target.mTxtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'mTxtBalance'", TextView.class);
        target.mTxtBalanceConvertible = Utils.findRequiredViewAsType(source, R.id.txt_balance_convertible, "field 'mTxtBalanceConvertible'", TextView.class);
        target.mRcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'mRcv'", RecyclerView.class);
        target.mSpace = Utils.findRequiredViewAsType(source, R.id.space, "field 'mSpace'", Space.class);
        View view;
        // A single lookup serves both the field and the click handler, so the description names
        // both for any error.
        view = Utils.findRequiredView(source, R.id.txt_apply, "field 'mTxtApply' and method 'applyWithDraw'");
        target.mTxtApply = Utils.castView(view, R.id.txt_apply, "field 'mTxtApply'", TextView.class);
        txtApplyView = view;
        // The debouncing listener ignores repeat clicks that come in quick succession, so a fast
        // double tap does not start two withdraw requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applyWithDraw();
            }
        });
        target.mTxtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'mTxtTip'", TextView.class);
        target.mTxtCountNotEnought = Utils.findRequiredViewAsType(source, R.id.txt_count_not_enough, "field 'mTxtCountNotEnought'", TextView.class);
        target.mTxtTipContent = Utils.findRequiredViewAsType(source, R.id.txt_tip_content, "field 'mTxtTipContent'", TextView.class);
        target.mTxtNotAuthTip = Utils.findRequiredViewAsType(source, R.id.txt_not_auth, "field 'mTxtNotAuthTip'", TextView.class);
        target.mViewBGBottom = Utils.findRequiredView(source, R.id.view_bg_bottom, "field 'mViewBGBottom'");
    }

    @Override
    public void unbind() {
        WithdrawActivity target = this.target;
        // Reading target into a local and then nulling the field marks the binding as used up; a
        // second unbind throws here instead of clearing stale fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTxtBalance = null;
        target.mTxtBalanceConvertible = null;
        target.mRcv = null;
        target.mSpace = null;
        target.mTxtApply = null;
        target.mTxtTip = null;
        target.mTxtCountNotEnought = null;
        target.mTxtTipContent = null;
        target.mTxtNotAuthTip = null;
        target.mViewBGBottom = null;

        // Detaching the listener drops the anonymous class's reference to the activity, so the
        // view no longer keeps the activity alive.
        txtApplyView.setOnClickListener(null);
        txtApplyView = null;
    }
}
