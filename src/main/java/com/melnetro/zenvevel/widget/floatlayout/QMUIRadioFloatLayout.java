package com.melnetro.zenvevel.widget.floatlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 单选按钮组，按钮按流式排列（间距 8dp，放不下时换行）
 */
public class QMUIRadioFloatLayout extends RadioGroup {

    public QMUIRadioFloatLayout(Context context) {
        super(context);
    }

    public QMUIRadioFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = QMUIFloatLayout.measureFlow(this, widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        QMUIFloatLayout.layoutFlow(this, r - l);
    }
}
