// Stand-in for Instacapture (not served; a Kotlin object, hence INSTANCE): draws the activity's window into a bitmap on
// the main thread and reports it, or the failure when the window has no size yet.
package com.tarek360.instacapture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.tarek360.instacapture.listener.ScreenCaptureListener;

public final class Instacapture {
    public static final Instacapture INSTANCE = new Instacapture();

    private Instacapture() {
    }

    public void capture(Activity activity, ScreenCaptureListener listener) {
        listener.onCaptureStarted();
        new Handler(Looper.getMainLooper()).post(() -> {
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() <= 0 || root.getHeight() <= 0) {
                listener.onCaptureFailed(new IllegalStateException("The window has not been laid out"));
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            listener.onCaptureComplete(bitmap);
        });
    }
}
