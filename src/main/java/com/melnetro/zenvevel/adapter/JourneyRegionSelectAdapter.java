/*
 * Lists travel destinations with their coin cost and keeps one selected entry. selectItem marks a
 * position and remembers it, and convert also remembers any item bound as selected, so
 * getCurSelectHotDestinationInfo returns whichever happened last.
 */
package com.melnetro.zenvevel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.JourneySpendInfo;

import java.util.List;

public class JourneyRegionSelectAdapter extends BaseQuickAdapter<JourneySpendInfo, BaseViewHolder> {
    /**
     * Starts as an empty JourneySpendInfo, so the getter does not return null before any
     * selection.
     */
    private JourneySpendInfo curSelectHotDestinationInfo = new JourneySpendInfo();

    public JourneyRegionSelectAdapter(List<JourneySpendInfo> data) {
        super(R.layout.item_layout_journey_region_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JourneySpendInfo item) {
        helper.setText(R.id.tv_name, item.getTranslateName());
        helper.getView(R.id.ll_content).setSelected(item.select);
        helper.getView(R.id.tv_coin_num).setSelected(item.select);
        String freeStr = MyApp.getInstance().getResources().getString(R.string.free);
        // A cost of 0 shows the localized free text instead of a number.
        helper.setText(R.id.tv_coin_num, item.coin != 0 ? item.coin + "" : freeStr);
        // The plane-coin flag shows only on the first row.
        helper.setGone(R.id.iv_plane_cion_flag, helper.getAdapterPosition() != 0);

        if (item.select ){
            curSelectHotDestinationInfo = item;
        }
    }

    /**
     * Every other item is deselected; a position outside the list leaves all items unselected and
     * the remembered item unchanged.
     */
    public void selectItem(int position) {
        List<JourneySpendInfo> data = getData();
        for (int i = 0; i < data.size(); i++) {
            JourneySpendInfo spendInfo = data.get(i);
            spendInfo.select = i == position ? true : false;
            if (i == position ){
                curSelectHotDestinationInfo = spendInfo;
            }
        }
        notifyDataSetChanged();
    }

    public JourneySpendInfo getCurSelectHotDestinationInfo() {
        return curSelectHotDestinationInfo;
    }
}
