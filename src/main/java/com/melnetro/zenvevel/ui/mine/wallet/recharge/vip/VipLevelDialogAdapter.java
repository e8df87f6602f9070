/*
 * Shows the same kind of plan-picking list as VipLevelAdapter, here used by
 * OpenVipDialogActivity's three-column grid. It has a single view type built through
 * ItemOpenVipDialogLevelBinding, so a selection shows only through the row's selected state rather
 * than through a different layout. A tap clears the previously selected plan, marks the tapped
 * one, redraws just those two rows and emits the plan on the PublishSubject from getSelectSort.
 * The activity reads getSelectItem when the buy button is pressed.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.vip;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ItemOpenVipDialogLevelBinding;
import com.melnetro.zenvevel.utils.LanguageUtils;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class VipLevelDialogAdapter extends RecyclerView.Adapter<VipLevelDialogAdapter.ViewHolder> {
    /**
     * Emits only when the selection changes; tapping the selected row again is ignored.
     */
    private final PublishSubject<RechargeSortInfo> mSelectSort = PublishSubject.create();
    /**
     * The caller's list. The selection flags live in its RechargeSortInfo objects, and buyVIP in
     * the activity later modifies the selected one.
     */
    private List<RechargeSortInfo> mDatas;
    private boolean isAbroad;
    private String mOneMonthPirceOld;

    public VipLevelDialogAdapter(List<RechargeSortInfo> datas) {
        this.mDatas = datas;
        isAbroad = !LanguageUtils.isChinese();
        mOneMonthPirceOld = MyApp.getInstance().getString(R.string.unit_dollar_input, "19.9");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // Every row uses the same binding, since this adapter does not override getItemViewType.
        return new ViewHolder(ItemOpenVipDialogLevelBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        RechargeSortInfo rechargeSortInfo = mDatas.get(position);
        Context context = viewHolder.itemView.getContext();
        // The month count and current price are formatted as in VipLevelAdapter, with the unit
        // string chosen from the user's isChinese flag.
        viewHolder.mTxtName.setText(context.getString(R.string.dialog_vip_input_month, rechargeSortInfo.number));
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        @StringRes int priceUnit;
        if (userInfo.isChinese()) {
            priceUnit = R.string.unit_dollar_input_chinese;
        } else {
            priceUnit = R.string.unit_dollar_input;
        }
        viewHolder.mTxtAfter.setText(context.getString(priceUnit, String.valueOf(rechargeSortInfo.price)));

        for (View view : viewHolder.mActivitys) {
            //隐藏活动
            int visibility = View.GONE;
            view.setVisibility(visibility);
        }

        // INVISIBLE keeps the label's space for non-Chinese users instead of collapsing it.
        if (userInfo.isChinese()) {
            viewHolder.mTxtUnitPrice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTxtUnitPrice.setVisibility(View.INVISIBLE);
        }

        // The selected state on the row view is the only visual mark of the chosen plan in this
        // adapter.
        viewHolder.itemView.setSelected(rechargeSortInfo.selected);
        // The crossed-out original price is shown only when it differs from the current price as a
        // float.
        if (Float.valueOf(rechargeSortInfo.getPrePrice()).floatValue() == Float.valueOf(rechargeSortInfo.getPrice()).floatValue()) {
            viewHolder.mTextPrePrice.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mTextPrePrice.setVisibility(View.VISIBLE);
            viewHolder.mTextPrePrice.setText(viewHolder.itemView.getContext().getString(priceUnit, rechargeSortInfo.getPrePrice()));
            viewHolder.mTextPrePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            viewHolder.mTextPrePrice.getPaint().setAntiAlias(true);// 设置抗锯齿
        }
        setLabels(viewHolder.mTxtUnitPrice, position);

        // Unlike VipLevelAdapter there is no full refresh here: only the old and new rows are
        // redrawn, and with change animations off in the activity they update in place.
        viewHolder.itemView.setOnClickListener(v -> {
            if (!rechargeSortInfo.selected) {
                // Clearing happens before marking, so at most one plan stays flagged, provided the
                // list started with at most one.
                int j = getItemCount();
                int lastSortIndex = -1;
                for (int i = 0; i < j; i++) {
                    if (mDatas.get(i).selected) {
                        lastSortIndex = i;
                        break;
                    }
                }
                if (lastSortIndex != -1) {
                    mDatas.get(lastSortIndex).selected = false;
                    notifyItemChanged(lastSortIndex);
                }
                rechargeSortInfo.selected = true;
                notifyItemChanged(position);
                mSelectSort.onNext(rechargeSortInfo);
            }
        });
    }

    private void setLabels(TextView mTxtUnitPrice, int position) {
        switch (position) {
            case 0:
                mTxtUnitPrice.setText("限时特惠");
                break;
            case 1:
                mTxtUnitPrice.setText("最受欢迎");
                break;
            default:
                mTxtUnitPrice.setText("年费标识");
        }
    }

    /**
     * Called by buyVIP. It falls back to the first plan when none is flagged and throws on an
     * empty list, which the activity avoids by checking getItemCount first.
     */
    public RechargeSortInfo getSelectItem() {
        int j = getItemCount();
        for (int i = 0; i < j; i++) {
            if (mDatas.get(i).selected) {
                return mDatas.get(i);
            }
        }
        return mDatas.get(0);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public PublishSubject<RechargeSortInfo> getSelectSort() {
        return mSelectSort;
    }

    static class ViewHolder extends BaseViewHolder {
        TextView mTxtName;
        TextView mTxtAfter;
        TextView mTxtUnitPrice, mTextPrePrice, mTxtDicounts;
        View mActivity0, mActivity1, mActivity2, mActivity3, mActivity4;
        public View[] mActivitys;

        /**
         * Takes each view straight from the generated binding instead of calling findViewById; the
         * binding root becomes itemView.
         */
        public ViewHolder(@NonNull ItemOpenVipDialogLevelBinding itemView) {
            super(itemView.getRoot());

            mTxtName = itemView.txtName;
            mTxtAfter = itemView.txtAfter;
            mTxtDicounts = itemView.txtDicounts;
            mTxtUnitPrice = itemView.txtUnitPrice;
            mTextPrePrice = itemView.txtPrePrice;
            mActivity0 = itemView.imgActivityFemaleTop;
            mActivity1 = itemView.imgActivityFemaleLeft1;
            mActivity2 = itemView.imgActivityFemaleLeft2;
            mActivity3 = itemView.imgActivityFemaleRight1;
            mActivity4 = itemView.imgActivityFemaleRight2;
            // Grouping lets onBindViewHolder hide all five activity images in one loop.
            mActivitys = new View[]{mActivity0, mActivity1, mActivity2, mActivity3, mActivity4};
        }
    }
}
