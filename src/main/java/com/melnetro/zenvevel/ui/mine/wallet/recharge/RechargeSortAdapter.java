/*
 * A single-choice grid of recharge packages: each row shows a diamond count, a struck-through
 * earlier price and a current price whose number is enlarged and bold. A click moves the one
 * `selected` flag onto the clicked item and redraws the old and new rows. Every click, new or
 * repeated, is then pushed to the `PublishSubject`. `getSelectItem` reads the same flags back. The
 * adapter changes the `selected` fields of the caller's `RechargeSortInfo` objects in place, so
 * the caller sees those changes.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.RechargeSortInfo;
import com.melnetro.zenvevel.utils.DensityUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class RechargeSortAdapter extends RecyclerView.Adapter<RechargeSortAdapter.ViewHolder> {

    /**
     * Backing list, used as given. The `selected` flags on its items are the only selection state,
     * so callers share it with the adapter.
     */
    private List<RechargeSortInfo> mDatas;

    public RechargeSortAdapter(List<RechargeSortInfo> datas) {
        mDatas = datas;
    }


    /**
     * A `PublishSubject` delivers only to observers subscribed at the moment of the click, so
     * clicks made before `getOnClickItemSubject` is subscribed are lost.
     */
    private final PublishSubject<RechargeSortInfo> mOnClickItemSubject = PublishSubject.create();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_sort, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Builds unit followed by price and enlarges only the price part. For example, unit "$" and
     * content "9.99" give "$9.99": the whole view is set to 15sp, then characters 1 to 5 get an
     * absolute size of textSize sp, converted to pixels (hence `false` for dip), plus bold. The
     * "$" stays at 15sp.
     */
    private void setPriceSpanStr(RechargeSortInfo item, String content, int textSize, TextView textPriceNow) {

        String dollar = item.unit;
        StringBuilder string = new StringBuilder();
        string.append(dollar).append(content);
        textPriceNow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);

        String wholeContent = string.toString();
        SpannableString spanStr = new SpannableString(wholeContent);
        // `indexOf` returns the first match, so the span lands on the first place the price text
        // appears in the combined string.
        int indexOf = wholeContent.indexOf(content);
        spanStr.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(textPriceNow.getContext(), textSize), false), indexOf, indexOf + content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new StyleSpan(Typeface.BOLD), indexOf, indexOf + content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textPriceNow.setText(spanStr);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RechargeSortInfo item = mDatas.get(position);
        // Both the row and the current-price view take the selected state, so selector backgrounds
        // and text colours can react to it.
        holder.itemView.setSelected(item.selected);
        holder.textPriceNow.setSelected(item.selected);
        holder.textDiamondNum.setText(String.valueOf(item.number));
        setPriceSpanStr(item, item.getPrice(), 27, holder.textPriceNow);
        holder.textPricePre.setText(item.unit + item.getPrePrice());
        // `setFlags` replaces every paint flag with strike-through alone, which is why
        // anti-aliasing is turned back on just after.
        holder.textPricePre.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.textPricePre.getPaint().setAntiAlias(true);

        // Keeps at most one item selected. It finds the first item already flagged, clears it and
        // refreshes that row, then flags this one. Clicking the item that is already selected
        // changes nothing but still emits.
        holder.itemView.setOnClickListener(v -> {
            if (!item.selected) {
                int selectPosition = -1;
                int selectItemCount = getItemCount();
                for (int i = 0; i < selectItemCount; i++) {
                    if (mDatas.get(i).selected) {
                        selectPosition = i;
                        break;
                    }
                }
                if (selectPosition != -1) {
                    mDatas.get(selectPosition).selected = false;
                    notifyItemChanged(selectPosition);
                }
                item.selected = true;
                notifyItemChanged(position);
            }
            mOnClickItemSubject.onNext(item);
        });
    }

    /**
     * Returns the first flagged item, or falls back to item 0 when nothing is flagged. An empty
     * list makes `get(0)` throw `IndexOutOfBoundsException`.
     */
    public RechargeSortInfo getSelectItem() {
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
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

    public PublishSubject<RechargeSortInfo> getOnClickItemSubject() {
        return mOnClickItemSubject;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View container;
        TextView textDiamondNum;
        TextView textPricePre;
        TextView textPriceNow;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            textDiamondNum = itemView.findViewById(R.id.text_diamond_num);
            textPricePre = itemView.findViewById(R.id.text_price_pre);
            textPriceNow = itemView.findViewById(R.id.text_price_now);
        }
    }
}
