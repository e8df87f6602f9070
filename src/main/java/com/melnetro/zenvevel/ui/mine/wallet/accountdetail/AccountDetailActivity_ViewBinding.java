/*
 * Butter Knife-style view binding for the account detail screen. The constructor finds the
 * toolbar, refresh layout, list and two text views in a root view and stores them on the activity.
 * It wires both text views to the activity's onClick through debouncing listeners. unbind reverses
 * this once, clearing the activity fields and detaching the listeners.
 */
package com.melnetro.zenvevel.ui.mine.wallet.accountdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public class AccountDetailActivity_ViewBinding implements Unbinder {
    private AccountDetailActivity target;
    /**
     * Kept here so unbind can detach the click listener even after the matching activity field has
     * been nulled.
     */
    private View rechargeDetailClickView;
    private View consumeDetailClickView;

    @UiThread
    public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountDetailActivity_ViewBinding(final AccountDetailActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", ToolbarView.class);
        target.swipeLoadAccountList = Utils.findRequiredViewAsType(source, R.id.swipe_load_account_list, "field 'swipeLoadAccountList'", SwipeLoadLayout.class);
        target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_recharge_detail, "field 'tvRechargeDetail' and method 'onClick'");
        target.tvRechargeDetail = Utils.castView(view, R.id.tv_recharge_detail, "field 'tvRechargeDetail'", TextView.class);
        rechargeDetailClickView = view;
        // Both text views forward to the same onClick, so the activity must tell them apart by the
        // clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_consume_detail, "field 'tvConsumeDetail' and method 'onClick'");
        target.tvConsumeDetail = Utils.castView(view, R.id.tv_consume_detail, "field 'tvConsumeDetail'", TextView.class);
        consumeDetailClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountDetailActivity target = this.target;
        // Only the first call succeeds, since target is nulled below and a second call hits this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarView = null;
        target.swipeLoadAccountList = null;
        target.rvAccount = null;
        target.tvRechargeDetail = null;
        target.tvConsumeDetail = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        rechargeDetailClickView.setOnClickListener(null);
        rechargeDetailClickView = null;
        consumeDetailClickView.setOnClickListener(null);
        consumeDetailClickView = null;
    }
}
