/*
 * An image view that can be moved by placing its top-left corner at a given point in its parent's
 * coordinates.
 */
package com.melnetro.zenvevel.widget.bigimg;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MoveImageView extends AppCompatImageView {
    public MoveImageView(Context context) {
        super(context);
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Uses setX and setY, which set the view's translation so the final position matches the point
     * whatever its layout position; a null point throws.
     */
    public void setMPointF(PointF pointF){
        setX(pointF.x);
        setY(pointF.y);
    }
}
