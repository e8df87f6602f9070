/*
 * Binds lottery records to list rows showing the gift name, the formatted creation time and a
 * claim status, with alternating translucent backgrounds chosen by row position.
 */
package com.melnetro.zenvevel.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.LotteryRecordInfo;
import com.melnetro.zenvevel.utils.DateUtil;

import java.util.List;

public class TurntableLotteryAdapter extends BaseQuickAdapter<LotteryRecordInfo, BaseViewHolder> {

    public TurntableLotteryAdapter(List<LotteryRecordInfo> data) {
        super(R.layout.item_turntable_lottery, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryRecordInfo item) {
        helper.setText(R.id.tv_giftName, item.getGiftName());
        helper.setText(R.id.tv_time, DateUtil.getYYMMDDHHMMHorizontalLine(item.getCreateTime()));
        // Only a send status of 1 shows the pending-claim label with an arrow; every other value,
        // including unexpected ones, shows the claimed label.
        if (item.getSendStatus() == 1) {
            helper.setText(R.id.tv_status, "待领取>");
        } else {
            helper.setText(R.id.tv_status, "已领取");
        }
        // Even positions (0, 2, ...) get the lighter 0x3f-alpha white and odd ones the 0x7f-alpha
        // white, which stripes the rows.
        if ((helper.getAdapterPosition() % 2) == 0) {
            helper.setBackgroundColor(R.id.main, Color.parseColor("#3fFFFFFF"));
        } else {
            helper.setBackgroundColor(R.id.main, Color.parseColor("#7fFFFFFF"));
        }
    }
}
