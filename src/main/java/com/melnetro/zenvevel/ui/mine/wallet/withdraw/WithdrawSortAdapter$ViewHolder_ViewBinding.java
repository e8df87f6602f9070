/*
 * Finds a sort list row's count and convert text views and stores them on that row's ViewHolder.
 * unbind sets both fields back to null, and it may be called only once.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class WithdrawSortAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WithdrawSortAdapter.ViewHolder target;

    /**
     * source is the row's view; if either id is missing or is not a TextView, the lookup fails and
     * names the field.
     */
    public WithdrawSortAdapter$ViewHolder_ViewBinding(WithdrawSortAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTxtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'mTxtCount'", TextView.class);
        target.mTxtConvert = Utils.findRequiredViewAsType(source, R.id.txt_convert, "field 'mTxtConvert'", TextView.class);
    }

    @Override
    public void unbind() {
        WithdrawSortAdapter.ViewHolder target = this.target;
        // Nulling target first means a second unbind throws rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtCount = null;
        target.mTxtConvert = null;
    }
}
