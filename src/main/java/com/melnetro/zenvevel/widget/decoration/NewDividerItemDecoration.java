/*
 * Adds spacing and drawn separators between RecyclerView items in a vertical or horizontal list.
 * getItemOffsets reserves space around each item, and onDraw paints the drawable into that space
 * through drawVertical or drawHorizontal, chosen by mOrientation. mIsShowBottomDivider decides
 * whether the last adapter position gets a divider. The drawable's intrinsic size plus
 * mDividerHeight set the thickness.
 */
package com.melnetro.zenvevel.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.WaterWave.util.DisplayUtils;

public class NewDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    private int mOrientation;
    /**
     * When false, the last adapter position gets no drawn divider and, in vertical mode, no bottom
     * space either; horizontal offsets ignore it.
     */
    private boolean mIsShowBottomDivider = true;

    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;
    /**
     * Extra thickness in pixels added to the drawable's intrinsic size. The first two constructors
     * convert dp to pixels, while the third takes the value as pixels unchanged.
     */
    private int mDividerHeight;
    /**
     * Reused for each child's decorated bounds, so drawing allocates no Rect per item.
     */
    private final Rect mBounds = new Rect();


    /**
     * Creates a vertical divider {@link RecyclerView.ItemDecoration} that can be used with a
     * {@link LinearLayoutManager}.
     *
     * @param context    Current context, it will be used to access resources.
     * @param drawableId Divider resource id.
     * @param hight      Extra divider height in dp.
     */
    public NewDividerItemDecoration(Context context, int drawableId, int hight) {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mDividerHeight = DisplayUtils.dp2px(context, hight);
        setOrientation(VERTICAL);
    }

    public NewDividerItemDecoration(Context context, int orientation, boolean isShowBottomDivider) {
        mIsShowBottomDivider = isShowBottomDivider;
        // Uses a fixed divider drawable with 2dp of extra thickness; only this constructor sets
        // the last-divider flag and lets the caller choose the orientation.
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_fff0c7c5_divider);
        mDividerHeight = DisplayUtils.dp2px(context, 2);
        setOrientation(orientation);
    }

    public NewDividerItemDecoration(Context context, Drawable drawableId, int hight) {
        mDivider = drawableId;
        mDividerHeight = hight;
        setOrientation(VERTICAL);
    }

    /**
     * Sets the orientation for this divider. This should be called if
     * {@link RecyclerView.LayoutManager} changes orientation.
     *
     * @param orientation {@link #HORIZONTAL} or {@link #VERTICAL}
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    /**
     * Sets the {@link Drawable} for this divider.
     *
     * @param drawable Drawable that should be used as a divider.
     */
    public void setDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        mDivider = drawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager there are no laid-out children to measure, and without a
        // drawable nothing can be drawn.
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent, state);
        } else {
            drawHorizontal(c, parent, state);
        }

    }

    private void drawVertical(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The save/restore pair limits the padding clip below to these dividers, so it does not
        // clip later drawing on the same canvas.
        canvas.save();
        final int left;
        final int right;
        //noinspection AndroidLintNewApi - NewApi lint fails to handle overrides.
        if (parent.getClipToPadding()) {
            // With clipToPadding, dividers span only the padded content width and are clipped to
            // the padded area, matching how items are clipped.
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        // The adapter's item count, not the child count, defines the last position, so only the
        // true last item loses its divider, not the last visible child.
        final int lastPositon = state.getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int curPosition = parent.getChildAdapterPosition(child);
            //渲染除最后一条item以外的分割线 是否需要最后一条分割线
            if (mIsShowBottomDivider || curPosition < lastPositon) {
                parent.getDecoratedBoundsWithMargins(child, mBounds);
                // Adds the child's translationY so the divider moves with item animations. A
                // bounds bottom of 500, intrinsic height 1 and mDividerHeight 6 give a divider
                // from 493 to 500, filling the bottom offset reserved in getItemOffsets.
                final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - mDivider.getIntrinsicHeight() - mDividerHeight;

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        canvas.save();
        final int top;
        final int bottom;
        //noinspection AndroidLintNewApi - NewApi lint fails to handle overrides.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        final int lastPositon = state.getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int curPosition = parent.getChildAdapterPosition(child);
            //渲染除最后一条item以外的分割线 是否需要最后一条分割线
            if (mIsShowBottomDivider || curPosition < lastPositon) {
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
                final int right = mBounds.right + Math.round(child.getTranslationX());
                // The drawn strip is only the drawable's intrinsic width wide and ends at the
                // item's right edge plus translationX; mDividerHeight is not added here.
                final int left = right - mDivider.getIntrinsicWidth();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }

        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without a drawable, no space is reserved around any item.
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        final int lastPositon = state.getItemCount() - 1;
        int curPosition = parent.getChildAdapterPosition(view);
        if (mOrientation == VERTICAL) {
            // The first item gets divider space above as well as below. This branch is checked
            // first, so a single-item list keeps both gaps even when the last divider is hidden.
            if (curPosition == 0) {
                outRect.set(0, mDivider.getIntrinsicHeight() + mDividerHeight, 0, mDivider.getIntrinsicHeight() + mDividerHeight);
            } else if (!mIsShowBottomDivider && curPosition >= lastPositon) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, 0, mDivider.getIntrinsicHeight() + mDividerHeight);
            }
        } else {
            if (curPosition == 0) {
                // The horizontal ends get a sevenfold margin. With intrinsic width 0 and
                // mDividerHeight 6, the first item has 42 on its left and 6 on its right, the last
                // item 42 on its right, and middle items 6 on their right.
                outRect.set(mDivider.getIntrinsicWidth() + mDividerHeight * 7, 0, mDivider.getIntrinsicWidth() + mDividerHeight, 0);
            } else if (curPosition == lastPositon) {
                outRect.set(0, 0, mDivider.getIntrinsicWidth() + mDividerHeight * 7, 0);
            } else if (curPosition < lastPositon) {
                outRect.set(0, 0, mDivider.getIntrinsicWidth() + mDividerHeight, 0);
            }
        }
    }

    /**
     *  是否显示最后一条分割线   mIsShowBottomDivider
     */
    public void setShowBottomDivider(boolean isShowBottomDivider) {
        mIsShowBottomDivider = isShowBottomDivider;
    }
}
