/*
 * Binds a list of country strings to the item_foot_print layout, showing each country's flag and
 * name. The region list is fetched on the first bind and cached for later rows. Each string is
 * matched against that list through RegionUtil.getRegion.
 */
package com.melnetro.zenvevel.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.utils.RegionUtil;

import java.util.ArrayList;
import java.util.List;

import melnetro.basecode.utils.LogUtil;

public class FootPrintAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private ArrayList<Region> mRegionList;

    public FootPrintAdapter(List<String> data) {
        super(R.layout.item_foot_print, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivFlag = helper.getView(R.id.iv_flag);
        if (mRegionList == null)
            mRegionList = RegionUtil.getRegionList(ivFlag.getContext());
        // Logs each bound country string at error level on every bind.
        LogUtil.e("FootPrintAdapter--", item);
        Region region = RegionUtil.getRegion(mRegionList, item);
        // With no matching region, the flag and the country text are cleared for this row.
        if (region != null) {
            Glide.with(ivFlag.getContext()).load(region.getFlag()).circleCrop().into(ivFlag);
            helper.<TextView>getView(R.id.tv_country).setText(item);
        } else {
            // Clearing the recycled view cancels a flag load started for an earlier row, so no
            // stale flag appears.
            Glide.with(ivFlag.getContext()).clear(ivFlag);
            helper.<TextView>getView(R.id.tv_country).setText("");
        }
    }
}
