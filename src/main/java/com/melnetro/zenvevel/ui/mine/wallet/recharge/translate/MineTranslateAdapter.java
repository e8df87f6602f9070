/*
 * Shows the recharge options in a RecyclerView and tracks which one the user has picked. The
 * constructor preselects a row and sets the static hasRenewLabel flag. onCreateViewHolder and
 * ViewHolder both read that flag to choose the layout and to decide whether to look up the renew
 * container. onBindViewHolder formats the prices, with setPriceSpanStr styling the current price,
 * and then applies the selected or unselected look. A row tap updates the selection and rebinds
 * every row, and callers read the result through getSelectedItem.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.translate;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.LanguageUtils;
import com.melnetro.zenvevel.widget.dialog.RenewTipsDialog;

import java.util.List;

import zenvevel.paylib.PayUtils;

/**
 * 充值列表适配器
 */
public class MineTranslateAdapter extends RecyclerView.Adapter<MineTranslateAdapter.ViewHolder> {

    //只针对华为支付
    private static boolean hasRenewLabel = false;

    private Context activity;
    private List<RechargeSortInfo> mDatas;
    /**
     * Always set together with mSelectedPosition, in the constructor and in the row click
     * listener, so the item and the index name the same entry.
     */
    private RechargeSortInfo mSelectedItem;
    private int mSelectedPosition;
    private PayUtils payUtils;

    /**
     * Preselects index 1, or index 0 when the list holds one entry. An empty list leaves nothing
     * selected.
     */
    public MineTranslateAdapter(List<RechargeSortInfo> datas, Context activity) {
        this.activity = activity;
        this.mDatas = datas;
        if (!mDatas.isEmpty()) {
            mSelectedPosition = mDatas.size() > 1 ? 1 : 0;
            mSelectedItem = mDatas.get(mSelectedPosition);
        }
        payUtils = PayUtils.getInstance(MyApp.getInstance());
        // hasRenewLabel is static, so each new adapter overwrites the value that every adapter and
        // ViewHolder reads. For example, three entries with isHWPay() and a Chinese locale give
        // true, while two entries always give false.
        hasRenewLabel = payUtils.isHWPay()
                && LanguageUtils.isChinese()
                && mDatas != null
                && mDatas.size() > 2;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        // ViewHolder looks up layout_renew under the same flag. Binding uses mLayoutRenew whenever
        // the holder found it, so these conditions must stay in step.
        if(mDatas != null && mDatas.size() > 2 && hasRenewLabel){
            layoutId = R.layout.item_translate_recharge_sort2_renew;
        }else{
            layoutId = R.layout.item_translate_recharge_sort;
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RechargeSortInfo info = mDatas.get(position);
        // The price text is drawn at 25 sp and in bold; the size2 argument is passed as 0.
        setPriceSpanStr(info, 25, 0, holder.mTextPrice);
        // INVISIBLE rather than GONE keeps the label's space, so rows with and without an offer
        // label line up.
        holder.mTextOffer.setVisibility(TextUtils.isEmpty(info.label)? View.INVISIBLE:View.VISIBLE);
        holder.mTextOffer.setText(info.label);
        if(hasRenewLabel){
            holder.mTextDuration.setText(info.productName);
        }else{
            holder.mTextDuration.setText(info.productName);
        }
        // Both prices are strings parsed as floats, so "30" and "30.00" count as equal and the old
        // price is hidden. Text that does not parse makes Float.valueOf throw a
        // NumberFormatException.
        if (Float.valueOf(info.getPrePrice()).floatValue() == Float.valueOf(info.getPrice()).floatValue()) {//非打折
            holder.mTextPricePre.setVisibility(View.INVISIBLE);
        } else {
            holder.mTextPricePre.setVisibility(View.VISIBLE);
            holder.mTextPricePre.setText(info.unit + info.getPrePrice());
            holder.mTextPricePre.getPaint().setAntiAlias(true);
            // The strike-through flag is ORed into the existing paint flags, so anti-aliasing and
            // the other flags are kept.
            holder.mTextPricePre.getPaint().setFlags(holder.mTextPricePre.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Holders are recycled, so both branches reset every selection-dependent property.
        // Otherwise a row could keep the highlight, margins, icon or click listener of the row it
        // showed before.
        if (position == mSelectedPosition) {
            // 设置选中
            holder.itemView.setSelected(true);
            holder.mTextPrice.setSelected(true);
            holder.mTextPricePre.setSelected(true);
            holder.mTextDuration.setSelected(true);
            // mLayoutRenew is non-null only when the holder was built while hasRenewLabel was
            // true.
            if(holder.mLayoutRenew != null){
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.mLayoutRenew.getLayoutParams();
                // The selected row's renew container gets a 3 dp inset on the left, right and
                // bottom, and unselected rows go back to 0.
                int margin = DensityUtil.dp2px(MyApp.getInstance(), 3f);
                params.leftMargin = margin;
                params.rightMargin = margin;
                params.bottomMargin = margin;
                holder.mLayoutRenew.setLayoutParams(params);
                // Only a type 2 entry gets the warning icon, and tapping its duration text opens
                // RenewTipsDialog, which closes on its positive button.
                if(info.type == 2){//自动续订的父商品提示
                    holder.mTextDuration.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_translation_renew_warn,0);
                    holder.mTextDuration.setCompoundDrawablePadding(MyApp.getInstance().getResources().getDimensionPixelSize(R.dimen.margin_mini_m));
                    holder.mTextDuration.setOnClickListener(view -> new RenewTipsDialog.Builder(holder.mLayoutRenew.getContext())
                            .setPositiveClick(dialog -> dialog.dismiss())
                            .create()
                            .show());
                } else {
                    holder.mTextDuration.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                    holder.mTextDuration.setOnClickListener(null);
                }
            }
        } else {
            // 设置非选中
            holder.itemView.setSelected(false);
            holder.mTextPrice.setSelected(false);
            holder.mTextPricePre.setSelected(false);
            holder.mTextDuration.setSelected(false);
            if(holder.mLayoutRenew != null){
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.mLayoutRenew.getLayoutParams();
                params.leftMargin = 0;
                params.rightMargin = 0;
                params.bottomMargin = 0;
                holder.mLayoutRenew.setLayoutParams(params);
                holder.mTextDuration.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                holder.mTextDuration.setOnClickListener(null);
            }
        }
        // The lambda captures the position it was bound with. That value stays correct only
        // because every selection change triggers a full rebind, which installs fresh listeners.
        holder.itemView.setOnClickListener(view -> {
            if (position != mSelectedPosition) {
                // 非当前选中
                mSelectedPosition = position;
                mSelectedItem = mDatas.get(position);
                // Rebinding everything also clears the highlight on the row that was selected
                // before.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds unit + price, for example "¥" + "30" = "¥30". It finds the price at index 1 and
     * applies the absolute size and the bold style over characters 1 to 3, leaving the unit at the
     * TextView's own size.
     */
    private void setPriceSpanStr(RechargeSortInfo sortInfo, int size1, int size2, TextView mTextPrice) {
        String unit = sortInfo.unit;
        String price = sortInfo.getPrice();
        String target = unit + price;
        SpannableString spannableString = new SpannableString(target);
        int index = target.indexOf(price);
        // size1 is converted from sp to pixels, and the AbsoluteSizeSpan is created with
        // dip=false, so it treats the value as pixels.
        int italicSize = DensityUtil.sp2px(mTextPrice.getContext(), size1);
        spannableString.setSpan(new AbsoluteSizeSpan(italicSize, false), index, index + price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, index + price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextPrice.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public List<RechargeSortInfo> getDatas() {
        return mDatas;
    }

    /**
     * Returns the preselected item until the user taps another row, or null for an empty list.
     */
    public RechargeSortInfo getSelectedItem() {
        return mSelectedItem;
    }

    /**
     * The constructor reads the static hasRenewLabel at creation time, so an adapter must have set
     * it before holders are created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTextOffer;
        TextView mTextDuration;
        TextView mTextPricePre;
        TextView mTextPrice;
        LinearLayout mLayoutRenew;

        public ViewHolder(View itemView) {
            super(itemView);
            mTextOffer = itemView.findViewById(R.id.text_offer);
            mTextDuration = itemView.findViewById(R.id.text_duration);
            mTextPricePre = itemView.findViewById(R.id.text_price_pre);
            mTextPrice = itemView.findViewById(R.id.text_price);
            if(hasRenewLabel){
                mLayoutRenew = itemView.findViewById(R.id.layout_renew);
            }
        }
    }
}
