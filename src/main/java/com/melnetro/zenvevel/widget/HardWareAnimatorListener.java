/*
 * Puts a view on a hardware layer while an animation runs and drops the layer when the animation
 * ends.
 */
package com.melnetro.zenvevel.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Describe: 硬件加速工具
 */
public class HardWareAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Held weakly, so the listener does not keep a detached view in memory. Both callbacks do
     * nothing once the view is collected.
     */
    private WeakReference<View> mView;

    public HardWareAnimatorListener(View view) {
        mView = new WeakReference<>(view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (mView.get() != null)
            mView.get().setLayerType(View.LAYER_TYPE_NONE, null);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (mView.get() != null)
            mView.get().setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
}
