/*
 * Binds VIP feature entries to list rows, each showing an icon, a title and a message.
 */
package com.melnetro.zenvevel.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.VipFuncInfo;

import java.util.List;

/**
 * @desc VipFunc
 */

public class VipFuncAdapter extends BaseQuickAdapter<VipFuncInfo, BaseViewHolder> {

    public VipFuncAdapter(int layoutResId, @Nullable List<VipFuncInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipFuncInfo item) {
        helper.setImageResource(R.id.iv_item_like_list_vip_func, item.getIconId());
        helper.setText(R.id.tv_item_like_list_vip_title, item.getTitleId());
        // A styled spannable message takes precedence, so an entry that has both shows the styled
        // text; the plain message is used only when no spannable is set.
        if (item.getSpannableString() != null) {
            helper.setText(R.id.tv_item_like_list_vip_message, item.getSpannableString());
        } else {
            helper.setText(R.id.tv_item_like_list_vip_message, item.getMessage());
        }
    }
}
