package com.melnetro.zenvevel.ui.circle.option;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.MyServiceInfo;

/**
 * 底部选项列表：最后一行（取消）单独一块，其余各行连成一组
 */
public class DialogCircleOptionAdapter extends BaseQuickAdapter<MyServiceInfo, BaseViewHolder> {

    public DialogCircleOptionAdapter() {
        super(R.layout.item_circle_option);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyServiceInfo item) {
        TextView txt = helper.getView(R.id.txt);
        txt.setText(item.txtRes);
        txt.setTextColor(ContextCompat.getColor(mContext, item.colorRes != 0 ? item.colorRes : R.color.text_commend_dark));
        int position = helper.getLayoutPosition();
        int last = getData().size() - 1;
        int bg = R.drawable.bg_circle_option_center;
        if (position == last || (position == 0 && last == 1)) {
            bg = R.drawable.bg_circle_option_single;
        } else if (position == 0) {
            bg = R.drawable.bg_circle_option_top;
        } else if (position == last - 1) {
            bg = R.drawable.bg_circle_option_bottom;
        }
        txt.setBackgroundResource(bg);
    }
}
