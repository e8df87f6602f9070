/*
 * Draws a centered row of round page dots near the bottom of a horizontal RecyclerView and slides
 * a highlighted dot as the pages scroll. onDrawOver sizes the row from the adapter's real page
 * count, which an IndicatorUtil.RequestItemCountActual adapter reports apart from its larger
 * looped count. It draws every dot in the normal color, then reads how far the first visible child
 * has scrolled, eases that fraction and hands it to drawHighlights. indicatorTotalWidth is written
 * in onDrawOver and read in drawHighlights, so a highlight is drawn only after the width has been
 * set for that frame. The layout manager must be a LinearLayoutManager because of the cast.
 */
package com.melnetro.zenvevel.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.utils.DensityUtil;
import com.melnetro.zenvevel.utils.IndicatorUtil;
import com.melnetro.zenvevel.utils.RTLUtils;

public class IndicatorItemRectDecoration extends RecyclerView.ItemDecoration {
    private final Interpolator mInterpolator = new DecelerateInterpolator();
    private Paint mPaint;

    //indicator被选中item颜色
    private int mColorSelected;
    //indicator未选中Item的颜色
    private int mColorNormal;
    //indicator各项之间的间距
    private int mIndicatorItemPadding;
    /**
     * Radius in pixels of every dot, both normal and selected.
     */
    private int mRadius;
    /**
     * Width of the whole dot row, kept as a field so drawHighlights can use it when the highlight
     * wraps from the first dot to the last.
     */
    private float indicatorTotalWidth;
    /**
     * Gap below the dot row, set to four radii; with mRadius 10 the dot center sits 40 px above
     * the parent's bottom.
     */
    private int mMarginBootm;

    public IndicatorItemRectDecoration(Context context, int colorNormal, int colorSelected, float height) {
        this.mColorNormal = ContextCompat.getColor(context, colorNormal);
        this.mColorSelected = ContextCompat.getColor(context, colorSelected);
        this.mRadius = DensityUtil.dp2px(context, height);
        init(context);
    }

    private void init(Context context) {
        // The radius value is passed through DensityUtil.dp2px to give the gap between dots.
        mIndicatorItemPadding = DensityUtil.dp2px(context, mRadius);
        mMarginBootm = mRadius * 4;

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        // 获取该父容器中的item个数
        int itemNum = parent.getAdapter().getItemCount();
        //如果复用,则处理特别一点计算宽度
        int itemCount = adapter instanceof IndicatorUtil.RequestItemCountActual ? ((IndicatorUtil.RequestItemCountActual) adapter).getItemCountActual() : itemNum;
        int itemCountActual = parent.getAdapter() instanceof IndicatorUtil.RequestItemCountActual ?
                ((IndicatorUtil.RequestItemCountActual) parent.getAdapter()).getItemCountActual() : itemCount;

        //Indicator宽度
        indicatorTotalWidth = itemCountActual * 2 * mRadius + Math.max(0, itemCountActual - 1) * mIndicatorItemPadding; // +padding

        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2f;// 居中
        float indicatorPosY = parent.getHeight() - (mMarginBootm + mRadius); // 底部

        // 绘制未选中indicator
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCountActual);

        //先获取第一个Item View,根据当前位置确定需要绘制高亮位置
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The first visible item is the page being scrolled away from; its position modulo the
        // real count gives the dot index.
        int activeItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
        if (activeItemPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // find offset of active page (if the user is scrolling)
        final View activeChild = mLinearLayoutManager.findViewByPosition(activeItemPosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        if (RTLUtils.isRight2Left()) {
            int rightside = activeItemPosition % itemCountActual;
            // In right-to-left layouts the leaving child moves right, so a positive left over
            // width is the scroll fraction.
            float progress = mInterpolator.getInterpolation(left / (float) width); // 百分比
            // viewpage移动对应在recyclerview上的view选中位置
            int postion = itemCountActual - 1 - rightside;
            drawHighlights(c, indicatorStartX, indicatorPosY, postion, itemCountActual, progress);
        } else {
            int leftside = activeItemPosition % itemCountActual;

            // Example: left = -width/4 gives 0.25, which the default DecelerateInterpolator turns
            // into 1 - 0.75^2 = 0.4375.
            float progress = mInterpolator.getInterpolation(-left / (float) width); // 百分比
            drawHighlights(c, indicatorStartX, indicatorPosY, leftside, itemCountActual, progress);
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adds no offsets, so the dots are drawn over the items without reserving space.
        super.getItemOffsets(outRect, view, parent, state);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX,
                                        float indicatorPosY, int itemCountActual) {
        mPaint.setColor(mColorNormal);
        // Each dot takes its diameter plus one gap, so centers are spaced by this step.
        final float itemWidth = mRadius * 2 + mIndicatorItemPadding;
        for (int i = 0; i < itemCountActual; i++) {
            c.drawCircle(indicatorStartX + mRadius, indicatorPosY + mRadius, mRadius, mPaint);
            indicatorStartX += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX,
                                float indicatorPosY, int highlightPosition, int itemCountActual, float progress) {
        mPaint.setColor(mColorSelected);

        // 一个Item的宽度
        float itemWidth = mRadius * 2 + mIndicatorItemPadding;
        float highlightStart = indicatorStartX + itemWidth * highlightPosition;
        float transitionOffset = itemWidth * progress;

        if (RTLUtils.isRight2Left()) {
            // On the first dot in right-to-left the highlight wraps: it leaves to the left at
            // twice the speed until halfway, then comes in from past the row's right end.
            if (highlightPosition == 0) {
                if (progress < 0.5) {
                    highlightStart = highlightStart - 2 * progress * itemWidth;
                } else {
                    // At progress 1 this is startX + total - 2r, the left edge of the last dot.
                    highlightStart = indicatorStartX + indicatorTotalWidth + 2 * (1 - progress) * itemWidth - mRadius * 2;
                }
            } else {
                highlightStart = highlightStart - transitionOffset;
            }
        } else {
            // On the last dot the highlight leaves to the right at double speed until halfway,
            // then comes in from the left. Example: progress 0.75 with itemWidth 40 puts it 20 px
            // left of startX.
            if (highlightPosition == itemCountActual - 1) {
                if (progress < 0.5) {
                    highlightStart = highlightStart + 2 * progress * itemWidth;
                } else {
                    highlightStart = indicatorStartX - 2 * (1 - progress) * itemWidth;
                }
            } else {
                // Other dots slide straight toward the next one in proportion to the eased
                // progress.
                highlightStart = highlightStart + transitionOffset;
            }
        }

        c.drawCircle(highlightStart + mRadius, indicatorPosY + mRadius, mRadius, mPaint);
    }

    /**
     * Pixel gap between dots, replacing the one set in init; it is used from the next redraw.
     */
    public void setIndicatorItemPadding(int indicatorItemPadding) {
        mIndicatorItemPadding = indicatorItemPadding;
    }
}
