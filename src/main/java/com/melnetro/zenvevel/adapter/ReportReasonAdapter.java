/*
 * Lists report reasons as text from string resources and colours the selected ones. setSelections
 * marks every reason whose key appears in a given list. selectNewReason applies single-choice
 * toggling and refreshes only the rows it changes.
 */
package com.melnetro.zenvevel.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.utils.LanguageUtils;

import java.util.List;

public class ReportReasonAdapter extends BaseQuickAdapter<ReportReasonAdapter.ReportReason, BaseViewHolder> {

    public ReportReasonAdapter(int layoutResId, @Nullable List<ReportReason> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportReason item) {
        TextView tvItem = helper.getView(R.id.tv_item_report_reason);
        // Chinese text gets a two-line minimum and other languages three.
        tvItem.setMinLines(LanguageUtils.isChinese() ? 2 : 3);
        int textColor = item.selected ? R.color.theme : R.color.text_mid_dark;
        tvItem.setText(item.strId);
        tvItem.setTextColor(mContext.getResources().getColor(textColor));
        tvItem.setSelected(item.selected);
    }

    /**
     * Matches on the reason key, not the displayed text, and redraws the whole list.
     */
    public void setSelections(List<String> removeList) {
        List<ReportReason> allReasons = getData();
        for (int i = 0; i < allReasons.size(); i++) {
            String reason = allReasons.get(i).reason;
            boolean selected = removeList.contains(reason);
            allReasons.get(i).selected = selected;
        }
        notifyDataSetChanged();
    }

    /**
     * Finds the first selected row and clears it, then selects the tapped row unless it is that
     * same row. For example, with row 1 selected, tapping 3 moves the selection to 3, while
     * tapping 1 leaves nothing selected. If no row was selected, the tapped row is selected.
     */
    public void selectNewReason(int position) {
        List<ReportReason> allReasons = getData();
        for (int i = 0; i < allReasons.size(); i++) {
            if (allReasons.get(i).selected) {
                allReasons.get(i).selected = false;
                if (position != i) {
                    allReasons.get(position).selected = true;
                    notifyItemChanged(position);
                }
                notifyItemChanged(i);
                return;
            }
        }
        allReasons.get(position).selected = true;
        notifyItemChanged(position);
    }

    /**
     * Pairs a reason key, compared in setSelections, with the string resource shown for it and its
     * selected flag.
     */
    public static class ReportReason {
        public String reason;
        public int strId;
        public boolean selected;

        public ReportReason(String reason, int strId) {
            this.reason = reason;
            this.strId = strId;
        }
    }
}
