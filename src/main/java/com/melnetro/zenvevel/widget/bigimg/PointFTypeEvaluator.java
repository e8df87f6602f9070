/*
 * Evaluates a quadratic Bezier curve between the animated start and end PointF values through a
 * fixed control point, for use as a TypeEvaluator.
 */
package com.melnetro.zenvevel.widget.bigimg;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class PointFTypeEvaluator implements TypeEvaluator<PointF> {

    /**
     * Reused for every result, so each call overwrites the point returned by the previous one;
     * callers that keep a value must copy it.
     */
    PointF mPointF = new PointF();

    PointF control;

    public PointFTypeEvaluator(PointF control) {
        this.control = control;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        return getBezierPoint(startValue, endValue, control, fraction);
    }

    private PointF getBezierPoint(PointF startValue, PointF endValue, PointF control, float fraction) {
        mPointF.x = (1 - fraction) * (1 - fraction) * startValue.x + 2 * fraction * (1 - fraction) * control.x + fraction * fraction * endValue.x;
        mPointF.y = (1 - fraction) * (1 - fraction) * startValue.y + 2 * fraction * (1 - fraction) * control.y + fraction * fraction * endValue.y;
        return mPointF;
    }

}
