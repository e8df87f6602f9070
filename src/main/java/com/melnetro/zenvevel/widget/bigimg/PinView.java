/*
 * A zoomable, pannable image view that draws a pin bitmap at a point given in source-image
 * coordinates. onDraw converts that point to view coordinates on every frame, so the pin follows
 * zoom and pan. setDrawLin also draws a line from the pin to the view centre. setPin and reset
 * change the point and request a redraw.
 */
package com.melnetro.zenvevel.widget.bigimg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.melnetro.zenvevel.R;

public class PinView extends SubsamplingScaleImageView {

    private final Paint paint = new Paint();

    /**
     * Reused output buffer for sourceToViewCoord, so no PointF is created per frame.
     */
    private final PointF vPin = new PointF();
    /**
     * Point in source-image coordinates; while null, neither the pin nor the line is drawn.
     */
    private PointF sPin;
    private Bitmap pin;
    private boolean isPost;
    private boolean mDrawLin;


    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attr) {
        super(context, attr);
        initialise();
    }

    public void setPin(PointF sPin) {
        this.sPin = sPin;
        initialise();
        invalidate();
    }

    private void initialise() {
        pin = BitmapFactory.decodeResource(this.getResources(), R.mipmap.map_cur_pos_icon);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Until the image is ready, there is no scale to convert source coordinates with.
        if (!isReady()) {
            return;
        }

        paint.setAntiAlias(true);

        // Draw map pin
        if (sPin != null && pin != null) {
            sourceToViewCoord(sPin, vPin);
            // Anchors the bitmap's bottom centre on the point: a 40x60 pin at view (200,300) is
            // drawn from (180,240); odd widths round down by integer division.
            float vX = vPin.x - (pin.getWidth() / 2);
            float vY = vPin.y - pin.getHeight();
            canvas.drawBitmap(pin, vX, vY, paint);
            // 飞行中画出从大头针到地图中心（飞机）的航线
            if (mDrawLin) {
                // Converts 2 dp to pixels, e.g. 6 px at density 3; the stroke width persists on
                // the shared paint.
                paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
                canvas.drawLine(vPin.x, vPin.y, getWidth() / 2f, getHeight() / 2f, paint);
            }
        }


    }

    /**
     * 是否画航线
     */
    public void setDrawLin(boolean drawLin) {
        mDrawLin = drawLin;
        invalidate();
    }

    /**
     * Call to clear all drawn points.
     */
    public void reset() {
        // Clearing the point stops onDraw from drawing both the pin and its line.
        this.sPin = null;
        setPointFS(null);
        invalidate();
    }



}
