package com.melnetro.zenvevel.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * 与文字垂直居中的图片，左右各留 fontWidthMultiple 个字宽的一半作为间距
 */
public class QMUIAlignMiddleImage extends ImageSpan {

    private final float mFontWidthMultiple;

    public QMUIAlignMiddleImage(Drawable drawable, int verticalAlignment, float fontWidthMultiple) {
        super(drawable, verticalAlignment);
        mFontWidthMultiple = fontWidthMultiple;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        int width = super.getSize(paint, text, start, end, fm);
        return width + (int) (paint.measureText("中") * mFontWidthMultiple);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x + paint.measureText("中") * mFontWidthMultiple / 2, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
