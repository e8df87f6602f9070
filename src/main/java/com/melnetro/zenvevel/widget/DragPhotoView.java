package com.melnetro.zenvevel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.luck.picture.lib.photoview.PhotoView;

/**
 * 可缩放的图片；未放大时向下拖动，图片跟随并缩小，拖过 MAX_EXIT_Y 松手即退出，否则回到原位
 */
public class DragPhotoView extends PhotoView {

    public interface OnExitListener {
        /**
         * @param x、y 图片当前的位移，w、h 图片当前显示的宽高
         */
        void onExit(DragPhotoView view, float x, float y, float w, float h);
    }

    private static final float MAX_EXIT_Y = 500f;
    private static final float MIN_SCALE = 0.5f;

    private OnExitListener mExitListener;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnExitListener(OnExitListener listener) {
        mExitListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (getScale() > 1f || event.getPointerCount() > 1) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - mDownY;
                if (mDragging || dy > Math.abs(event.getRawX() - mDownX) && dy > 20) {
                    mDragging = true;
                    float scale = Math.max(MIN_SCALE, 1 - Math.max(0, dy) / (getHeight() * 2f));
                    setTranslationX(event.getRawX() - mDownX);
                    setTranslationY(Math.max(0, dy));
                    setScaleX(scale);
                    setScaleY(scale);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (getTranslationY() > MAX_EXIT_Y && mExitListener != null) {
                        mExitListener.onExit(this, getTranslationX(), getTranslationY(), getWidth() * getScaleX(), getHeight() * getScaleY());
                    } else {
                        animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(200).start();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
