package com.melnetro.zenvevel.widget.swipecard;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片滑动回调。direction：1 上滑，4 左滑，8 右滑（同 ItemTouchHelper.UP / LEFT / RIGHT）
 */
public interface OnSwipeCardListener<T> {

    /**
     * @param ratio 滑动距离与半个列表宽（上滑时为高）之比，-1 到 1
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float dx, float dy, float ratio, int direction);

    void onSwipedOut(RecyclerView.ViewHolder viewHolder, T data, int direction);

    /**
     * 剩下的卡片少到需要加载更多（CardSetting.setShouldLoadMoreCount）或已经滑完
     */
    void onSwipedClear();
}
