/*
 * Binds recharge options into a list, one row per RechargeSortInfo, and tracks which option is
 * chosen. The constructor picks the starting selection and sets the static hasRenewLabel flag.
 * That flag decides both the item layout in onCreateViewHolder and whether each ViewHolder looks
 * up its renew block. onBindViewHolder draws the price, the struck-through old price and the
 * selected look, and an item click moves the selection and rebinds every row. Callers read the
 * choice back through getSelectedItem.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.translate;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.LanguageUtils;
import com.melnetro.zenvevel.widget.dialog.RenewTipsDialog;

import java.util.List;

import zenvevel.paylib.PayUtils;

public class DialogMineTranslateAdapter extends RecyclerView.Adapter<DialogMineTranslateAdapter.ViewHolder> {
    private List<RechargeSortInfo> mDatas;
    /**
     * Index of the highlighted row; binding compares it with each position to pick the selected
     * look, and only an item click changes it.
     */
    private int mSelectedPosition;
    private PayUtils payUtils;
    private Context activity;
    /**
     * Static, so every instance shares it: each construction overwrites it, and ViewHolders read
     * it when they are created rather than when they are bound.
     */
    private static boolean hasRenewLabel;
    /**
     * Item at mSelectedPosition, kept in step with it; it stays null when the adapter was built
     * with an empty list.
     */
    private RechargeSortInfo mSelectedItem;

    public DialogMineTranslateAdapter(List<RechargeSortInfo> datas, Context activity) {
        this.activity = activity;
        this.mDatas = datas;
        // A non-empty list starts with the second entry (index 1) selected, or the first entry
        // when it holds only one item.
        if (!datas.isEmpty()) {
            mSelectedPosition = datas.size() > 1 ? 1 : 0;
            mSelectedItem = mDatas.get(mSelectedPosition);
        }

        payUtils = PayUtils.getInstance(MyApp.getInstance());
        // True only when isHWPay holds, the language check passes and the list has three or more
        // items, so a list of one or two items never gets the renew layout.
        hasRenewLabel = payUtils.isHWPay() && LanguageUtils.isChinese() && mDatas != null && mDatas.size() > 2;//自动续费
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutID;
        // Lists of at most two items use the plain layout; larger lists use the renew layout when
        // hasRenewLabel is set and the dialog layout otherwise. viewType is ignored, so every row
        // in one adapter shares the same layout.
        if (mDatas == null || mDatas.size() <= 2) {
            layoutID = R.layout.item_translate_recharge_sort;
        } else {
            layoutID = hasRenewLabel ? R.layout.item_translate_recharge_sort2_renew : R.layout.item_translate_recharge_sort_dilog;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutID, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final RechargeSortInfo model = this.mDatas.get(position);
        setPriceSpanStr(model, 25, 0, holder.mTextPrice);
        holder.mTextOffer.setVisibility(TextUtils.isEmpty(model.label) ? View.INVISIBLE : View.VISIBLE);
        holder.mTextOffer.setText(model.label);
        if (hasRenewLabel) {
            holder.mTextDuration.setText(model.productName);
        } else {
            holder.mTextDuration.setText(model.productName);
        }

        // Both prices are parsed as floats, so a value that is not a number throws
        // NumberFormatException out of binding. Equal values mean no discount and hide the old
        // price; INVISIBLE keeps its space so rows stay aligned.
        if (Float.valueOf(model.getPrePrice()).floatValue() == Float.valueOf(model.getPrice()).floatValue()) {//没有折扣
            holder.mTextPricePre.setVisibility(View.INVISIBLE);
        } else {
            holder.mTextPricePre.setVisibility(View.VISIBLE);
            holder.mTextPricePre.setText(model.unit + model.getPrePrice());
            holder.mTextPricePre.getPaint().setAntiAlias(true);
            // ORs the strike-through flag into the existing paint flags so the old price is drawn
            // crossed out without losing the other flags.
            holder.mTextPricePre.getPaint().setFlags(holder.mTextPricePre.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if (position == this.mSelectedPosition) {
            holder.itemView.setSelected(true);
            holder.mTextPrice.setSelected(true);
            holder.mTextPricePre.setSelected(true);
            holder.mTextDuration.setSelected(true);

            // mLayoutRenew is only bound when hasRenewLabel was true as the holder was made, so it
            // may be touched only when the holder found it.
            if (holder.mLayoutRenew != null) {
                // The selected row's renew block gets 3dp left, right and bottom margins; the
                // unselected branch sets them back to 0, so a recycled holder never keeps the
                // inset.
                MarginLayoutParams params = (MarginLayoutParams) holder.mLayoutRenew.getLayoutParams();
                int right = DensityUtil.dp2px(MyApp.getInstance(), 3);//dimens 3dp
                params.leftMargin = right;//左、右、下外间距
                params.rightMargin = right;
                params.bottomMargin = right;
                holder.mLayoutRenew.setLayoutParams(params);

                // A nonzero number adds a warning icon to the right of the duration and makes the
                // duration open the renew tips dialog, whose positive button only dismisses it. A
                // zero number clears both, so a recycled view does not keep them.
                if (model.number != 0) {
                    holder.mTextDuration.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_translation_renew_warn, 0);
                    holder.mTextDuration.setCompoundDrawablePadding(MyApp.getInstance().getResources().getDimensionPixelSize(R.dimen.margin_mini_m));//设置图片和text之间的间距
                    holder.mTextDuration.setOnClickListener(v -> new RenewTipsDialog.Builder(holder.mLayoutRenew.getContext())
                            .setPositiveClick(Dialog::dismiss)
                            .create()
                            .show());
                } else {
                    holder.mTextDuration.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    holder.mTextDuration.setOnClickListener(null);
                }
            }
        } else {
            holder.itemView.setSelected(false);
            holder.mTextPrice.setSelected(false);
            holder.mTextPricePre.setSelected(false);
            holder.mTextDuration.setSelected(false);

            // Unselected rows with a renew block drop the margins, icon and click listener that an
            // earlier selected bind may have left on this recycled holder.
            if (holder.mLayoutRenew != null) {
                MarginLayoutParams params = (MarginLayoutParams) holder.mLayoutRenew.getLayoutParams();
                int right = 0;//dimens 0dp
                params.leftMargin = right;//左、右、下外间距
                params.rightMargin = right;
                params.bottomMargin = right;
                holder.mLayoutRenew.setLayoutParams(params);
                holder.mTextDuration.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.mTextDuration.setOnClickListener(null);
            }
        }

        // Clicking another row records it and calls notifyDataSetChanged, so every row rebinds:
        // the old row loses its highlight and the new one gains it. Clicking the current row does
        // nothing. For example, starting at 1 and clicking row 0 sets mSelectedPosition to 0 and
        // mSelectedItem to mDatas.get(0).
        holder.itemView.setOnClickListener(v -> {
            if (position != mSelectedPosition) {
                mSelectedPosition = position;
                mSelectedItem = mDatas.get(position);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Prefixes the price with the currency sign and enlarges and bolds only the amount, so the
     * sign keeps the view's own size. For price "30", priceAll is "¥30", start is 1 and both spans
     * cover indexes 1 to 3; size1 is converted from sp to pixels first.
     */
    private void setPriceSpanStr(RechargeSortInfo model, int size1, int size2, TextView mTextPrice) {
        String price = model.getPrice();
        String priceSub1 = "\u00a5";//人民币符号
        String priceAll = priceSub1 + price;
        // 创建一个 SpannableString对象
        SpannableString spannableString;
        int start = priceAll.indexOf(price);
        spannableString = new SpannableString(priceAll);
        size1 = DensityUtil.sp2px(mTextPrice.getContext(), size1);
        spannableString.setSpan(new AbsoluteSizeSpan(size1, false), start, start + price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置字体加粗
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, start + price.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextPrice.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        // Expects mDatas to be non-null, as the constructor already calls isEmpty on it.
        return mDatas.size();
    }

    public List<RechargeSortInfo> getDatas() {
        return mDatas;
    }

    /**
     * Option the user last clicked, or the constructor's default; null for an empty list.
     */
    public RechargeSortInfo getSelectedItem() {
        return mSelectedItem;
    }

    /**
     * Looks up the row's views once per inflated item so that binding does not search the view
     * tree again.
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
            // Reads the same static flag that onCreateViewHolder used, so layout_renew is looked
            // up only for holders built from the renew layout.
            if (hasRenewLabel) {
                mLayoutRenew = itemView.findViewById(R.id.layout_renew);
            }
        }
    }
}
