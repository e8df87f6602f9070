/*
 * Extends UserInfo into an item for a multi-type list adapter, where one object stands for a user,
 * a banner row or an ad slot. Constructors choose one of the TYPE_ constants for mItemType, and
 * banner rows also carry a filtered banner list and an index. getItemType returns the inherited
 * getIsAd() value instead of mItemType, so mItemType is visible only through getmItemType.
 */
package com.melnetro.zenvevel.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.utils.BannerUtils;

import java.util.List;

public class HomeUserInfo extends UserInfo implements MultiItemEntity {

    public static final int TYPE_LEFT = 0;
    public static final int TYPE_CENTER = 1;
    public static final int TYPE_RIGHT = 2;
    public static final int TYPE_BANNER = 3;
    public static final int TYPE_EMPTY = 4;
    public static final int TYPE_ANCHOR = 5;
    public static final int TYPE_BANNER_AD = 6;

    /**
     * Starts true, so ads show unless setShowAd(false) is called.
     */
    private boolean isShowAd = true;

    public List<BannerInfo> mBannerInfos;
    private int mItemType;
    private int nomalBannerIndex;
    //动画高度
    private int imageHeight;
    /**
     * Boxed Boolean, so it reads null until set, and unboxing it before then throws
     * NullPointerException.
     */
    public Boolean mHasEllipsis;
    public int type;
    public long statisticalWeight;

    @Override
    public int getItemType() {
        return getIsAd();
    }

    /**
     * Builds an ad row with item type TYPE_BANNER_AD and the given banner index; mBannerInfos
     * stays null.
     */
    public HomeUserInfo(boolean isBannerAD, int nomalBannerIndex){
        this.nomalBannerIndex = nomalBannerIndex;
        mItemType =TYPE_BANNER_AD;
    }

    /**
     * Stores only what BannerUtils.getCanShowList keeps from the input, so the held list may be
     * shorter than the one passed.
     */
    public HomeUserInfo(List<BannerInfo> bannerInfos, int nomalBannerIndex) {
        mBannerInfos = BannerUtils.getCanShowList(bannerInfos);
        this.nomalBannerIndex = nomalBannerIndex;
        mItemType =TYPE_LEFT;
    }


    public HomeUserInfo() {
        mItemType =TYPE_LEFT;
    }

    public HomeUserInfo(int itemType) {
        this.mItemType = itemType;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getNomalBannerIndex() {
        return nomalBannerIndex;
    }

    public long getStatisticalWeight() {
        return statisticalWeight;
    }

    public int getType() {
        return type;
    }

    public List<BannerInfo> getmBannerInfos() {
        return mBannerInfos;
    }

    public Boolean getmHasEllipsis() {
        return mHasEllipsis;
    }

    public int getmItemType() {
        return mItemType;
    }

    public boolean isShowAd() {
        return isShowAd;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    /**
     * Writes the same field as setmItemType.
     */
    public void setItemType(int itemType) {
        this.mItemType = itemType;
    }

    public void setNomalBannerIndex(int nomalBannerIndex) {
        this.nomalBannerIndex = nomalBannerIndex;
    }

    public void setShowAd(boolean showAd) {
        isShowAd = showAd;
    }

    public void setStatisticalWeight(long statisticalWeight) {
        this.statisticalWeight = statisticalWeight;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the list as given, without the getCanShowList filtering the list constructor applies.
     */
    public void setmBannerInfos(List<BannerInfo> mBannerInfos) {
        this.mBannerInfos = mBannerInfos;
    }

    public void setmHasEllipsis(Boolean mHasEllipsis) {
        this.mHasEllipsis = mHasEllipsis;
    }

    public void setmItemType(int mItemType) {
        this.mItemType = mItemType;
    }
}
