/*
 * Binds the activity_video_call3 layout: a FrameLayout root holding local and remote video
 * containers, a VideoChatInputView input panel and a VideoCallView3. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up the four views in a fixed order
 * and throws NullPointerException naming the first one it cannot find, so an instance exists only
 * when all four are present.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.VideoCallView3;
import com.melnetro.zenvevel.widget.VideoChatInputView;

public final class ActivityVideoCall3Binding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flVideoCallContainerLocal;

  public final FrameLayout flVideoCallContainerRemote;

  public final VideoChatInputView inputPanel;

  public final VideoCallView3 videoCallView;

  private ActivityVideoCall3Binding(FrameLayout rootView, FrameLayout flVideoCallContainerLocal,
      FrameLayout flVideoCallContainerRemote, VideoChatInputView inputPanel,
      VideoCallView3 videoCallView) {
    this.rootView = rootView;
    this.flVideoCallContainerLocal = flVideoCallContainerLocal;
    this.flVideoCallContainerRemote = flVideoCallContainerRemote;
    this.inputPanel = inputPanel;
    this.videoCallView = videoCallView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoCall3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoCall3Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params; the view is attached afterwards when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_call3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoCall3Binding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is local container, remote container, input panel, call view. If only
    // input_panel is missing, the break fires after two successful lookups with id still holding
    // input_panel, so video_call_view is never searched.
    missingId: {
      id = R.id.fl_video_call_container_local;
      FrameLayout flVideoCallContainerLocal = ViewBindings.findChildViewById(rootView, id);
      if (flVideoCallContainerLocal == null) {
        break missingId;
      }

      id = R.id.fl_video_call_container_remote;
      FrameLayout flVideoCallContainerRemote = ViewBindings.findChildViewById(rootView, id);
      if (flVideoCallContainerRemote == null) {
        break missingId;
      }

      id = R.id.input_panel;
      VideoChatInputView inputPanel = ViewBindings.findChildViewById(rootView, id);
      if (inputPanel == null) {
        break missingId;
      }

      id = R.id.video_call_view;
      VideoCallView3 videoCallView = ViewBindings.findChildViewById(rootView, id);
      if (videoCallView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; otherwise it throws
      // ClassCastException.
      return new ActivityVideoCall3Binding((FrameLayout) rootView, flVideoCallContainerLocal,
          flVideoCallContainerRemote, inputPanel, videoCallView);
    }
    // The resource name, rather than the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
