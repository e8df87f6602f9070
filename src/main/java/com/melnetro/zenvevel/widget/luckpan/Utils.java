/*
 * Static helpers that measure the display size and the status bar height in pixels, caching both
 * in static fields so later calls can reuse earlier results.
 */
package com.melnetro.zenvevel.widget.luckpan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class Utils {

    /**
     * Shared cache handed back to every caller; it starts at 0x0.
     */
    private static final Point screenSize = new Point();
    private static int statusBarHeight;

    public static Point getScreenSize(Activity context) {
        // Without an activity, the last cached size is returned unchanged.
        if (context == null) return screenSize;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                //Get pixels equal to current width & height
                display.getMetrics(metrics);
                int width = metrics.widthPixels;
                int height = metrics.heightPixels;
                // The product rejects any zero dimension, and the cache changes when either side
                // exceeds it; e.g. a cached 1080x1920 is replaced by a 1920x1080 reading because
                // 1920 > 1080.
                boolean refreshSize = (width * height) > 0
                        && (width > screenSize.x || height > screenSize.y);
                if (refreshSize) {
                    screenSize.set(width, height);
                }
            }
        }
        return screenSize;
    }

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight <= 0) {
            Rect rect = new Rect();
            // The cast requires an Activity; the top of the visible frame is taken as the bar
            // height.
            Window window = ((Activity) context).getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            statusBarHeight = rect.top;
        }

        // Runs when the frame top was zero: it reads the internal dimension resource id by
        // reflection and converts it to pixels.
        if (statusBarHeight <= 0) {
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object info = clazz.newInstance();
                Field field = clazz.getField("status_bar_height");
                Object findViewByClass = field.get(info);
                int size = Integer.parseInt(findViewByClass.toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(size);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

}
