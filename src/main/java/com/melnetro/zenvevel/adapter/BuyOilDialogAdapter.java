/*
 * Lists purchasable oil bucket packages, each with a count label and an integer price, and tracks
 * which one is selected. selectItem marks only the given position as selected and redraws the
 * list. The next bind pass records the selected item so that getCurSelectHotDestinationInfo can
 * return it.
 */
package com.melnetro.zenvevel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RechargeSortInfo;

import java.util.List;

/**
 * 购买油桶的Adapter
 */
public class BuyOilDialogAdapter extends BaseQuickAdapter<RechargeSortInfo, BaseViewHolder> {
    public BuyOilDialogAdapter(List<RechargeSortInfo> data) {
        super(R.layout.item_layout_buy_oil_dialog, data);
    }

    /**
     * Set only inside convert, so it lags behind selectItem until the rows are rebound, and it is
     * never reset to null.
     */
    private RechargeSortInfo curSelectHotDestinationInfo;

    @Override
    protected void convert(BaseViewHolder helper, RechargeSortInfo item) {
        helper.getView(R.id.ll_content).setSelected(item.selected);
        helper.getView(R.id.tv_name).setSelected(item.selected);
        helper.setText(R.id.tv_name, item.number + MyApp.getInstance().getResources().getString(R.string.bucket_oil));
        // The cast drops any fractional part of the price, so 9.9 shows as 9.
        helper.setText(R.id.tv_coin_num, (int) item.price + "");
        if (item.selected) {
            curSelectHotDestinationInfo = item;
        }
    }

    public void selectItem(int position) {
        List<RechargeSortInfo> data = getData();
        for (int i = 0; i < data.size(); i++) {
            // A position outside the list leaves every item unselected.
            if (i == position)
                data.get(i).selected = true;
            else
                data.get(i).selected = false;
        }
        notifyDataSetChanged();
    }

    public RechargeSortInfo getCurSelectHotDestinationInfo() {
        return curSelectHotDestinationInfo;
    }
}
