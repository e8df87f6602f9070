/*
 * Binds an audio-call activity's call view and input panel fields to views found by id under a
 * root view, and clears them again on unbind, which may run only once.
 */
package com.melnetro.zenvevel.ui.chat.audio1;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.AudioCallView;
import com.melnetro.zenvevel.widget.VideoChatInputView;

public class Audio1CallActivity_ViewBinding implements Unbinder {
    private Audio1CallActivity target;

    public Audio1CallActivity_ViewBinding(Audio1CallActivity target) {
        // Uses the window's decor view as the root, so the lookups search the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    public Audio1CallActivity_ViewBinding(Audio1CallActivity target, View source) {
        this.target = target;

        // Butter Knife's required lookup throws if the id is missing or the view has another type.
        // The string names the field in that error.
        target.video_call_view = Utils.findRequiredViewAsType(source, R.id.video_call_view, "field 'video_call_view'", AudioCallView.class);
        target.mChatInputView = Utils.findRequiredViewAsType(source, R.id.input_panel, "field 'mChatInputView'", VideoChatInputView.class);
    }

    @Override
    public void unbind() {
        Audio1CallActivity target = this.target;
        // The first call nulls target, so any later call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.video_call_view = null;
        target.mChatInputView = null;
    }
}
