package com.melnetro.zenvevel.widget.swipecard;

/**
 * 卡片堆的设置：同时显示的卡片数、下层卡片的缩放和偏移、剩几张时加载更多、滑动监听
 */
public class CardSetting {

    public static final int SHOW_COUNT = 3;
    public static final float SCALE_GAP = 0.05f;
    public static final int TRANSLATE_GAP_DP = 12;
    public static final float ROTATION_DEGREE = 15f;

    private int mShouldLoadMoreCount;
    private OnSwipeCardListener<?> mSwipeListener;

    public void setShouldLoadMoreCount(int count) {
        mShouldLoadMoreCount = count;
    }

    public int getShouldLoadMoreCount() {
        return mShouldLoadMoreCount;
    }

    public void setSwipeListener(OnSwipeCardListener<?> listener) {
        mSwipeListener = listener;
    }

    public OnSwipeCardListener<?> getSwipeListener() {
        return mSwipeListener;
    }
}
