/*
 * Draws twelve small bitmaps spaced evenly on a circle around the view's center, alternating a
 * white and a yellow image, and swaps the image at one chosen index for its highlight bitmap from
 * lightList. init decodes every bitmap and converts the dp sizes once. onMeasure sizes the view
 * from the background bitmap, shrinking it to fit the screen width, and onDraw places each bitmap.
 * setLight switches the highlighted index and redraws, resetLight clears it after a 300 ms delay,
 * and mAngle is static, so every instance shares it.
 */
package com.melnetro.zenvevel.widget.luckpan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.utils.DensityUtil;

public class LuckPan extends FrameLayout {

    private Paint paint;

    // 选中的下标
    private int lightIndex;

    //要绘制的图片及大小
    private int width;
    private int height;
    private Bitmap bgBitmap;
    private Bitmap whiteBitmap;
    private Bitmap yellowBitmap;
    private Bitmap[] lightList;
    /**
     * Number of positions on the ring; it sizes lightList and bounds the onDraw loop, so indices
     * run from 0 to 11.
     */
    public static final int Max_Num = 12;
    /**
     * Degrees between neighbouring positions: 12 × 30 = 360, a full circle. Being static, it is
     * shared by all instances, and both init and resetLight write 30 into it.
     */
    public static int mAngle;
    /**
     * Distance in pixels from the view center to each bitmap's center, set to 157 dp in init.
     */
    private int mRadius;

    private int mCenterX;
    private int mCenterY;
    /**
     * Side length of the square each image is drawn into; all four are 45 dp, so a highlighted
     * position keeps the same size as a plain one.
     */
    private int whiteW, whiteLinghtW, yellowW, yellowLinghtW;
    private int offset;
    /**
     * Source rectangle covering the whole yellow bitmap; onDraw passes it for every image, so each
     * bitmap is sampled over the yellow bitmap's dimensions.
     */
    private Rect mYellowRect;

    public LuckPan(Context context) {
        super(context);
        init();
    }

    public LuckPan(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public LuckPan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        paint = new Paint();
        // -1 marks no highlight; the draw loop only compares against 0 to 11, so it never matches.
        lightIndex = -1;
        width = 0;
        height = 0;
        bgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.pan_bg);
        whiteBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.pan_circle_white);
        yellowBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.pan_circle_yellow);

        // Order matters: even slots hold highlights for white positions and odd slots for yellow
        // ones, because onDraw replaces the image at position i with lightList[i].
        lightList = new Bitmap[Max_Num];
        lightList[0] = BitmapFactory.decodeResource(getResources(), R.mipmap.light1);
        lightList[1] = BitmapFactory.decodeResource(getResources(), R.mipmap.lightbig1);
        lightList[2] = BitmapFactory.decodeResource(getResources(), R.mipmap.light2);
        lightList[3] = BitmapFactory.decodeResource(getResources(), R.mipmap.lightbig2);
        lightList[4] = BitmapFactory.decodeResource(getResources(), R.mipmap.light3);
        lightList[5] = BitmapFactory.decodeResource(getResources(), R.mipmap.lightbig3);
        lightList[6] = BitmapFactory.decodeResource(getResources(), R.mipmap.light4);
        lightList[7] = BitmapFactory.decodeResource(getResources(), R.mipmap.lightbig4);
        lightList[8] = BitmapFactory.decodeResource(getResources(), R.mipmap.light5);
        lightList[9] = BitmapFactory.decodeResource(getResources(), R.mipmap.lightbig5);
        lightList[10] = BitmapFactory.decodeResource(getResources(), R.mipmap.light6);
        lightList[11] = BitmapFactory.decodeResource(getResources(), R.mipmap.lightbig6);
        mAngle = 30;
        mYellowRect = new Rect();
        mYellowRect.set(0, 0, yellowBitmap.getWidth(), yellowBitmap.getHeight());
        whiteW = DensityUtil.dp2px(getContext(), 45);
        whiteLinghtW = DensityUtil.dp2px(getContext(), 45);
        yellowW = DensityUtil.dp2px(getContext(), 45);
        yellowLinghtW = DensityUtil.dp2px(getContext(), 45);
        offset = DensityUtil.dp2px(getContext(), 7);
        mRadius = DensityUtil.dp2px(getContext(), 157);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        int maxWidth = bgBitmap.getWidth();
        int maxHeight = bgBitmap.getHeight();
        int w = 0;
        int h = 0;
        // Example: a 1200×900 background on a 1080 px wide screen gives w = 1080 and h = 900 ×
        // 1080 / 1200 = 810, while a background narrower than the screen keeps its own size. The
        // 1.0 keeps the division in floating point before truncation.
        if (maxWidth > screenWidth) {
            w = screenWidth;
            h = (int) (maxHeight * w * 1.0 / maxWidth);
        } else {
            w = maxWidth;
            h = maxHeight;
        }
        this.setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap;
        int bitmapW = 0, linghtW = 0;
        // Start at -105°: the loop adds mAngle / 2 back, so position 0 sits at -90°, straight up
        // because screen y grows downward, and each step moves 30° clockwise.
        float angle = -mAngle / 2 - 90;
        RectF rectF;
        int z = this.getMeasuredWidth();
        int y = this.getMeasuredHeight();
        for (int i = 0; i < Max_Num; i++) {
            // Even positions use the white image and odd ones the yellow image, unless the
            // position is the highlighted one.
            if (i % 2 == 0) {
                bitmapW = whiteW;
                bitmap = whiteBitmap;
                if (i == lightIndex) {
                    bitmapW = whiteLinghtW;
                    bitmap = lightList[i];
                }
            } else {
                bitmapW = yellowW;
                bitmap = yellowBitmap;
                if (i == lightIndex) {
                    bitmapW = yellowLinghtW;
                    bitmap = lightList[i];
                }
            }
            float radians = (float) Math.toRadians(angle + mAngle / 2);
            // mRadius / 2 + mRadius / 2 equals mRadius when it is even and one less when odd. For
            // position 0, cos(-90°) = 0 and sin(-90°) = -1, so the center is (z / 2, y / 2 -
            // radius).
            float cx = (float) (z / 2 + (mRadius / 2 + mRadius / 2) * Math.cos(radians));
            float cy = (float) (y / 2 + (mRadius / 2 + mRadius / 2) * Math.sin(radians));
            // Integer halves of bitmapW center a square bitmapW pixels wide on (cx, cy).
            rectF = new RectF(cx - bitmapW / 2, cy - bitmapW / 2, cx + bitmapW / 2, cy + bitmapW / 2);
            canvas.drawBitmap(bitmap, mYellowRect, rectF, paint);
            angle += mAngle;
        }
    }

    public void resetLight() {
        // With nothing highlighted there is nothing to clear. Otherwise the clear runs 300 ms
        // later, so a setLight call made within that delay is overwritten by it.
        if (lightIndex == -1) return;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mAngle = 30;
                lightIndex = -1;
                invalidate();
            }
        }, 300);
    }

    public void setLight(int i) {
        // Skips a redraw when the index is unchanged. There is no range check: a value outside 0
        // to 11 simply highlights nothing.
        if (lightIndex == i) return;
        lightIndex = i;
        invalidate();
    }
}
