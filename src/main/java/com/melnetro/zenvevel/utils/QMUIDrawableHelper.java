package com.melnetro.zenvevel.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class QMUIDrawableHelper {

    /**
     * 把 View 当前的样子画成位图；尺寸为 0 时为 null
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }
}
