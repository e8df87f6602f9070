/*
 * Binds exactly three fixed rows of today's income, each showing a name from a string array, a raw
 * count, a converted amount and its own background. The counts come from one TodayIncomeInfo held
 * by the adapter, and fillData swaps it and rebinds every row. The converted amount is formatted
 * with one of two strings, chosen once at construction from the user's isChinese flag.
 */
package com.melnetro.zenvevel.ui.mine.wallet.income.today;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.TodayIncomeInfo;

public class TodayIncomeAdapter extends RecyclerView.Adapter<TodayIncomeAdapter.ViewHolder> {
    private TodayIncomeInfo mTodayIncomeInfo;
    /**
     * Indexed by adapter position, so the array needs at least three entries or binding throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] mNames;
    /**
     * Read once, so a later change to the user's flag is not seen until a new adapter is built.
     */
    private boolean mChinese;

    public TodayIncomeAdapter(TodayIncomeInfo todayIncomeInfo) {
        this.mTodayIncomeInfo = todayIncomeInfo;
        this.mNames = MyApp.getInstance().getResources().getStringArray(R.array.wallet_today_income);
        this.mChinese = MyApp.getInstance().getUserInfo().isChinese();
    }

    public void fillData(TodayIncomeInfo todayIncomeInfo) {
        this.mTodayIncomeInfo = todayIncomeInfo;
        // The whole set is refreshed, since all three rows read from the one replaced object.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_today_income, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mTvType.setText(mNames[position]);
        String income;
        String incomeConvertible;
        int color;

        // Position 0 shows private photo, 1 moments circle and 2 present, each with its matching
        // pair of fields and background drawable.
        switch (position) {
            case 0:
                income = mTodayIncomeInfo.incomePrivatePhoto;
                incomeConvertible = mTodayIncomeInfo.incomePrivatePhotoConvertible;
                color = R.drawable.bg_wallet_income_today_private_photo;
                break;
            case 1:
                income = mTodayIncomeInfo.incomeMomentsCircle;
                incomeConvertible = mTodayIncomeInfo.incomeMomentsCircleConvertible;
                color = R.drawable.bg_wallet_income_today_moments_circle;
                break;
            case 2:
                income = mTodayIncomeInfo.incomePresent;
                incomeConvertible = mTodayIncomeInfo.incomePresentConvertible;
                color = R.drawable.bg_wallet_income_today_present;
                break;
            // Not reached while getItemCount returns 3. Resource 0 passed to setBackgroundResource
            // clears the background.
            default:
                income = "0";
                incomeConvertible = "0";
                color = 0;
        }
        holder.mViewBg.setBackgroundResource(color);
        holder.mTvCount.setText(income);
        // incomeConvertible fills the format argument of the chosen string.
        holder.mTvConvertable.setText(holder.itemView.getContext().getString(mChinese ? R.string.wallet_today_income_convertible_input_chinese : R.string.wallet_today_income_convertible_input, incomeConvertible));
    }

    @Override
    public int getItemCount() {
        // Fixed row count, independent of the data held.
        return 3;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvConvertable;
        ImageView mImgDrill;
        TextView mTvCount;
        TextView mTvType;
        View mViewBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvConvertable = itemView.findViewById(R.id.tv_convertable);
            mImgDrill = itemView.findViewById(R.id.img_drill);
            mTvCount = itemView.findViewById(R.id.tv_count);
            mTvType = itemView.findViewById(R.id.tv_type);
            mViewBg = itemView.findViewById(R.id.view_bg);
        }
    }
}
