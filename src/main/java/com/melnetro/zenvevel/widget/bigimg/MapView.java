/*
 * Shows a large map image from the app's assets through a view-sized window and animates an
 * indicator view across it. The window is a Rect in bitmap pixels: onSizeChanged centres it on the
 * bitmap, and dispatchDraw decodes just that region on every draw and paints it under the child
 * views. startIndicatorAnimation clamps a target point to the bitmap and picks one of two
 * animations. For a far target it flies along a quadratic Bezier curve, scrolling the window so
 * its centre follows the curve while the centred indicator turns to face its motion. For a nearby
 * target it moves the indicator itself round a small arc, and both branches rely on sizes measured
 * at layout.
 */
package com.melnetro.zenvevel.widget.bigimg;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melnetro.zenvevel.R;

import java.io.IOException;
import java.io.InputStream;

public class MapView extends FrameLayout {
    private static final String TAG = "MapView";
    /**
     * Distance used in generateControlPoint to push the curve's control point off the straight
     * line from start to end.
     */
    private static final int DEFAULT_CONTROL_DISTANCE = 200;
    /**
     * A target farther than this many bitmap pixels from the window centre on either axis gets the
     * flight animation; otherwise the circle animation runs.
     */
    private static final int DEFAULT_FLIGHT_DISTANCE = 100;
    private static final int DEFAULT_CIRCLE_ANIMATION_RADIUS = 50;
    public static final int DEFAULT_ANIMATION_DURATION = 6000;
    private static final int DEFAULT_ERROR_RES_ID = -1;
    private Paint mPaint;
    private Paint mBgPaint;
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    private int mIndicatorResId;
    private int mBitmapWidth;
    /**
     * Asset opened both to read the bitmap size and, on every draw, to decode the visible region.
     */
    private String mBgResFileName = "world_map.png";
    private int mBitmapHeight;
    /**
     * Bitmap coordinates of the current window centre; updateBgRect keeps them in step with
     * mCurrentBgRect, and the flight listener measures each step from them.
     */
    private int mAnimationStartX;
    private int mAnimationStartY;
    private int mViewWidth;
    private int mViewHeight;
    /**
     * Visible part of the bitmap, in bitmap pixels; it is drawn at the view's origin, so it maps
     * one to one onto view pixels.
     */
    private Rect mCurrentBgRect;
    private AnimatorSet mAnimatorSet;

    private Context mContext;
    private static final int DEFAULT_ROTATE_DEGREE = 60;

    private FrameLayout.LayoutParams mIndicatorLayoutParams;
    private Point mEndPoint;
    private Point mStartPoint;
    private ImageView mIndicatorImageView;
    private Path mFlightMovePath;
    private PathMeasure mFlightMovePathMeasure;
    /**
     * -1 marks that no flight frame has been recorded yet.
     */
    private float mPathStartPosition = -1;
    private float mPathEndPosition = -1;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initWithAttr(context, attrs, defStyleAttr);
    }

    /**
     * Reads the indicator drawable from index 0 of the MapView styleable; without it no indicator
     * view is created and mIndicatorImageView stays null. The TypedArray is recycled straight
     * after reading, as the framework requires.
     */
    public void initWithAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setShadowLayer(5, 5, 5, Color.WHITE);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MapView);
        mIndicatorResId = a.getResourceId(0, DEFAULT_ERROR_RES_ID);
        a.recycle();

        // Paint for the background region; dithering helps because regions are decoded as RGB_565.
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setFilterBitmap(true);
        mBgPaint.setDither(true);

        if (mIndicatorResId != DEFAULT_ERROR_RES_ID) {
            initIndicatorView();
        } else {
            Log.e(TAG, "init MapView error with invalid indicator res");
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes are ignored; every positive resize recentres the window on the bitmap,
        // dropping any scroll done by earlier flights.
        if (w > 0 && h > 0) {
            mViewWidth = w;
            mViewHeight = h;
            initBgBitmapList();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The background is drawn before super.dispatchDraw so the indicator child stays on top.
        drawBgBitmap(canvas, mCurrentBgRect);
        super.dispatchDraw(canvas);
    }

    private void initIndicatorView() {
        mIndicatorImageView = new ImageView(mContext);
        mIndicatorImageView.setImageResource(mIndicatorResId);
        mIndicatorLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Centre gravity keeps the indicator at the window centre, which is the point the flight
        // animation scrolls along the path.
        mIndicatorLayoutParams.gravity = Gravity.CENTER;
        addView(mIndicatorImageView, mIndicatorLayoutParams);
    }

    private void initBgBitmapList() {
        try {
            InputStream open = mContext.getAssets().open(mBgResFileName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only reads the image size; no pixels are allocated, so the full map never has to fit
            // in memory.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(open, null, options);
            mBitmapWidth = options.outWidth;
            mBitmapHeight = options.outHeight;
            open.close();
            // Centres a view-sized window on the bitmap. Example: bitmap 2000x1000 and view
            // 800x600 give (600, 200, 1400, 800).
            mCurrentBgRect = new Rect((mBitmapWidth - mViewWidth) / 2, (mBitmapHeight - mViewHeight) / 2, (mBitmapWidth + mViewWidth) / 2, (mBitmapHeight + mViewHeight) / 2);
            Log.d(TAG, "bitmapWidth:" + mBitmapWidth + ",viewWidth:" + mViewWidth + ",rect:" + mCurrentBgRect + ",mViewHeight:" + mViewHeight);
            // The origin is the window centre. With the example above that is (1000, 500), the
            // same point generateStartPoint returns.
            mAnimationStartX = mCurrentBgRect.centerX();
            mAnimationStartY = mCurrentBgRect.centerY();
        } catch (IOException e) {
            // On failure the sizes and window keep their previous values, so on a first call the
            // window stays unset.
            e.printStackTrace();
        }
    }

    private void drawBgBitmap(Canvas canvas, Rect rect) {
        // Decodes afresh on every draw, so the cost per frame grows with the view size rather than
        // the map size.
        canvas.drawBitmap(decodeRegionBitmap(rect), 0, 0, mBgPaint);
    }

    /**
     * Opens the asset and a new region decoder per call and frees both in finally, so no decoder
     * outlives a frame. Returns null when the asset cannot be read.
     */
    private Bitmap decodeRegionBitmap(Rect rect) {
        InputStream stream = null;
        BitmapRegionDecoder regionDecoder = null;
        try {
            stream = mContext.getAssets().open(mBgResFileName);
            regionDecoder = BitmapRegionDecoder.newInstance(stream, false);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses two bytes per pixel and has no alpha channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Log.d(TAG, "decode rect:" + mCurrentBgRect.toString());
            return regionDecoder.decodeRegion(rect, options);
        } catch (IOException e) {
            Log.d(TAG, "decode bitmap error:" + rect.toString(), e);
        } finally {
            if (regionDecoder != null) {
                regionDecoder.recycle();
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Shifts the window by the given offset, then pins it against the bitmap edges while keeping
     * its size. Example: bitmap width 2000, view 800, window 1100..1900 and currentX 200 give
     * newRight 2100, so the window becomes 1200..2000. A -1 left in tempRect means that edge was
     * not pinned.
     */
    private void updateBgRect(float currentX, float currentY) {
        int newLeft = (int) (mCurrentBgRect.left + currentX);
        int newRight = (int) (mCurrentBgRect.right + currentX);
        int newTop = (int) (mCurrentBgRect.top + currentY);
        int newBottom = (int) (mCurrentBgRect.bottom + currentY);
        Rect tempRect = new Rect(-1, -1, -1, -1);
        if (newLeft <= 0) {
            tempRect.left = 0;
            tempRect.right = mViewWidth;
        }
        if (newTop <= 0) {
            tempRect.top = 0;
            tempRect.bottom = mViewHeight;
        }
        // The right and bottom checks run after the left and top ones, so they win when the bitmap
        // is smaller than the view.
        if (newRight >= mBitmapWidth) {
            tempRect.right = mBitmapWidth;
            tempRect.left = mBitmapWidth - mViewWidth;
        }
        if (newBottom >= mBitmapHeight) {
            tempRect.bottom = mBitmapHeight;
            tempRect.top = mBitmapHeight - mViewHeight;
        }
        mCurrentBgRect.top = tempRect.top != -1 ? tempRect.top : newTop;
        mCurrentBgRect.bottom = tempRect.bottom != -1 ? tempRect.bottom : newBottom;
        mCurrentBgRect.left = tempRect.left != -1 ? tempRect.left : newLeft;
        mCurrentBgRect.right = tempRect.right != -1 ? tempRect.right : newRight;
        // Refreshing the centre here makes the next flight offset relative to this window, so each
        // frame moves it only by the remaining distance to the path point.
        mAnimationStartX = mCurrentBgRect.centerX();
        mAnimationStartY = mCurrentBgRect.centerY();
        Log.d(TAG, "5 update rect:" + mCurrentBgRect.toString() + ",mBitmapWidth:" + mBitmapWidth + ",mBItmapHeight:" + mBitmapHeight);
        invalidate();
    }

    /**
     * Every animation starts from the window centre, in bitmap coordinates.
     */
    private Point generateStartPoint() {
        return new Point(mCurrentBgRect.centerX(), mCurrentBgRect.centerY());
    }

    /**
     * Places the control point at distance sqrt(r*r + 200*200) from the start, r being half the
     * start-to-end distance, at angle atan(200 / r) plus the angle between the line to the end and
     * a horizontal reference pointing toward the end's side. Example: start (1000, 500), end
     * (1400, 500) give r = 200, distance about 283, angle 45 degrees and control (1200, 700).
     */
    private Point generateControlPoint(Point startPoint, Point endPoint) {
        int controlDirection = startPoint.x > endPoint.x ? -100 : 100;
        double radius = Math.sqrt(Math.pow((endPoint.x - mStartPoint.x), 2) + Math.pow((endPoint.y - startPoint.y), 2)) / 2;
        double angle = Math.sqrt(Math.pow(radius, 2) + Math.pow(DEFAULT_CONTROL_DISTANCE, 2));
        double angles = Math.atan(DEFAULT_CONTROL_DISTANCE / radius) + Math.toRadians(calculateRotateAngle(mEndPoint, mStartPoint, new Point(mStartPoint.x + controlDirection, mStartPoint.y)));
        return new Point((int) (startPoint.x + Math.cos(angles) * angle), (int) (startPoint.y + angle * Math.sin(angles)));
    }

    /**
     * Animates toward point, given in bitmap coordinates; the point is clamped in place, so the
     * caller's object changes. Needs the indicator view to exist and to be laid out, as its
     * measured size drives the clamping.
     */
    public void startIndicatorAnimation(Point point) {
        // A running animation is cancelled first so only one set drives the indicator.
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
        mIndicatorWidth = mIndicatorImageView.getWidth();
        mIndicatorHeight = mIndicatorImageView.getHeight();

        mStartPoint = generateStartPoint();
        // Clamping keeps the whole indicator inside the bitmap: with a 40 px wide indicator, x = 5
        // becomes 20.
        if (point.x < mIndicatorWidth / 2) {
            point.x = mIndicatorWidth / 2;
        }
        if (point.x + mIndicatorWidth / 2 > mBitmapWidth) {
            point.x = mBitmapWidth - mIndicatorWidth / 2;
        }
        if (point.y < mIndicatorHeight / 2) {
            point.y = mIndicatorHeight / 2;
        }
        if (point.y + mIndicatorHeight / 2 > mBitmapHeight) {
            point.y = mBitmapHeight - mIndicatorHeight / 2;
        }

        mEndPoint = point;
        initIndicatorRotation();
        clearGassCicleDrawed();
        // The test is per axis, so a target 150 px to the right flies while one 80 px right and 80
        // px down circles.
        if (Math.abs(mStartPoint.x - mEndPoint.x) > DEFAULT_FLIGHT_DISTANCE || Math.abs(mStartPoint.y - mEndPoint.y) > DEFAULT_FLIGHT_DISTANCE) {
            startFlightAnimation();
        } else {
            startCircleAnimation();
        }
    }

    /**
     * Pivot at the view's current centre so setRotation spins the indicator in place; before
     * layout the size is 0 and the pivot falls on the top-left corner.
     */
    private void initIndicatorRotation() {
        //指示器旋转支点
        mIndicatorImageView.setPivotX(mIndicatorImageView.getWidth() / 2);
        mIndicatorImageView.setPivotY(mIndicatorImageView.getHeight() / 2);
    }

    /**
     * Moves the indicator itself, in view coordinates, round 270 degrees of a 150x100 oval whose
     * top sits at the view centre's height; the background does not scroll.
     */
    private void startCircleAnimation() {
        Path path = new Path();
        path.moveTo(mViewWidth / 2, mViewHeight / 2);
        path.addArc(mViewWidth / 2 - DEFAULT_CIRCLE_ANIMATION_RADIUS, mViewHeight / 2,
                mViewWidth / 2 + DEFAULT_CIRCLE_ANIMATION_RADIUS * 2, mViewHeight / 2 + DEFAULT_CIRCLE_ANIMATION_RADIUS * 2,
                -90, 270);
        // forceClosed adds the closing segment to the measured length, so the animation ends back
        // at the arc's start point.
        final PathMeasure pathMeasure = new PathMeasure(path, true);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                float[] currentPosition = new float[2];
                pathMeasure.getPosTan(value, currentPosition, null);
                // Subtracting half the indicator size centres it on the path point.
                mIndicatorImageView.setX(currentPosition[0] - mIndicatorWidth / 2);
                mIndicatorImageView.setY(currentPosition[1] - mIndicatorHeight / 2);
            }
        });
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.play(valueAnimator);
        mAnimatorSet.setDuration(DEFAULT_ANIMATION_DURATION);
        mAnimatorSet.start();
    }

    /**
     * Builds a quadratic curve in bitmap coordinates from the window centre to the target and
     * animates along its length; each frame scrolls the window instead of moving the indicator.
     */
    private void startFlightAnimation() {
        Point controlPoint = generateControlPoint(mStartPoint, mEndPoint);
        mAnimatorSet = new AnimatorSet();

        mFlightMovePath = new Path();
        mFlightMovePath.moveTo(mStartPoint.x, mStartPoint.y);
        mFlightMovePath.quadTo(controlPoint.x, controlPoint.y, mEndPoint.x, mEndPoint.y);
        ValueAnimator movePathAnim = ValueAnimator.ofFloat(0, (mFlightMovePathMeasure = new PathMeasure(mFlightMovePath, false)).getLength());
        movePathAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (mPathStartPosition == -1) {
                    mPathStartPosition = value;
                }
                mPathEndPosition = value;
                float[] currentPosition = new float[2];
                mFlightMovePathMeasure.getPosTan(value, currentPosition, null);
                // Offset from the current window centre to the path point; updateBgRect moves the
                // window by it, so the window centre tracks the path.
                int offsetX = (int) (currentPosition[0] - mAnimationStartX);
                int offsetY = (int) (currentPosition[1] - mAnimationStartY);
                float rotateDegree = 0;
                // Faces the indicator along the step: with y growing downward, atan2 gives
                // clockwise degrees as View rotation expects. A step with offsetX 0 resets
                // rotation to 0.
                if (offsetX != 0) {
                    rotateDegree = (float) Math.toDegrees(Math.atan2(offsetY, offsetX));
                }
                mIndicatorImageView.setRotation(rotateDegree);
                updateBgRect(offsetX, offsetY);
            }
        });
        float rotateDegree = (float) calculateRotateAngle(new Point(mStartPoint.x, mStartPoint.y + 100), mStartPoint, mEndPoint);
        Log.d(TAG, "rotateAngle:" + rotateDegree);
        ObjectAnimator.ofFloat(mIndicatorImageView, "rotation", mIndicatorImageView.getRotation(), mIndicatorImageView.getRotation() + rotateDegree);
        mAnimatorSet.play(movePathAnim);
        mAnimatorSet.setDuration(DEFAULT_ANIMATION_DURATION);
        mAnimatorSet.start();
        // The listener is added after start but still receives the end callback.
        mAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also fires after a cancel, so a cancelled flight drops its path
                // too.
                mFlightMovePath.reset();
                mFlightMovePath = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public boolean isAnimationRunning() {
        return mAnimatorSet != null && mAnimatorSet.isRunning();
    }

    /**
     * Only requests a redraw.
     */
    private void clearGassCicleDrawed() {
        invalidate();
    }

    /**
     * Returns the angle at cenPoint between the rays to startPoint and endPoint, in degrees from 0
     * to 180, from the dot product divided by both lengths. Example: startPoint (0, 100), cenPoint
     * (0, 0), endPoint (100, 0) give cosine 0 and 90 degrees. If either point equals cenPoint the
     * length product is 0 and the result is NaN.
     */
    private double calculateRotateAngle(Point startPoint, Point cenPoint, Point endPoint) {
        double x1 = startPoint.x - cenPoint.x;
        double y1 = startPoint.y - cenPoint.y;
        double x2 = endPoint.x - cenPoint.x;
        double y2 = endPoint.y - cenPoint.y;
        double cosValue = (x1 * x2 + y1 * y2) / Math.sqrt((x1 * x1 + y1 * y1) * (x2 * x2 + y2 * y2));
        double angle = 0;
        // Rounding can push the cosine just past plus or minus 1, where acos would give NaN, so
        // those ends are fixed at 0 and 180.
        if (cosValue >= 1) {
            angle = 0;
        } else if (cosValue <= -1) {
            angle = 180;
        } else {
            double rotateAngle = Math.acos(cosValue) * 180 / Math.PI;
            if (rotateAngle < 180) {
                angle = rotateAngle;
            } else {
                double reverseRotateAngle = 360 - rotateAngle;
                angle = reverseRotateAngle;
            }
        }
        return angle;
    }

    public int getBitmapHeight() {
        return mBitmapHeight;
    }

    public int getBitmapWidth() {
        return mBitmapWidth;
    }

    /**
     * Quadratic Bezier evaluator over integer points with a fixed control point: (1-t)^2 start +
     * 2t(1-t) control + t^2 end, truncated to int. Example: start (0, 0), control (100, 200), end
     * (200, 0) and t = 0.5 give (100, 100).
     */
    class BezierEvaluator implements TypeEvaluator<Point> {
        private Point mControlPoint;

        public BezierEvaluator(Point controlPoint) {
            mControlPoint = controlPoint;
        }

        @Override
        public Point evaluate(float t, Point startValue,
                              Point endValue) {
            float minusT = 1.0F - t;
            float B1T1 = startValue.x * (minusT * minusT);
            float B2T1 = 2.0F * t * minusT * mControlPoint.x;
            float B3T1 = t * t * endValue.x;
            float B1T2 = startValue.y * (minusT * minusT);
            float B2T2 = 2.0F * t * minusT * mControlPoint.y;
            float B3T2 = t * t * endValue.y;
            return new Point((int) (B1T1 + B2T1 + B3T1), (int) (B1T2 + B2T2 + B3T2));
        }
    }

}
