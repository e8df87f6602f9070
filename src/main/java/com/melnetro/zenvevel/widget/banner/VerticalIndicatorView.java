/*
 * Draws a vertical column of dots whose radius is half the view's width, with the selected dot
 * filled in another color. The dots sit 4 radii apart from center to center, so each diameter is
 * followed by a gap of one diameter. onSizeChanged builds a Path holding all the normal dots.
 * onDraw fills that path and then draws the selected dot at an offset based on mSelectedIndex and
 * mPositionOffset. A ViewPager attached with attachViewPager only reports page changes, so the dot
 * jumps between pages instead of sliding.
 */
package com.melnetro.zenvevel.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.melnetro.zenvevel.R;

public class VerticalIndicatorView extends View {
    private Paint mPaint;
    private int mColorNormal;
    private int mColorSelected;
    private int mRadius;
    private int mIndicatorItemPadding;
    private float mPositionOffset = 0;
    private int mWidth;
    private Path mPathCircleNormal;
    private int mSelectedIndex;
    private int mCount;

    public VerticalIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mColorNormal = ContextCompat.getColor(context, R.color.personal_info_2_indicator_normal);
        mColorSelected = ContextCompat.getColor(context, R.color.personal_info_2_indicator_selected);

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);

        mPaint.setColor(mColorNormal);
        mPaint.setAntiAlias(true);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Both the radius and the padding come from the measured width, so a 20 px wide view gets
        // dots of radius 10.
        mIndicatorItemPadding = mRadius = mWidth / 2;

    }

    public int getMeasureHeight() {
        // Height of the column: count diameters plus one diameter-sized gap between each pair; 3
        // dots of radius 10 need 60 + 40 = 100 px.
        return mRadius * 2 * mCount + mRadius * 2 * (mCount - 1);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is rebuilt on a size change and on a new count (measure), using mCount and
        // mRadius at that moment.
        mPathCircleNormal = new Path();
        mPathCircleNormal.moveTo(0, 0);
        for (int i = 0; i < mCount; i++) {
            mPathCircleNormal.addCircle(mRadius, mRadius * 4 * i + mRadius, mRadius, Path.Direction.CCW);
        }
    }

    public void setCount(int itemCount) {
        // An unchanged count skips re-measuring and rebuilding the path.
        if (this.mCount == itemCount) {
            return;
        }
        this.mCount = itemCount;
        measure();
    }

    public void setData(int itemCount, int activeItemPosition) {
        // The index is stored before setCount so that any redraw caused by a new count already
        // shows it.
        this.mSelectedIndex = activeItemPosition;
        setCount(itemCount);
        invalidate();
    }

    public void setSelectedIndex(int position) {
        this.mSelectedIndex = position;
        this.mPositionOffset = 0;
        invalidate();
    }

    private void measure() {
        // Same height formula as getMeasureHeight.
        int heightSize = mCount * mRadius * 2 + (mCount - 1) * mRadius * 2;
        setMeasuredDimension(mWidth, heightSize);
        // The layout may keep the view's size, so the track is rebuilt here for the new count.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        // setMeasuredDimension alone does not change the view's bounds, so a layout pass is
        // requested for the new height.
        requestLayout();
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // A single dot needs no indicator, so nothing is drawn for 0 or 1 items.
        if (mCount == 0 || mCount == 1) {
            return;
        }
        // 默认切换轨道 Path
        mPaint.setColor(mColorNormal);
        canvas.drawPath(mPathCircleNormal, mPaint);

        mPaint.setColor(mColorSelected);
        // Example: radius 10, index 2 and offset 0.5 put the center at 10 + 80 + 20 = 110.
        float startY = mRadius + mSelectedIndex * 4 * mRadius + 4 * mRadius * mPositionOffset;

        //绘制选中的圆点
        canvas.drawCircle(mRadius, startY, mRadius, mPaint);

    }

    /**
     * Unlike setSelectedIndex, this keeps the fraction, so the dot can be drawn between two
     * positions.
     */
    public void setPageScrolled(int page, float positionOffset) {
        mPositionOffset = positionOffset;
        mSelectedIndex = page;
        invalidate();
    }

    public void attachViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The offset is reset to 0, so the dot snaps onto the chosen page.
                setSelectedIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
