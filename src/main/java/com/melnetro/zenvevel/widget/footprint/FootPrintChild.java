package com.melnetro.zenvevel.widget.footprint;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 足迹地图上的一个国家：圆形国旗，固定大小 defaultWidthPx x defaultHeightPx
 */
public class FootPrintChild extends AppCompatImageView {

    public final int defaultWidthPx;
    public final int defaultHeightPx;

    public FootPrintChild(Context context) {
        super(context);
        defaultWidthPx = (int) (20 * getResources().getDisplayMetrics().density);
        defaultHeightPx = defaultWidthPx;
        setScaleType(ScaleType.CENTER_CROP);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
    }

    public void setFlag(int flagRes) {
        setImageResource(flagRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(defaultWidthPx, defaultHeightPx);
    }
}
