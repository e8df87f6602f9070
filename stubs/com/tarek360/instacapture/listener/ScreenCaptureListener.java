// Stand-in for Instacapture (not served): the capture's progress.
package com.tarek360.instacapture.listener;

import android.graphics.Bitmap;

public interface ScreenCaptureListener {
    void onCaptureStarted();

    void onCaptureComplete(Bitmap bitmap);

    void onCaptureFailed(Throwable e);
}
