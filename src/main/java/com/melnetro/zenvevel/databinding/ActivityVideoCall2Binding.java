/*
 * Binds the activity_video_call2 layout: a FrameLayout root with local and remote video containers
 * and a VideoCallView. Inflation always ends in bind, which requires all three views and reports
 * the first one missing in the order local container, remote container, call view. The two
 * containers share the FrameLayout type, so only their IDs tell them apart.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.VideoCallView;

public final class ActivityVideoCall2Binding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flVideoCallContainerLocal;

  public final FrameLayout flVideoCallContainerRemote;

  public final VideoCallView videoCallView;

  private ActivityVideoCall2Binding(FrameLayout rootView, FrameLayout flVideoCallContainerLocal,
      FrameLayout flVideoCallContainerRemote, VideoCallView videoCallView) {
    this.rootView = rootView;
    this.flVideoCallContainerLocal = flVideoCallContainerLocal;
    this.flVideoCallContainerRemote = flVideoCallContainerRemote;
    this.videoCallView = videoCallView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoCall2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoCall2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that attachToParent alone decides attachment; a true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_video_call2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoCall2Binding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed. With both
    // containers present but no video_call_view, the message names video_call_view.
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

      id = R.id.video_call_view;
      VideoCallView videoCallView = ViewBindings.findChildViewById(rootView, id);
      if (videoCallView == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new ActivityVideoCall2Binding((FrameLayout) rootView, flVideoCallContainerLocal,
          flVideoCallContainerRemote, videoCallView);
    }
    // Turns the ID into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
