/*
 * Plays scale-in spring animations on a view with the rebound library. Each method creates its own
 * SpringSystem and Spring, sets a start scale, and attaches a listener that copies the spring's
 * current value to both scale axes on every update. setEndValue(1) then starts the motion toward
 * full size. The head-portrait variant also reports through onSpringListener when the spring comes
 * to rest.
 */
package com.melnetro.zenvevel.utils;

import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import melnetro.basecode.utils.LogUtil;

public class AnimatUtils {

    public static void addSpringAnim(final View view) {
        SpringSystem springSystem = SpringSystem.create();
        final Spring spring = springSystem.createSpring();
        // Starts at 80% size, so the view grows by a fifth with a bounce.
        spring.setCurrentValue(0.8f);
        // Tension 100 and friction 8 give a damping ratio of 8 / (2 × √100) = 0.4, below 1, so the
        // scale overshoots 1 and oscillates before settling.
        spring.setSpringConfig(new SpringConfig(100, 8));
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                super.onSpringUpdate(spring);
                float scalevalue = (float) spring.getCurrentValue();
                view.setScaleX(scalevalue);
                view.setScaleY(scalevalue);
            }
        });
        spring.setEndValue(1);
    }

    public static void addSpringAnimToHeadPortait(final View view, final onSpringListener onSpringListener) {

        SpringSystem springSystem = SpringSystem.create();
        final Spring spring = springSystem.createSpring();
        // Starts at 10% size, so the view grows from almost nothing with the same spring settings
        // as addSpringAnim.
        spring.setCurrentValue(0.1f);
        spring.setSpringConfig(new SpringConfig(100, 8));
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                super.onSpringUpdate(spring);
                float scalevalue = (float) spring.getCurrentValue();
                view.setScaleX(scalevalue);
                view.setScaleY(scalevalue);
                LogUtil.d("SimpleSpringListener", "onSpringUpdate");
            }

            @Override
            public void onSpringAtRest(Spring spring) {
                super.onSpringAtRest(spring);
                // The listener is optional; when it is null, the notification is skipped.
                if (onSpringListener!=null){
                    onSpringListener.onSpringOver();
                }
                LogUtil.d("SimpleSpringListener", "onSpringAtRest");
            }

            @Override
            public void onSpringActivate(Spring spring) {
                LogUtil.d("SimpleSpringListener", "onSpringActivate");
            }

            @Override
            public void onSpringEndStateChange(Spring spring) {
                LogUtil.d("SimpleSpringListener", "onSpringEndStateChange");
            }
        });
        spring.setEndValue(1);
    }

    /**
     * Callback fired from onSpringAtRest once the head-portrait spring has settled.
     */
    public interface onSpringListener {
         void onSpringOver();
    }
}
