package com.melnetro.zenvevel.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.OilInfo;

import java.util.List;

import melnetro.basecode.utils.LogUtil;

public class GasStationAdapter extends BaseMultiItemQuickAdapter<OilInfo, BaseViewHolder> {
    public GasStationAdapter(List<OilInfo> data) {
        super(data);
        // item type 2 is the "more" entry, type 1 a regular oil item
        addItemType(OilInfo.ITEM_MORE, R.layout.item_layout_iol_info);
        addItemType(OilInfo.ITEM_NOMAL, R.layout.item_layout_iol_info);

    }

    /**
     * Holds the item view last bound at adapter position 0, or null once it is rebound to another position.
     */
    private View firstview;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Replaced each time position 0 rebinds, so it points to whichever view currently holds
        // the first item.
        if (position == 0) {
                firstview= holder.itemView;
        } else if (firstview == holder.itemView) {
                firstview = null;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OilInfo item) {
        LogUtil.d("GasStationAdapter","pos:"+helper.getAdapterPosition());
        ImageView ivOilState = helper.getView(R.id.iv_oil_state);
        // The "more" title is visible only for type 2 and gone for other types.
        helper.setGone(R.id.tv_more_title, item.getItemType() == OilInfo.ITEM_MORE);
        helper.setText(R.id.tv_more_title, MyApp.getInstance().getString(R.string.personal_info_more_media)+">>");
        ivOilState.setVisibility(item.getItemType() == OilInfo.ITEM_MORE ? View.GONE : View.VISIBLE);
        if (item.getItemType()==1){
            ivOilState.setSelected(item.isFull());
            // For type 1 this overrides the visibility set above. INVISIBLE still keeps the icon's
            // layout space.
            ivOilState.setVisibility(item.isVISIBLE()?View.VISIBLE:View.INVISIBLE);

        }
    }

    /**
     * Returns null until position 0 has been bound, or while that view shows another item.
     */
    public View getFitstView() {
        return firstview;
    }
}
