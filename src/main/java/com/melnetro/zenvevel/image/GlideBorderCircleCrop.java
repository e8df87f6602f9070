package com.melnetro.zenvevel.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 圆形裁剪并加一圈边框
 */
public class GlideBorderCircleCrop extends BitmapTransformation {
    private static final String ID = "com.melnetro.zenvevel.image.GlideBorderCircleCrop.1";

    private final int borderWidth;
    private final int borderColor;

    /**
     * @param borderWidth 边框宽度（px）
     * @param borderColor 边框颜色
     */
    public GlideBorderCircleCrop(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        if (borderWidth <= 0) return circle;
        Canvas canvas = new Canvas(circle);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        float size = Math.min(circle.getWidth(), circle.getHeight());
        canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, (size - borderWidth) / 2f, paint);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBorderCircleCrop && ((GlideBorderCircleCrop) o).borderWidth == borderWidth
                && ((GlideBorderCircleCrop) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + borderWidth * 31 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + borderWidth + "_" + borderColor).getBytes(StandardCharsets.UTF_8));
    }
}
