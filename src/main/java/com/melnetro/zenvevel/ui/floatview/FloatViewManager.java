/*
 * Shows one draggable floating view over other apps through the WindowManager and removes it
 * again. A process-wide singleton owns the view, the window service and one set of layout params.
 * showFloatingView builds the params on first use and adds the view, the touch listener moves the
 * view by editing those same params, and hideFloatingView removes it, so dragging relies on
 * showFloatingView having run first. On release the view snaps to the nearer side edge.
 */
package com.melnetro.zenvevel.ui.floatview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Toast;

public class FloatViewManager {
    private static volatile FloatViewManager instance;
    private boolean mHasShown;
    private VideoFloatView mVideoFloatView;
    private WindowManager mWindowManager;
    private Context mContext;
    private WindowManager.LayoutParams mVideoFloatParams;

    private FloatViewManager(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mVideoFloatView = new VideoFloatView(context);
        mVideoFloatView.setOnTouchListener(mCircleViewTouchListener);
        mVideoFloatView.setOnClickListener(mCircleOnClickListener);
    }

    /**
     * Double-checked locking on the volatile field builds the manager once; only the context from
     * the first call is kept, and later arguments are ignored.
     */
    public static FloatViewManager getInstance(Context context){
        if (instance == null){
            synchronized (FloatViewManager.class){
                if (instance == null){
                    instance = new FloatViewManager(context);
                }
            }
        }
        return instance;
    }

    public void showFloatingView(){
        // Params are built once and reused, so a position set by dragging carries over to the next
        // show. The window wraps the view's content size.
        if (mVideoFloatParams == null){
            mVideoFloatParams = new WindowManager.LayoutParams();
            mVideoFloatParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mVideoFloatParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Anchoring at the top-left makes x and y plain pixel offsets from the screen's left
            // and top, which the drag and edge-snap arithmetic assumes.
            mVideoFloatParams.gravity = Gravity.START|Gravity.TOP;
            mVideoFloatParams.x = 0;
            mVideoFloatParams.y = 0;
            mVideoFloatParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            checkParamsType(mVideoFloatParams);
            mVideoFloatParams.format = PixelFormat.RGBA_8888;
        }
        mWindowManager.addView(mVideoFloatView,mVideoFloatParams);
        mHasShown = true;
    }

    private void checkParamsType(WindowManager.LayoutParams params) {
        // From O on, TYPE_APPLICATION_OVERLAY is used; on N, TYPE_PHONE is always used; below N
        // it is used only when the overlay permission is granted, otherwise TYPE_TOAST.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            String packName = mContext.getPackageName();
            PackageManager pm = mContext.getPackageManager();
            boolean permission = (PackageManager.PERMISSION_GRANTED ==
                    pm.checkPermission("android.permission.SYSTEM_ALERT_WINDOW", packName));
            if (permission) {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        }
    }

    public void hideFloatingView(){
        // Both the flag and the attach state are checked, because the click listener can remove
        // the view without clearing mHasShown, and removing a view that is not attached to the
        // window manager throws.
        boolean attachedToWindow = mVideoFloatView.isAttachedToWindow();
        if (mHasShown&&attachedToWindow&&mWindowManager != null){
            mWindowManager.removeView(mVideoFloatView);
            mHasShown = false;
        }
    }

    private View.OnClickListener mCircleOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Toast.makeText(mContext, "1", Toast.LENGTH_SHORT).show();
            mWindowManager.removeView(mVideoFloatView);
        }
    };

    private View.OnTouchListener mCircleViewTouchListener = new View.OnTouchListener() {
        // startX/startY hold the previous event position and advance on every move, while x0/y0
        // keep the ACTION_DOWN position for measuring the whole gesture.
        float startX;
        float startY;
        float x0;
        float y0;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    startX = event.getRawX();
                    startY = event.getRawY();
                    x0 = event.getRawX();
                    y0 = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    float dx = rawX - startX;
                    float dy = rawY - startY;
                    // The float delta is added to int fields, so compound assignment truncates it;
                    // a move from rawX 100 to 130 shifts the window right by 30 and makes 130 the
                    // new reference.
                    mVideoFloatParams.x += dx;
                    mVideoFloatParams.y += dy;
                    mWindowManager.updateViewLayout(mVideoFloatView,mVideoFloatParams);
                    startX = rawX;
                    startY = rawY;
                    break;
                case MotionEvent.ACTION_UP:
                    float x = event.getRawX();
                    float y = event.getRawY();
                    // Snap to the nearer edge: on a 1080-pixel-wide display a release at x 700 is
                    // past 540, so x becomes 1080 minus the view's width, e.g. 880 for a 200-pixel
                    // view; otherwise x becomes 0.
                    if (x > getWindowWidth() / 2){
                        mVideoFloatParams.x = getWindowWidth() - mVideoFloatView.getWidth();
                    }else {
                        mVideoFloatParams.x = 0;
                    }
                    mWindowManager.updateViewLayout(mVideoFloatView,mVideoFloatParams);
                    double distanceToPoint = Math.sqrt((x - x0) * (x - x0) + (y - y0) * (y - y0));
                    int minMoveDistance = ViewConfiguration.get(mContext).getScaledTouchSlop();
                    // Returning true for a drag consumes the up event so the view reports no
                    // click; a tap from (100,100) to (103,104) has distance 5 and, when that is
                    // within the slop, returns false so onClick fires.
                    if (distanceToPoint > minMoveDistance){
                        return true;
                    }
                    break;
            }
            return false;
        }
    };


    private int getWindowWidth(){
        Display display = mWindowManager.getDefaultDisplay();
        return display.getWidth();
    }

    private int getWindowHeight(){
        Display display = mWindowManager.getDefaultDisplay();
        return display.getHeight();
    }

    private int getStatusBarHeight(){
        int height = 0;
        // Looks up the platform status bar dimension by name; getIdentifier gives 0 when it is
        // absent, and the method then returns 0.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0){
            height = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }
}
