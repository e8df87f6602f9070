/*
 * Shows a user's tags as chips, optionally led by an "add" chip. Any entry whose name is null or
 * empty is treated as that add chip: it shows the add icon and add background, and its clicks go
 * to the add listener. getData returns the real tags with those entries filtered out.
 */
package com.melnetro.zenvevel.ui.mine.information.flag;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.PersonalInformationExtraFlagInfo;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PersonalInformationShowFlagAdapter extends RecyclerView.Adapter<PersonalInformationShowFlagAdapter.ViewHolder> {

    /**
     * Can hold the add-chip entry as well as real tags; callers wanting only tags should use
     * getData.
     */
    private List<PersonalInformationExtraFlagInfo> mFlags = new ArrayList<>();

    private View.OnClickListener mOnAddClickListener;

    /**
     * The add entry is inserted only for a non-null list, so a null list gives an empty adapter
     * with no add chip.
     */
    public PersonalInformationShowFlagAdapter(List<PersonalInformationExtraFlagInfo> lists) {
        if (lists != null) {
            mFlags.add(new PersonalInformationExtraFlagInfo(""));
            mFlags.addAll(lists);
        }
    }

    public void fillData(List<PersonalInformationExtraFlagInfo> lists) {
        fillData(lists, false);
    }

    /**
     * Resets selected to false on each passed item, which changes the caller's objects, before
     * replacing the contents.
     */
    public void fillData(List<PersonalInformationExtraFlagInfo> lists, boolean addIcon) {
        mFlags.clear();
        for (PersonalInformationExtraFlagInfo info : lists) {
            info.selected = false;
        }
        if (addIcon) {
            mFlags.add(new PersonalInformationExtraFlagInfo(""));
        }
        mFlags.addAll(lists);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_information_extra_flag_show, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The add chip is recognised only by its empty name.
        boolean isAddFlag = TextUtils.isEmpty(mFlags.get(position).name);
        holder.mViewAdd.setVisibility(isAddFlag ? View.VISIBLE : View.GONE);
        // The position is read when the click happens, not when the row is bound, so the check
        // follows the row even after rows move. Clicks on real tags do nothing.
        holder.mTxtFlag.setOnClickListener((v) -> {
            if (mOnAddClickListener != null && TextUtils.isEmpty(mFlags.get(holder.getAdapterPosition()).name)) {
                mOnAddClickListener.onClick(v);
            }
        });
        if (isAddFlag)
            holder.mTxtFlag.setBackgroundResource(R.drawable.flag_interest_add_bg);
        else
            holder.mTxtFlag.setBackgroundResource(R.drawable.flag_interest_bg);
        // Every chip is drawn selected, whatever the item's own selected field says.
        holder.mTxtFlag.setSelected(true);
        holder.mTxtFlag.setText(isAddFlag ? " " : mFlags.get(position).name);
    }

    @Override
    public int getItemCount() {
        return mFlags.size();
    }

    /**
     * Builds a new list each call, skipping every empty-named entry.
     */
    public List<PersonalInformationExtraFlagInfo> getData() {
        List<PersonalInformationExtraFlagInfo> lists = new ArrayList<>();
        for (PersonalInformationExtraFlagInfo info : mFlags) {
            if (!TextUtils.isEmpty(info.name)) {
                lists.add(info);
            }
        }
        return lists;
    }

    public void setOnAddClickListener(View.OnClickListener onAddClickListener) {
        mOnAddClickListener = onAddClickListener;
    }

    /**
     * Holds the tag text and the add icon view for one row.
     */
    static class ViewHolder extends BaseViewHolder {
        private TextView mTxtFlag;
        private View mViewAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            mTxtFlag = itemView.findViewById(R.id.txt_flag);
            mViewAdd = itemView.findViewById(R.id.img_add);
        }
    }
}
