/*
 * An edit text that passes each back-key event to an optional listener before the input method
 * sees it. The key still goes on to the input method and to normal handling afterwards.
 */
package com.melnetro.zenvevel.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public class BackEditText extends AppCompatEditText {

    public interface BackListener {
        void back(TextView view);
    }

    public BackEditText(Context context) {
        super(context);
    }

    public BackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null until setBackListener is called; with no listener the back key is simply passed
     * through.
     */
    private BackListener listener;

    public void setBackListener(BackListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (listener != null) {
                    // The event action is not checked, so one press can reach the listener twice,
                    // once for its down event and once for its up event.
                    listener.back(this);
                }
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the input method still handles back, for
        // example by closing the keyboard.
        return false;
    }
}
