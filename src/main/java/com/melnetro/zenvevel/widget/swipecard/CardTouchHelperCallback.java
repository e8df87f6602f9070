package com.melnetro.zenvevel.widget.swipecard;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 只有最上面的卡片（位置 0）可以左、右、上滑出；滑出后从数据中删除并回调 OnSwipeCardListener
 */
public class CardTouchHelperCallback<T> extends ItemTouchHelper.Callback {

    private final RecyclerView mRecyclerView;
    private final List<T> mData;
    private final CardSetting mSetting;

    public CardTouchHelperCallback(RecyclerView recyclerView, List<T> data, CardSetting setting) {
        mRecyclerView = recyclerView;
        mData = data;
        mSetting = setting;
    }

    @SuppressWarnings("unchecked")
    private OnSwipeCardListener<T> listener() {
        return (OnSwipeCardListener<T>) mSetting.getSwipeListener();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int swipe = viewHolder.getAdapterPosition() == 0 ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP : 0;
        return makeMovementFlags(0, swipe);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (position < 0 || position >= mData.size()) {
            return;
        }
        T data = mData.remove(position);
        mRecyclerView.getAdapter().notifyItemRemoved(position);
        viewHolder.itemView.setRotation(0);
        OnSwipeCardListener<T> listener = listener();
        if (listener != null) {
            listener.onSwipedOut(viewHolder, data, direction);
            if (mData.isEmpty() || mData.size() == mSetting.getShouldLoadMoreCount()) {
                listener.onSwipedClear();
            }
        }
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return 0.3f;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        boolean up = dY < 0 && Math.abs(dY) > Math.abs(dX);
        float ratio = up ? Math.max(-1f, dY / (recyclerView.getHeight() / 2f))
                : Math.max(-1f, Math.min(1f, dX / (recyclerView.getWidth() / 2f)));
        viewHolder.itemView.setRotation(up ? 0 : ratio * CardSetting.ROTATION_DEGREE);
        OnSwipeCardListener<T> listener = listener();
        if (listener != null) {
            int direction = up ? ItemTouchHelper.UP : dX < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT;
            listener.onSwiping(viewHolder, dX, dY, ratio, direction);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0);
    }
}
