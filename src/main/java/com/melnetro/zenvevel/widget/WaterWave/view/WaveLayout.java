package com.melnetro.zenvevel.widget.WaterWave.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 子 View 后面的水波纹，start() 后开始
 */
public class WaveLayout extends FrameLayout {

    private WaveView mWaveView;

    public WaveLayout(Context context) {
        super(context);
    }

    public WaveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (mWaveView == null) {
            mWaveView = new WaveView(getContext());
            addView(mWaveView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setVisibility(VISIBLE);
    }
}
