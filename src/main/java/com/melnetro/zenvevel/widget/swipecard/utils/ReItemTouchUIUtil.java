package com.melnetro.zenvevel.widget.swipecard.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @描述 Interface for ItemTouchHelper UI operations.
 * 包含 RecyclerView.ViewHolder 中的 item 的 拖动 和 滑动 时的状态回调
 * 以提供给外界自定义定制
 * onSelected: 选中item时的状态回调
 * clearView: 结束item时的状态回调
 * onDraw: 拖动item 或状态改变item时的回调
 * onDrawOver: 拖动item 或状态改变item后的回调
 *
 */
public interface ReItemTouchUIUtil {

    /**
     * item被用户触摸后调用
     * 做高亮显示 
     * @param itemView item 回调到外界的
     */
    void onSelected(View itemView);

    /**
     * item 的拖动或拖动结束后调用，该方法仅用于清理 {@link #onSelected(View)} 中项目的内容所做的更改
     * 或者 item 处于默认状态时调用
     * @param view The UI component to reset
     */
    void clearView(View view);

    /**
     * item 在用户交互期间绘制，见 {@link #onDraw(Canvas, RecyclerView, View, float, float, int, boolean)}
     *
     * @param c             The canvas which RecyclerView is drawing its children
     * @param recyclerView  The RecyclerView to which ItemTouchHelper is attached to
     * @param view          The View to be drawn
     * @param dX            The amount of horizontal displacement caused by user's action
     * @param dY            The amount of vertical displacement caused by user's action
     * @param actionState   The type of interaction on the View. Either {@link ItemTouchHelper#ACTION_STATE_DRAG} or
     * @param isCurrentlyActive True if this view is currently being controlled by the user or false it is simply
     */
    void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

    /**
     * item 拖动结束后调用，见 {@link #onDrawOver(Canvas, RecyclerView, View, float, float, int, boolean)}
     *
     * @param c             The canvas which RecyclerView is drawing its children
     * @param recyclerView  The RecyclerView to which ItemTouchHelper is attached to
     * @param view          The View to be drawn
     * @param dX            The amount of horizontal displacement caused by user's action
     * @param dY            The amount of vertical displacement caused by user's action
     * @param actionState   The type of interaction on the View. Either {@link ItemTouchHelper#ACTION_STATE_DRAG} or
     * @param isCurrentlyActive True if this view is currently being controlled by the user or false it is simply
     */
    void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive);

}
