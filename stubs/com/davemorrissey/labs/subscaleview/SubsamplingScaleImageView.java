// Stand-in for subsampling-scale-image-view's SubsamplingScaleImageView (the served 3.10.0 lacks members the sources
// call: animateScaleAndCenter(float, PointF, boolean), AnimationBuilder.withControl, OnAnimationEventListener
// .onAnimationUpdate, setPointFS). Replaces the served class; the served ImageSource and ImageViewState are used as they
// are. Decodes the whole image once (subsampled to at most 2048 px a side, in source coordinates all the same), shows it
// at a scale and centre kept inside the view, pans and pinch-zooms by touch, and animates scale and centre.
package com.davemorrissey.labs.subscaleview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SubsamplingScaleImageView extends View {
    public static final int EASE_OUT_QUAD = 1;
    public static final int EASE_IN_OUT_QUAD = 2;
    public static final int ORIGIN_ANIM = 1;
    public static final int ORIGIN_TOUCH = 2;
    private static final int MAX_BITMAP_SIDE = 2048;
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private final Matrix matrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final PointF vTranslate = new PointF();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private int sampleSize = 1;
    private int sWidth;
    private int sHeight;
    private Exception loadError;
    private boolean ready;
    private float scale;
    private float maxScale = 2f;
    private float pendingScale;
    private PointF sPendingCenter;
    private boolean zoomEnabled = true;
    private boolean quickScaleEnabled = true;
    private List<PointF> pointFS;
    private OnImageEventListener onImageEventListener;
    private OnStateChangedListener onStateChangedListener;
    private ValueAnimator animator;
    private AnimationBuilder running;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attr) {
        super(context, attr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!scaleDetector.isInProgress()) {
                    PointF center = getCenter();
                    vTranslate.offset(-distanceX, -distanceY);
                    fitToBounds();
                    notifyState(scale, center, ORIGIN_TOUCH);
                    invalidate();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoomEnabled && quickScaleEnabled) {
                    float target = scale < 0.9f ? 1f : minScale();
                    startAnimation(new AnimationBuilder(target, viewToSourceCoord(e.getX(), e.getY()), false));
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float oldScale = scale;
                PointF center = getCenter();
                float fx = detector.getFocusX();
                float fy = detector.getFocusY();
                PointF sFocus = viewToSourceCoord(fx, fy);
                scale = limitScale(scale * detector.getScaleFactor());
                vTranslate.set(fx - sFocus.x * scale, fy - sFocus.y * scale);
                fitToBounds();
                notifyState(oldScale, center, ORIGIN_TOUCH);
                invalidate();
                return true;
            }
        });
    }

    public final void setImage(ImageSource imageSource) {
        setImage(imageSource, null);
    }

    public final void setImage(ImageSource imageSource, ImageViewState state) {
        stopAnimation();
        ready = false;
        bitmap = null;
        loadError = null;
        pendingScale = state != null ? state.getScale() : 0;
        sPendingCenter = state != null ? state.getCenter() : null;
        try {
            decode(imageSource);
        } catch (Exception e) {
            loadError = e;
        }
        requestLayout();
        invalidate();
        post(this::checkReady);
    }

    private void decode(ImageSource source) throws IOException {
        if (source.getBitmap() != null) {
            bitmap = source.getBitmap();
            sampleSize = 1;
            sWidth = bitmap.getWidth();
            sHeight = bitmap.getHeight();
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Cannot decode image " + source.getUri());
        }
        sWidth = options.outWidth;
        sHeight = options.outHeight;
        sampleSize = 1;
        while (Math.max(sWidth, sHeight) / sampleSize > MAX_BITMAP_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        try (InputStream in = open(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + source.getUri());
        }
    }

    private InputStream open(ImageSource source) throws IOException {
        if (source.getResource() != null) {
            return getResources().openRawResource(source.getResource());
        }
        Uri uri = source.getUri();
        String uriString = uri.toString();
        if (uriString.startsWith(ASSET_PREFIX)) {
            return getContext().getAssets().open(Uri.decode(uriString.substring(ASSET_PREFIX.length())));
        }
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    /** Once the image is decoded and the view has a size: fits the image (or applies the state given), then onReady. */
    private void checkReady() {
        if (ready || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (loadError != null) {
            Exception error = loadError;
            loadError = null;
            if (onImageEventListener != null) {
                onImageEventListener.onImageLoadError(error);
            }
            return;
        }
        if (bitmap == null) {
            return;
        }
        ready = true;
        scale = minScale();
        vTranslate.set(0, 0);
        fitToBounds();
        if (pendingScale > 0 || sPendingCenter != null) {
            apply(pendingScale > 0 ? pendingScale : scale, sPendingCenter != null ? sPendingCenter : getCenter());
            sPendingCenter = null;
            pendingScale = 0;
        }
        invalidate();
        if (onImageEventListener != null) {
            onImageEventListener.onReady();
            onImageEventListener.onImageLoaded();
        }
    }

    public final boolean isReady() {
        return ready;
    }

    private float minScale() {
        return Math.min(getWidth() / (float) sWidth, getHeight() / (float) sHeight);
    }

    private float limitScale(float targetScale) {
        return Math.max(minScale(), Math.min(targetScale, Math.max(maxScale, minScale())));
    }

    /** Keeps the image covering the view where it is larger than the view, centred where smaller. */
    private void fitToBounds() {
        float width = sWidth * scale;
        float height = sHeight * scale;
        vTranslate.x = width >= getWidth() ? Math.max(getWidth() - width, Math.min(vTranslate.x, 0)) : (getWidth() - width) / 2;
        vTranslate.y = height >= getHeight() ? Math.max(getHeight() - height, Math.min(vTranslate.y, 0)) : (getHeight() - height) / 2;
    }

    private void apply(float targetScale, PointF sCenter) {
        scale = limitScale(targetScale);
        vTranslate.set(getWidth() / 2f - sCenter.x * scale, getHeight() / 2f - sCenter.y * scale);
        fitToBounds();
    }

    private void notifyState(float oldScale, PointF oldCenter, int origin) {
        if (onStateChangedListener == null) {
            return;
        }
        if (oldScale != scale) {
            onStateChangedListener.onScaleChanged(scale, origin);
        }
        PointF center = getCenter();
        if (oldCenter == null || !oldCenter.equals(center.x, center.y)) {
            onStateChangedListener.onCenterChanged(center, origin);
        }
    }

    public final void setScaleAndCenter(float scale, PointF sCenter) {
        stopAnimation();
        if (!ready) {
            pendingScale = scale;
            sPendingCenter = sCenter;
            return;
        }
        apply(scale, sCenter);
        invalidate();
    }

    /** The source point at the view's centre; null until ready. */
    public final PointF getCenter() {
        return ready ? viewToSourceCoord(getWidth() / 2f, getHeight() / 2f) : null;
    }

    private PointF viewToSourceCoord(float vx, float vy) {
        return new PointF((vx - vTranslate.x) / scale, (vy - vTranslate.y) / scale);
    }

    public final PointF sourceToViewCoord(PointF sxy, PointF vTarget) {
        return sourceToViewCoord(sxy.x, sxy.y, vTarget);
    }

    public final PointF sourceToViewCoord(float sx, float sy, PointF vTarget) {
        if (!ready) {
            return null;
        }
        vTarget.set(sx * scale + vTranslate.x, sy * scale + vTranslate.y);
        return vTarget;
    }

    public final void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public final void setQuickScaleEnabled(boolean quickScaleEnabled) {
        this.quickScaleEnabled = quickScaleEnabled;
    }

    /** Source points kept with the view for subclasses to draw. */
    public void setPointFS(List<PointF> pointFS) {
        this.pointFS = pointFS;
        invalidate();
    }

    public void setOnImageEventListener(OnImageEventListener onImageEventListener) {
        this.onImageEventListener = onImageEventListener;
    }

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener;
    }

    /** Animates to scale and sCenter; with reportUpdates the listener gets the centre of each frame. Null until ready. */
    public AnimationBuilder animateScaleAndCenter(float scale, PointF sCenter, boolean reportUpdates) {
        return ready ? new AnimationBuilder(scale, sCenter, reportUpdates) : null;
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void startAnimation(AnimationBuilder builder) {
        AnimationBuilder old = animator != null ? running : null;
        stopAnimation();
        if (old != null && old.listener != null) {
            old.listener.onInterruptedByNewAnim();
        }
        final float fromScale = scale;
        final PointF from = getCenter();
        running = builder;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(builder.duration);
        animator.setInterpolator(builder.easing == EASE_OUT_QUAD
                ? t -> t * (2 - t)
                : t -> t < 0.5f ? 2 * t * t : -1 + (4 - 2 * t) * t);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            float oldScale = scale;
            PointF oldCenter = getCenter();
            apply(fromScale + (builder.targetScale - fromScale) * f,
                    new PointF(from.x + (builder.targetSCenter.x - from.x) * f, from.y + (builder.targetSCenter.y - from.y) * f));
            notifyState(oldScale, oldCenter, ORIGIN_ANIM);
            if (builder.reportUpdates && builder.listener != null) {
                builder.listener.onAnimationUpdate(getCenter());
            }
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                running = null;
                if (builder.listener != null) {
                    builder.listener.onComplete();
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ready) {
            return super.onTouchEvent(event);
        }
        if (animator != null) {
            if (!running.interruptible) {
                return true;
            }
            AnimationBuilder interrupted = running;
            stopAnimation();
            if (interrupted.listener != null) {
                interrupted.listener.onInterruptedByUser();
            }
        }
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (sWidth <= 0 || sHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        boolean resizeWidth = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY;
        boolean resizeHeight = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY;
        int width = resizeWidth ? sWidth : MeasureSpec.getSize(widthMeasureSpec);
        int height = resizeHeight ? sHeight : MeasureSpec.getSize(heightMeasureSpec);
        if (resizeHeight && !resizeWidth) {
            height = (int) ((double) sHeight / sWidth * width);
        } else if (resizeWidth && !resizeHeight) {
            width = (int) ((double) sWidth / sHeight * height);
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (ready && oldw > 0 && oldh > 0) {
            apply(scale, new PointF((oldw / 2f - vTranslate.x) / scale, (oldh / 2f - vTranslate.y) / scale));
        } else {
            checkReady();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        checkReady();
        if (!ready) {
            return;
        }
        matrix.setScale(scale * sampleSize, scale * sampleSize);
        matrix.postTranslate(vTranslate.x, vTranslate.y);
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
    }

    public final class AnimationBuilder {
        private final float targetScale;
        private final PointF targetSCenter;
        private final boolean reportUpdates;
        private long duration = 500;
        private int easing = EASE_IN_OUT_QUAD;
        private boolean interruptible = true;
        private int control;
        private OnAnimationEventListener listener;

        private AnimationBuilder(float scale, PointF sCenter, boolean reportUpdates) {
            targetScale = scale;
            targetSCenter = sCenter;
            this.reportUpdates = reportUpdates;
        }

        public AnimationBuilder withDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public AnimationBuilder withEasing(int easing) {
            this.easing = easing;
            return this;
        }

        public AnimationBuilder withInterruptible(boolean interruptible) {
            this.interruptible = interruptible;
            return this;
        }

        /** The heading (degrees) of the move, kept with the animation. */
        public AnimationBuilder withControl(int control) {
            this.control = control;
            return this;
        }

        public AnimationBuilder withOnAnimationEventListener(OnAnimationEventListener listener) {
            this.listener = listener;
            return this;
        }

        public void start() {
            startAnimation(this);
        }
    }

    public interface OnImageEventListener {
        void onReady();

        void onImageLoaded();

        void onPreviewLoadError(Exception e);

        void onImageLoadError(Exception e);

        void onTileLoadError(Exception e);

        void onPreviewReleased();
    }

    public interface OnStateChangedListener {
        void onScaleChanged(float newScale, int origin);

        void onCenterChanged(PointF newCenter, int origin);
    }

    public interface OnAnimationEventListener {
        void onComplete();

        void onInterruptedByUser();

        void onInterruptedByNewAnim();

        void onAnimationUpdate(PointF sCenter);
    }
}
