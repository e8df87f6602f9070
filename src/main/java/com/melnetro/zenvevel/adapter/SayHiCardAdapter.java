/*
 * Lists purchase options showing price, original price with unit, product name and an optional
 * label badge, and gives the selected option a different background. The selection is kept as a
 * data index, and the getter converts it into a layout position that counts headers.
 */
package com.melnetro.zenvevel.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.RechargeSortInfo;

public class SayHiCardAdapter extends BaseQuickAdapter<RechargeSortInfo, BaseViewHolder> {

    private int selectIndex = 0;

    public SayHiCardAdapter() {
        super(R.layout.sayhi_layout_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RechargeSortInfo albumInfo) {
        View view=baseViewHolder.getView(R.id.home_item);
        // Layout position counts header rows, which is why getSelectIndex adds the header count.
        if (getSelectIndex()==baseViewHolder.getLayoutPosition()){
            view.setBackgroundResource(R.drawable.bg_appeal_input_fff_10);
        }else {
            view.setBackgroundResource(R.drawable.bg_appeal_input_ffffff_10);
        }
        // The original price is shown as the value followed directly by its unit string.
        baseViewHolder.setText(R.id.moneyView, String.valueOf(albumInfo.price)).setText(R.id.original_price, albumInfo.originPrice + albumInfo.unit);
        baseViewHolder.setText(R.id.title_view,albumInfo.productName);
        baseViewHolder.setText(R.id.moneyView1,albumInfo.unit);
        TextView top= baseViewHolder.getView(R.id.discount_view);
        // INVISIBLE keeps the badge's space, so rows line up whether or not they carry a label.
        top.setVisibility(TextUtils.isEmpty(albumInfo.label)?View.INVISIBLE:View.VISIBLE);
        top.setText(albumInfo.label);
    }

    public int getSelectIndex() {
        // With one header, a stored index of 0 becomes 1, the layout position of the first data
        // row.
        return selectIndex + getHeaderLayoutCount();
    }

    /**
     * Takes an index into the data list, not a layout position; rows pick it up on their next
     * bind.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;

    }
}
