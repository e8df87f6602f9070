/*
 * Chip adapter for picking tags, where each item's own selected field holds the pick state, so
 * toggling changes the very objects in the list passed in.
 */
package com.melnetro.zenvevel.ui.mine.information.flag;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoInterestingAdapter extends BaseQuickAdapter<PersonalInformationExtraFlagInfo, BaseViewHolder> {

    public PersonalInfoInterestingAdapter(@Nullable List<PersonalInformationExtraFlagInfo> data) {
        super(R.layout.item_personal_information_extra_flag, data);
    }

    public PersonalInfoInterestingAdapter(int layoutResId, @Nullable List<PersonalInformationExtraFlagInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalInformationExtraFlagInfo item) {
        // The TextView's selected state mirrors the item's selected field.
        TextView txt = helper.getView(R.id.txt_flag);
        txt.setSelected(item.selected);
        txt.setText(item.name);
    }

    /**
     * Flips the field on the stored item and rebinds only that row, leaving the selection count to
     * the caller.
     */
    public void toggle(int position) {
        getData().get(position).selected = !getData().get(position).selected;
        notifyItemChanged(position);
    }

    /**
     * Returns a new list of the same item objects, in display order.
     */
    public ArrayList<PersonalInformationExtraFlagInfo> getSelectInteresting() {
        ArrayList<PersonalInformationExtraFlagInfo> lists = new ArrayList<>();
        for (PersonalInformationExtraFlagInfo info : getData()) {
            if (info.selected) {
                lists.add(info);
            }
        }
        return lists;
    }

    /**
     * Recounts on every call by scanning all items.
     */
    public int getSelectCount() {
        int count = 0;
        for (PersonalInformationExtraFlagInfo info : getData()) {
            if (info.selected) {
                count++;
            }
        }
        return count;
    }

    /**
     * Joins the string form of each selected item with commas, with no leading comma; with nothing
     * selected the result is "".
     */
    public String getSelectIDs() {
        boolean isFirst = true;
        StringBuilder sb = new StringBuilder();
        for (PersonalInformationExtraFlagInfo info : getData()) {
            if (info.selected) {
                if (!isFirst) {
                    sb.append(",");
                }
                sb.append(info);
                isFirst = false;
            }
        }
        return sb.toString();
    }
}
