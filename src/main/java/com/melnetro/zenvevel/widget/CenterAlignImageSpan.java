/*
 * An image span that draws its drawable centered on the vertical middle of the text rather than
 * sitting on the baseline.
 */
package com.melnetro.zenvevel.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {

        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Takes the middle of ascent and descent around baseline y, minus half the drawable
        // height. With y 100, ascent -30, descent 8 and bounds bottom 40: 89 - 20 = 69.
        int transY = ((y + fm.descent + y + fm.ascent) / 2)
                - b.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

}
