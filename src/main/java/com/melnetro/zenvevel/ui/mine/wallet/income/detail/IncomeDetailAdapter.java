/*
 * Fills one row of an earnings list from a DiamondEarning, choosing the fields by the diamond type
 * fixed at construction. Type 2 shows a start time down to seconds, a formatted duration and the
 * gift total; any other type shows only the date and the gift total.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.DiamondEarning;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.TimeUtil;

public class IncomeDetailAdapter extends BaseQuickAdapter<DiamondEarning, BaseViewHolder> {

    private int mDiamondType;

    public IncomeDetailAdapter(int layoutResId, int diamondType) {
        super(layoutResId);
        mDiamondType = diamondType;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiamondEarning item) {
        // The type comes from the fragment, which passes IncomeDetailPresenter.BLUE_DIAMOND (2) or
        // PINK_DIAMOND (1).
        if (mDiamondType == 2) { // 蓝钻收益
            helper.setText(R.id.text_start_time, DateUtil.long2String(Long.valueOf(item.getStateTime()), "yyyy-MM-dd HH:mm:ss"));
            helper.setText(R.id.text_duration, TimeUtil.getTimeString(item.getTalkTime()));
            helper.setText(R.id.text_diamond_num, String.valueOf(item.getGiftTotal()));
        } else { // 红钻收益
            // Only the date part is formatted here, and no duration text is set in this branch.
            helper.setText(R.id.text_start_time, DateUtil.long2String(Long.valueOf(item.getStateTime()), "yyyy-MM-dd"));
            helper.setText(R.id.text_diamond_num, String.valueOf(item.getGiftTotal()));
        }
    }
}
