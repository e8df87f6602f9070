/*
 * Binds an AudioCallActivity's call view and chat input fields to views found by id under a root
 * view, throwing if one is missing or of the wrong type; unbind clears them.
 */
package com.melnetro.zenvevel.ui.chat.audio;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.AudioCallView;
import com.melnetro.zenvevel.widget.VideoChatInputView;

public class AudioCallActivity_ViewBinding implements Unbinder {
  private AudioCallActivity target;

  public AudioCallActivity_ViewBinding(AudioCallActivity target) {
    // With no root given, lookups search the window's decor view, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public AudioCallActivity_ViewBinding(AudioCallActivity target, View source) {
    this.target = target;

    target.mVideoCallView3 = Utils.findRequiredViewAsType(source, R.id.video_call_view, "field 'mVideoCallView3'", AudioCallView.class);
    target.mChatInputView = Utils.findRequiredViewAsType(source, R.id.input_panel, "field 'mChatInputView'", VideoChatInputView.class);
  }

  @Override
  public void unbind() {
    AudioCallActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoCallView3 = null;
    target.mChatInputView = null;
  }
}
