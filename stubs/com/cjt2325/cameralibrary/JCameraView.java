// Stand-in for CameraLibrary's JCameraView (not served): the camera preview's container. The sources only hold it in a
// binding; with no camera device here it stays an empty FrameLayout, and opening the camera (onResume) reports the error.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_BOTH = 0x103;

    private ErrorListener errorListener;

    public JCameraView(Context context) {
        super(context);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSaveVideoPath(String path) {
    }

    public void setFeatures(int state) {
    }

    public void setErrorLisenter(ErrorListener listener) {
        errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
    }

    public void setLeftClickListener(ClickListener listener) {
    }

    public void onResume() {
        if (errorListener != null) {
            errorListener.onError();
        }
    }

    public void onPause() {
    }
}
