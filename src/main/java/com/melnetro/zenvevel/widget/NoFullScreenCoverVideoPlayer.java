package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 不提供全屏按钮的 CoverVideoPlayer
 */
public class NoFullScreenCoverVideoPlayer extends CoverVideoPlayer {

    public NoFullScreenCoverVideoPlayer(Context context) {
        super(context);
        getFullscreenButton().setVisibility(GONE);
    }

    public NoFullScreenCoverVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        getFullscreenButton().setVisibility(GONE);
    }

    public NoFullScreenCoverVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        getFullscreenButton().setVisibility(GONE);
    }
}
