/*
 * Shows each logout reason string in the text_logout_reason_item view of the row layout the caller
 * passes in, so that layout must contain that view.
 */
package com.melnetro.zenvevel.adapter.mime;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;

import java.util.List;

public class LogoutReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LogoutReasonAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text_logout_reason_item, item);
    }
}
