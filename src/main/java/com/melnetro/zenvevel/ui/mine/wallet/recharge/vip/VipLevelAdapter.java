/*
 * Lists VIP plans, keeps one selected at a time and publishes each new choice. Each
 * RechargeSortInfo's selected flag drives both the view type and the bound look, so selected rows
 * inflate their own layout and get a highlighted price background. A tap on a row clears the
 * previous selection, marks the tapped plan, refreshes the rows and emits the plan on the
 * PublishSubject returned by getSelectSort. getSelectItem reads the current choice on demand. The
 * adapter writes into the RechargeSortInfo objects of the list it is given.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.vip;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.utils.LanguageUtils;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class VipLevelAdapter extends RecyclerView.Adapter<VipLevelAdapter.ViewHolder> {
    /**
     * View types returned by getItemViewType; SELECT picks the selected-row layout.
     */
    public static final int SELECT = 1;
    public static final int UN_SELECT = 0;
    /**
     * Emits each plan the user newly selects; tapping a row that is already selected emits
     * nothing.
     */
    private final PublishSubject<RechargeSortInfo> mSelectSort = PublishSubject.create();
    /**
     * The caller's list, kept as given; selection flags are written straight into its objects.
     */
    private List<RechargeSortInfo> mDatas;
    private boolean isAbroad;
    private String mOneMonthPirceOld;

    public VipLevelAdapter(List<RechargeSortInfo> datas) {
        this.mDatas = datas;
        isAbroad = !LanguageUtils.isChinese();
        mOneMonthPirceOld = MyApp.getInstance().getString(R.string.unit_dollar_input, "19.9");
    }

    @Override
    public int getItemViewType(int position) {
        // Because the view type follows the selected flag, a change of selection makes
        // RecyclerView rebind the row with the other layout.
        if (mDatas.get(position).selected) {
            return SELECT;
        }
        return UN_SELECT;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        int layoutResId = R.layout.item_open_vip_level;
        if (type == SELECT) {
            layoutResId = R.layout.item_open_vip_level_select;
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final RechargeSortInfo rechargeSortInfo = mDatas.get(position);
        Context context = viewHolder.itemView.getContext();
        // The month count fills the dialog_vip_input_month format. The price uses the Chinese or
        // the non-Chinese unit string, depending on the user info.
        viewHolder.mTxtName.setText(context.getString(R.string.dialog_vip_input_month, rechargeSortInfo.number));
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        int priceUnit;
        if (userInfo.isChinese()) {
            priceUnit = R.string.unit_dollar_input_chinese;
        } else {
            priceUnit = R.string.unit_dollar_input;
        }
        viewHolder.mTxtAfter.setText(context.getString(priceUnit, String.valueOf(rechargeSortInfo.price)));

        for (View view : viewHolder.mActivitys) {
            //隐藏活动
            view.setVisibility(View.GONE);

        }

        // Non-Chinese users get INVISIBLE rather than GONE, so the label keeps its space in the
        // row.
        if (userInfo.isChinese()) {
            viewHolder.mTxtUnitPrice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTxtUnitPrice.setVisibility(View.INVISIBLE);
        }

        viewHolder.itemView.setSelected(rechargeSortInfo.selected);
        // When the original and current prices match as floats, the struck-through original price
        // is hidden but keeps its space. Otherwise it is shown with the same unit format as the
        // current price.
        if (Float.valueOf(rechargeSortInfo.getPrePrice()).floatValue() == Float.valueOf(rechargeSortInfo.getPrice()).floatValue()) {
            viewHolder.mTextPrePrice.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.mTextPrePrice.setVisibility(View.VISIBLE);
            viewHolder.mTextPrePrice.setText(viewHolder.itemView.getContext().getString(priceUnit, rechargeSortInfo.getPrePrice()));
            viewHolder.mTextPrePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            viewHolder.mTextPrePrice.getPaint().setAntiAlias(true);// 设置抗锯齿
        }

        // The label text depends only on position, not on the plan.
        setLabels(viewHolder.mTxtUnitPrice, position);

        // Rows of the selected layout are only ever bound to selected items, so this background
        // never needs resetting. The third position uses a second image.
        if (rechargeSortInfo.selected) {
            if (position == 2) {
                viewHolder.llPriceContainer.setBackgroundResource(R.mipmap.open_vip_select2);
            } else {
                viewHolder.llPriceContainer.setBackgroundResource(R.mipmap.open_vip_select1);
            }
        }

        // The listener captures this bind's item and position. Both stay current because every
        // change of selection rebinds the row.
        viewHolder.itemView.setOnClickListener(v -> {
            if (!rechargeSortInfo.selected) {
                // Finds the first row flagged selected, clears it and redraws it, then marks this
                // one. With no previous selection, only the new row changes. notifyDataSetChanged
                // then redraws every row before the new plan is emitted.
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
                notifyDataSetChanged();
                mSelectSort.onNext(rechargeSortInfo);
            }
        });
    }

    /**
     * Position 0 gets the first label, position 1 the second, and every other position the third.
     */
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
     * Returns the first flagged plan and falls back to the first entry when none is flagged; on an
     * empty list get(0) throws.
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
        TextView mTxtUnitPrice, mTextPrePrice;
        View llPriceContainer;
        View mActivity0, mActivity1, mActivity2, mActivity3, mActivity4;
        /**
         * Groups the five activity images so onBindViewHolder can hide them all in one loop.
         */
        public View[] mActivitys;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTxtName = itemView.findViewById(R.id.txt_name);
            mTxtAfter = itemView.findViewById(R.id.txt_after);
            mTxtUnitPrice = itemView.findViewById(R.id.txt_unit_price);
            mTextPrePrice = itemView.findViewById(R.id.txt_pre_price);
            llPriceContainer = itemView.findViewById(R.id.ll_price_container);
            mActivity0 = itemView.findViewById(R.id.img_activity_female_top);
            mActivity1 = itemView.findViewById(R.id.img_activity_female_left_1);
            mActivity2 = itemView.findViewById(R.id.img_activity_female_left_2);
            mActivity3 = itemView.findViewById(R.id.img_activity_female_right_1);
            mActivity4 = itemView.findViewById(R.id.img_activity_female_right_2);
            mActivitys = new View[]{mActivity0, mActivity1, mActivity2, mActivity3, mActivity4};
        }
    }
}
