/*
 * Draws a thin rule along the bottom edge of each visible RecyclerView row, on top of the row
 * content, inset by start and end padding in pixels. No item offsets are added, so the rule
 * overlaps the row instead of sitting between rows. Line width, insets and colour come from the
 * constructors or setters, and by default the last attached row gets no rule.
 */
package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LineItemDecoration extends RecyclerView.ItemDecoration {
    private static final int DEFAULT_COLOR = 0xfff5f5f9;
    private static final float DEFAULT_LINE_WIDTH_DP = 0.5f;

    private Context mContext;
    private Paint mPaint;
    private int mLineWidth;
    private int mPaddingStart;
    private int mPaddingEnd;
    private int mBottomIgnoreCount = 1;/*底部是否忽略分隔线的条数，默认为一条*/


    public LineItemDecoration(Context context) {
        mContext = context;
        // 0.5dp is rounded to whole pixels: 2 at density 3 (1.5 + 0.5) and 1 at density 2.
        mLineWidth = dp2px(mContext, DEFAULT_LINE_WIDTH_DP);
        mPaint = new Paint();
        mPaint.setColor(DEFAULT_COLOR);
    }

    public LineItemDecoration(Context context, int color) {
        mContext = context;
        mLineWidth = dp2px(mContext, DEFAULT_LINE_WIDTH_DP);
        mPaint = new Paint();
        // Here color is a colour resource id, unlike setLine, which takes a colour value.
        mPaint.setColor(context.getResources().getColor(color));
    }

    /**
     * Both arguments are dimension resource ids, resolved to whole pixels.
     */
    public void setPaddingDp(int paddingStart,int paddingEnd){
        mPaddingStart = mContext.getResources().getDimensionPixelSize(paddingStart);
        mPaddingEnd = mContext.getResources().getDimensionPixelSize(paddingEnd);
    }

    public void setLine(int lineWidth,int paddingStart,int paddingEnd,int lineColor){
        this.mLineWidth = lineWidth;
        this.mPaddingStart = paddingStart;
        this.mPaddingEnd = paddingEnd;
        this.mPaint.setColor(lineColor);
    }



    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int childCount = parent.getChildCount();
        // The loop covers only attached children, so the skipped row is the last attached child,
        // which may not be the adapter's last position. With fewer children than the ignore count,
        // nothing is drawn.
        for(int i =0;i<childCount-mBottomIgnoreCount;i++){
            View child = parent.getChildAt(i);
            int l = child.getLeft()+mPaddingStart;
            int r = child.getRight()-mPaddingEnd;
            int b = child.getBottom();
            // The rule fills the bottom mLineWidth pixels inside the child's own bounds.
            c.drawRect(l,b-mLineWidth,r,b,mPaint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The default leaves every offset at zero.
        super.getItemOffsets(outRect, view, parent, state);
    }


    private int dp2px(Context context, float dp){
        float ctx = context.getResources().getDisplayMetrics().density;
        return (int) (ctx * dp + 0.5f);
    }

    public void setDrawLastItemLine(boolean isDraw){
        mBottomIgnoreCount= isDraw ? 0 : 1;
    }

    public void setPadding(int mPaddingStart, int mPaddingEnd) {
        this.mPaddingStart = mPaddingStart;
        this.mPaddingEnd = mPaddingEnd;
    }
}
