/*
 * Binds a mixed list of section headers and regions into rows. The constructor maps each
 * RegionItem type to a layout, and convert casts the item's object to a String for a header or to
 * a Region for a region row. The showCode flag, set from outside, decides whether region rows show
 * a "+"-prefixed code.
 */
package com.melnetro.zenvevel.adapter.region;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.image.GlideApp;

import java.util.List;

public class RegionAdapter extends BaseMultiItemQuickAdapter<RegionItem, BaseViewHolder> {

    /**
     * Read each time a region row is bound, so a change only reaches rows bound after it.
     */
    private boolean showCode;

    public RegionAdapter(List<RegionItem> data) {
        super(data);
        addItemType(RegionItem.HEAD, R.layout.item_region_head);
        addItemType(RegionItem.REGION, R.layout.item_region);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionItem item) {
        // Item types other than HEAD and REGION match no case and leave the row unbound.
        switch (item.getItemType()) {
            case RegionItem.REGION:
                convertRegion(helper, (Region) item.getObject());
                break;
            case RegionItem.HEAD:
                convertHead(helper, (String) item.getObject());
                break;
        }
    }

    private void convertRegion(BaseViewHolder helper, Region item) {
        helper.setText(R.id.tv_item_region_name, item.getName());
        helper.setVisible(R.id.tv_item_region_code, showCode);
        // The code text is written only when shown, so a hidden view keeps its last text; a code
        // of 44 reads "+44".
        if (showCode)
            helper.setText(R.id.tv_item_region_code, "+" + item.getCode());
        ImageView ivFlag = helper.getView(R.id.iv_item_region_flag);
        GlideApp.with(mContext).load(item.getFlag()).centerCrop().into(ivFlag);
    }

    private void convertHead(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_region_head, item);
    }

    public void setShowCode(boolean showCode) {
        this.showCode = showCode;
    }
}
