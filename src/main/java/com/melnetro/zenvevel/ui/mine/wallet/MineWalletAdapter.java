/*
 * Lists wallet feature rows in a RecyclerView, pairing titles from a string resource array with
 * icon drawables by index. If Amazon use, Google-only pay, or closed withdrawal is in effect, the
 * constructor reduces both arrays to the recharge and recharge-record entries. Tapping a row emits
 * that row's icon resource id through a PublishSubject that callers get from getOnClickSubject.
 */
package com.melnetro.zenvevel.ui.mine.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.utils.AmazonUtil;
import com.melnetro.zenvevel.utils.DevelopUtils;
import com.melnetro.zenvevel.utils.GoogleUtil;

import io.reactivex.subjects.PublishSubject;

public class MineWalletAdapter extends RecyclerView.Adapter<MineWalletAdapter.ViewHolder> {

    /**
     * Clicks carry the drawable id rather than the position, so subscribers can identify a row the
     * same way in either list variant.
     */
    private final PublishSubject<Integer> mOnClickSubject = PublishSubject.create();
    /**
     * The resource array needs at least four entries, because the constructor reads indexes 1 and
     * 3.
     */
    private String[] mTitles = MyApp.getInstance().getResources().
            getStringArray(R.array.wallet_extra_features_title);
    private int[] mImgs = new int[]{
            R.mipmap.wallet_withdraw, R.mipmap.wallet_recharge,
            R.mipmap.wallet_withdraw_record_unable, R.mipmap.wallet_recharge_record};

    public MineWalletAdapter(){
        if (AmazonUtil.forAmzUse() || GoogleUtil.isOnlyShowGooglePay() || DevelopUtils.closeWithdraw()){

            // For example, titles {t0,t1,t2,t3} become {t1,t3} and icons become wallet_recharge
            // and wallet_recharge_record, which keeps the two arrays aligned.
            String[] titles = new String[]{mTitles[1],mTitles[3]};
            mTitles = titles;

            int[] imgs = new int[]{mImgs[1],mImgs[3]};
            mImgs = imgs;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_wallet, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mImg.setImageResource(mImgs[position]);
        // Position 2 gets the muted color. The reduced two-row list has no position 2, so both of
        // its rows stay dark.
        holder.mTv.setText(mTitles[position]);
        //提现禁用
        holder.mTv.setTextColor(ContextCompat.getColor(MyApp.getInstance(), (position == 2) ?
                R.color.text_mid : R.color.text_dark));
        //点击监听
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(mImgs[position]));
    }

    @Override
    public int getItemCount() {
        // The count follows mTitles, so it is 4 or 2 depending on the constructor branch.
        return mTitles.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.tv)
        TextView mTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mImg and mTv through the generated binding for this holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A PublishSubject does not replay, so a subscriber sees only clicks made after it subscribes.
     */
    public PublishSubject<Integer> getOnClickSubject() {
        return mOnClickSubject;
    }
}
