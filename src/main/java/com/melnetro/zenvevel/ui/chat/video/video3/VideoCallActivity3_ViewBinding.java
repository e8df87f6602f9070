/*
 * Fills the activity's video call view and chat input panel fields with views found under a root
 * view, then nulls them on unbind; the one-argument constructor searches the window's decor view.
 */
package com.melnetro.zenvevel.ui.chat.video.video3;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.VideoCallView3;
import com.melnetro.zenvevel.widget.VideoChatInputView;

public class VideoCallActivity3_ViewBinding implements Unbinder {
  private VideoCallActivity3 target;

  public VideoCallActivity3_ViewBinding(VideoCallActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoCallActivity3_ViewBinding(VideoCallActivity3 target, View source) {
    this.target = target;

    // Fails fast if either view ID is absent or has a different type.
    target.mVideoCallView3 = Utils.findRequiredViewAsType(source, R.id.video_call_view, "field 'mVideoCallView3'", VideoCallView3.class);
    target.mChatInputView = Utils.findRequiredViewAsType(source, R.id.input_panel, "field 'mChatInputView'", VideoChatInputView.class);
  }

  @Override
  public void unbind() {
    VideoCallActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call throw.
    this.target = null;

    target.mVideoCallView3 = null;
    target.mChatInputView = null;
  }
}
