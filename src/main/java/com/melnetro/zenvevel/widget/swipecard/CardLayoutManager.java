package com.melnetro.zenvevel.widget.swipecard;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.widget.swipecard.utils.ReItemTouchHelper;

/**
 * 卡片堆：位置 0 的卡片在最上面，下面最多再露出 SHOW_COUNT - 1 张，逐张缩小并下移
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {

    private final ReItemTouchHelper mItemTouchHelper;

    public CardLayoutManager(ReItemTouchHelper itemTouchHelper, CardSetting setting) {
        mItemTouchHelper = itemTouchHelper;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mItemTouchHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), CardSetting.SHOW_COUNT);
        // 从下往上添加，位置 0 最后添加，画在最上面
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = (getWidth() - getDecoratedMeasuredWidth(view)) / 2;
            int top = (getHeight() - getDecoratedMeasuredHeight(view)) / 2;
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            float scale = 1 - position * CardSetting.SCALE_GAP;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY(position * CardSetting.TRANSLATE_GAP_DP * view.getResources().getDisplayMetrics().density);
        }
    }
}
