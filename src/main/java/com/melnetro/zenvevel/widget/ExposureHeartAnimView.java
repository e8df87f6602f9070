package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 匹配页曝光中的心动动画，同 ExposureHeartOpenAnimView
 */
public class ExposureHeartAnimView extends ExposureHeartOpenAnimView {

    public ExposureHeartAnimView(Context context) {
        super(context);
    }

    public ExposureHeartAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
