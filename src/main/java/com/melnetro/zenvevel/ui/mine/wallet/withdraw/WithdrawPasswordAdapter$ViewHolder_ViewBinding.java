/*
 * Finds a password list row's text and image views and stores them on that row's ViewHolder.
 * unbind sets both fields back to null, and it may be called only once.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class WithdrawPasswordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WithdrawPasswordAdapter.ViewHolder target;

    /**
     * source is the row's view; if either id is missing or has the wrong type, the lookup fails
     * and names the field.
     */
    public WithdrawPasswordAdapter$ViewHolder_ViewBinding(WithdrawPasswordAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTxt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'mTxt'", TextView.class);
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        WithdrawPasswordAdapter.ViewHolder target = this.target;
        // Nulling target first means a second unbind throws rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxt = null;
        target.mImg = null;
    }
}
