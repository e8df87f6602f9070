/*
 * Shows logout reasons as selectable text rows. Each LogoutBean's isSelected flag is the stored
 * state, and selectIndex caches the position of the selected row.
 */
package com.melnetro.zenvevel.adapter.set;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.LogoutBean;

import java.util.List;

public class LogoutAdapter extends BaseQuickAdapter<LogoutBean, BaseViewHolder> {

    /**
     * -1 means no selection. convert also sets it when it binds a row whose bean is already
     * selected.
     */
    private int selectIndex = -1;

    public LogoutAdapter(List<LogoutBean> data) {
        super(R.layout.item_rv_logout_reason, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogoutBean item) {
        TextView textView = helper.getView(R.id.tv_logout_reason);
        textView.setText(item.nameIdx);
        textView.setSelected(item.isSelected);
        if (item.isSelected) {
            selectIndex = helper.getAdapterPosition();
        }
    }

    /**
     * Clears the old row's flag, sets the new one and redraws every row. Passing the current index
     * does nothing, and index must be a valid position because getItem is called on it.
     */
    public void setSelectIndex(int index) {
        if (index == selectIndex) {
            return;
        }
        if (selectIndex >= 0) {
            getItem(selectIndex).isSelected = false;
        }
        getItem(index).isSelected = true;
        notifyDataSetChanged();
        selectIndex = index;
    }

    public int getSelectIndex() {
        return selectIndex;
    }
}
