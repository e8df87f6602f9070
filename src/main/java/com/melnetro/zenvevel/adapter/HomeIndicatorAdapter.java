/*
 * Supplies the pages of one home carousel, repeating its items endlessly by mapping each position
 * onto the list with a modulo. HomeAdapter creates it on a carousel row's first bind and updates
 * it through setData and setIndex on later binds.
 */
package com.melnetro.zenvevel.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.BannerInfo;
import com.melnetro.zenvevel.image.GlideApp;
import com.melnetro.zenvevel.manager.UMStatisticsManager;
import com.melnetro.zenvevel.ui.main.home.HomeContentFragment;
import com.melnetro.zenvevel.utils.SplashUtil;
import com.melnetro.zenvevel.widget.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeIndicatorAdapter extends RecyclerView.Adapter<HomeIndicatorAdapter.ViewHolder> {

    private List<BannerInfo>mBannerInfos;
    private int mBannerIndex;
    private int mActualCount;

    private List<Integer>mAllIndex;

    /**
     * Copies the given list, so later changes to the caller's list do not show until setData.
     */
    public HomeIndicatorAdapter(List<BannerInfo> bannerInfoList) {
        mBannerInfos = new ArrayList<>();
        mBannerInfos.addAll(bannerInfoList);
        mActualCount = mBannerInfos.size();
        mAllIndex = HomeContentFragment.getAllBannerIndex();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner_content_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Example: with 3 items, position 5 shows item 2.
        int index = position % mActualCount;
        BannerInfo bannerInfo = mBannerInfos.get(index);
        holder.mImg.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideApp.with(holder.mImg).load(bannerInfo.imageUrl).into(holder.mImg);
        // A tap does nothing when actionUrl is empty or SplashUtil returns no intent; otherwise it
        // opens the intent and records the click with the item's bannerIndex and its list index.
        holder.mImg.setOnClickListener(view -> {
            if (TextUtils.isEmpty(bannerInfo.actionUrl)){
                return;
            }
            Intent intent = SplashUtil.getBannerIntent(view.getContext(), bannerInfo);
            if (intent == null){
                return;
            }
            holder.itemView.getContext().startActivity(intent );
            UMStatisticsManager.addHomepageAdClicks(bannerInfo.bannerIndex,index);
        });
    }

    @Override
    public int getItemCount() {
        // Zero or one item reports the real count, so a single page cannot scroll; two or more
        // report Integer.MAX_VALUE so forward scrolling never reaches an end.
        return mBannerInfos.size() <= 1 ? mBannerInfos.size():Integer.MAX_VALUE;
    }

    /**
     * Replaces the items in place and rebinds every page.
     */
    public void setData(List<BannerInfo>bannerInfoList){
        mBannerInfos.clear();
        mBannerInfos.addAll(bannerInfoList);
        mActualCount = mBannerInfos.size();
        notifyDataSetChanged();
    }

    public int getActualCount() {
        return mActualCount;
    }

    public int getIndex() {
        return mBannerIndex;
    }

    /**
     * Holds the owning row's adapter position, set by HomeAdapter on each bind.
     */
    public void setIndex(int bannerIndex) {
        this.mBannerIndex = bannerIndex;
    }

    static class ViewHolder extends BaseViewHolder {
        ImageView mImg;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
