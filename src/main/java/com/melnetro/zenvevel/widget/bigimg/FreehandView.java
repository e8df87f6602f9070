/*
 * Shows a zoomable image and draws a pin bitmap at a point given in source-image coordinates. On
 * each draw the point is mapped into view coordinates, so the pin follows pans and zooms. The pin
 * bitmap is loaded in initialise and scaled by screen density, and setPin reloads it before
 * redrawing.
 */
package com.melnetro.zenvevel.widget.bigimg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.melnetro.zenvevel.R;

import java.util.List;

public class FreehandView extends SubsamplingScaleImageView {
    private final Paint paint = new Paint();
    private List<PointF> sPoints;
    private final Path vPath = new Path();
    private PointF vPrev = new PointF();
    private  Bitmap pin;
    private PointF vPin = new PointF();
    private PointF sPin;
    public FreehandView(Context context, AttributeSet attr) {
        super(context, attr);
        initialise();
    }

    public FreehandView(Context context) {
        this(context, null);
    }

    private void initialise() {

        float density = getResources().getDisplayMetrics().densityDpi;
         pin = BitmapFactory.decodeResource(this.getResources(), R.mipmap.map_cur_pos_icon);
        // The bitmap is scaled by densityDpi / 420, so a 420 dpi screen keeps its size and an 840
        // dpi screen doubles it.
        float w = (density / 420f) * pin.getWidth();
        float h = (density / 420f) * pin.getHeight();
        pin = Bitmap.createScaledBitmap(pin, (int)w, (int)h, true);
    }
    public void setPin(PointF sPin) {
        this.sPin = sPin;
        initialise();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The source-to-view mapping needs a loaded image and scale, so nothing is overlaid before
        // then.
        if (!isReady() ) {
            return;
        }
        paint.setAntiAlias(true);
        // With two or more points the path is reset and the first point is mapped into view
        // coordinates in vPrev.
        if (sPoints != null && sPoints.size() >= 2) {
            vPath.reset();
            sourceToViewCoord(sPoints.get(0).x, sPoints.get(0).y, vPrev);
         }

        if(this.sPin != null && pin != null){
            sourceToViewCoord(sPin,vPin);
            // The bitmap's bottom center is placed on the point, so the pin's tip marks the spot.
            float vX = vPin.x - pin.getWidth()/2;
            float vY = vPin.y - pin.getHeight();
            Log.e("---------->>>图片位置"," vX = "+vX+"      vY = "+vY);
            canvas.drawBitmap(pin, vX, vY, paint);
        }
    }

    /**
     * Only the point list is cleared; the pin stays where it is.
     */
    public void reset() {
        this.sPoints = null;
        invalidate();
    }
}
