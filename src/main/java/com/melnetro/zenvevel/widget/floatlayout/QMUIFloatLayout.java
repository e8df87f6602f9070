package com.melnetro.zenvevel.widget.floatlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 View 从左到右排列（间距 8dp），放不下时换行
 */
public class QMUIFloatLayout extends ViewGroup {

    public QMUIFloatLayout(Context context) {
        this(context, null);
    }

    public QMUIFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = measureFlow(this, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutFlow(this, r - l);
    }

    /**
     * 测量子 View，返回按流式排列后的宽高
     */
    static int[] measureFlow(ViewGroup parent, int widthMeasureSpec, int heightMeasureSpec) {
        int spacing = spacing(parent);
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - parent.getPaddingLeft() - parent.getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            child.measure(getChildMeasureSpec(widthMeasureSpec, parent.getPaddingLeft() + parent.getPaddingRight(), lp.width),
                    getChildMeasureSpec(heightMeasureSpec, parent.getPaddingTop() + parent.getPaddingBottom(), lp.height));
            if (lineWidth > 0 && lineWidth + spacing + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            width = Math.max(width, lineWidth);
        }
        height += lineHeight;
        return new int[]{resolveSize(width + parent.getPaddingLeft() + parent.getPaddingRight(), widthMeasureSpec),
                resolveSize(height + parent.getPaddingTop() + parent.getPaddingBottom(), heightMeasureSpec)};
    }

    static void layoutFlow(ViewGroup parent, int width) {
        int spacing = spacing(parent);
        int maxRight = width - parent.getPaddingRight();
        int x = parent.getPaddingLeft();
        int y = parent.getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (x > parent.getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = parent.getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    private static int spacing(ViewGroup parent) {
        return (int) (8 * parent.getResources().getDisplayMetrics().density);
    }
}
