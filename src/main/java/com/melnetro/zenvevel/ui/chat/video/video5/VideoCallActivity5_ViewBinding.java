/*
 * Looks up a video call view and a chat input panel in a view tree, stores them in the activity's
 * fields, and clears them on unbind. The constructor fills the fields; unbind nulls them along
 * with the stored activity, so it can succeed only once.
 */
package com.melnetro.zenvevel.ui.chat.video.video5;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.VideoCallView5;
import com.melnetro.zenvevel.widget.VideoChatInputView;

public class VideoCallActivity5_ViewBinding implements Unbinder {
    private VideoCallActivity5 target;

    public VideoCallActivity5_ViewBinding(VideoCallActivity5 target) {
        // Searches the activity's whole window by starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public VideoCallActivity5_ViewBinding(VideoCallActivity5 target, View source) {
        this.target = target;

        // Fails if the id is absent or the view has another type; the quoted text names the field
        // in the error message.
        target.mVideoCallView5 = Utils.findRequiredViewAsType(source, R.id.video_call_view, "field 'mVideoCallView5'", VideoCallView5.class);
        target.mChatInputView = Utils.findRequiredViewAsType(source, R.id.input_panel, "field 'mChatInputView'", VideoChatInputView.class);
    }

    @Override
    public void unbind() {
        VideoCallActivity5 target = this.target;
        // A second unbind call throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoCallView5 = null;
        target.mChatInputView = null;
    }
}
