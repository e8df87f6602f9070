/*
 * Static helpers for send-related views inside a chat input layout; of the four, only the sending
 * toggle changes any views.
 */
package com.melnetro.zenvevel.utils.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.melnetro.zenvevel.R;

public class InternalUtils {

    /**
     * Sending shows the progress bar and hides the signal and send button; not sending does the
     * reverse. INVISIBLE keeps each view's space, so the layout doesn't shift. All three ids must
     * exist under rootView, or the setVisibility calls throw a NullPointerException.
     */
    public static void inChatInputViewSending(ViewGroup rootView, boolean isSending) {
        ProgressBar pb = rootView.findViewById(R.id.pb_internal_chat_input_send);
        InternalSignalView signal = rootView.findViewById(R.id.iv_internal_chat_input_signal);
        ImageView sendBtn = rootView.findViewById(R.id.iv_layout_chat_input_send);
        pb.setVisibility(isSending ? View.VISIBLE : View.INVISIBLE);
        signal.setVisibility(isSending ? View.INVISIBLE : View.VISIBLE);
        sendBtn.setVisibility(isSending ? View.INVISIBLE : View.VISIBLE);
    }

    public static void inPersonalInfoActivitySend(FrameLayout flSend) {

    }

    public static void inChatInputViewSend(ViewGroup rootView) {

    }

    public static void inCommentInputViewSend(ViewGroup rootView) {

    }

}
