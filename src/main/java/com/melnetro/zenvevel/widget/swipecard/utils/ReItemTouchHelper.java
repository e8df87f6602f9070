package com.melnetro.zenvevel.widget.swipecard.utils;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper 加上用代码滑出最上面的卡片（点喜欢、不喜欢按钮时）
 */
public class ReItemTouchHelper extends ItemTouchHelper {

    private final Callback mCallback;
    private RecyclerView mRecyclerView;

    public ReItemTouchHelper(Callback callback) {
        super(callback);
        mCallback = callback;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * 把最上面的卡片往 direction（UP / LEFT / RIGHT）方向移出，结束后按滑出处理
     */
    public void swipeManually(int direction) {
        if (mRecyclerView == null || mRecyclerView.getChildCount() == 0) {
            return;
        }
        View top = mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1);
        RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(top);
        float width = mRecyclerView.getWidth() * 1.5f;
        top.animate()
                .translationX(direction == LEFT ? -width : direction == RIGHT ? width : 0)
                .translationY(direction == UP ? -mRecyclerView.getHeight() * 1.5f : top.getTranslationY())
                .rotation(direction == LEFT ? -15 : direction == RIGHT ? 15 : 0)
                .setDuration(300)
                .withEndAction(() -> {
                    top.setTranslationX(0);
                    top.setTranslationY(0);
                    top.setRotation(0);
                    mCallback.onSwiped(holder, direction);
                })
                .start();
    }
}
