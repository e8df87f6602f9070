/*
 * Maps progress to a breathing curve: a half-sine rises from 0 to 1 over the first third, then a
 * squared half-sine falls back to 0 over the rest; progress outside [0, 1) returns 0.
 */
package com.melnetro.zenvevel.widget;

import android.animation.TimeInterpolator;

public class BraetheInterpolator implements TimeInterpolator {

    @Override
    public float getInterpolation(float input) {

        float value = 6*input;
        // 吸
        if(value>=0 && value< 6*(1-0.6666666F)){
            float _6s_3 = 6*0.33333334F;
            return (float) (Math.sin(3.1416F/ _6s_3 *(value- _6s_3 /2-0))*0.5+0.5);
        }
        // 呼
        if(value>=6*(1-0.6666666F) && value<6){
            double powSinValue = Math.pow(Math.sin(3.1416F/(0.6666666F*6)*(value-2.6666667F*6/2-0))*0.5+0.5,2);
            return (float) powSinValue;
        }
        return 0 ;
    }

}
