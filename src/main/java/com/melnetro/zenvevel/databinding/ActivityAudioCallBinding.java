/*
 * Binds the activity_audio_call layout: a FrameLayout root holding local and remote container
 * frames, an input panel and an AudioCallView. inflate builds the tree and calls bind. bind
 * requires all four children, looking them up in order and throwing with the resource name of the
 * first one not found. Both container frames are exposed as fields, so code using the binding
 * reaches them directly.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.AudioCallView;
import com.melnetro.zenvevel.widget.VideoChatInputView;

public final class ActivityAudioCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flVideoCallContainerLocal;

  @NonNull
  public final FrameLayout flVideoCallContainerRemote;

  @NonNull
  public final VideoChatInputView inputPanel;

  /**
   * Typed as AudioCallView although its field and ID are named video_call_view. bind assigns the
   * found view to this type.
   */
  @NonNull
  public final AudioCallView videoCallView;

  private ActivityAudioCallBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flVideoCallContainerLocal,
      @NonNull FrameLayout flVideoCallContainerRemote, @NonNull VideoChatInputView inputPanel,
      @NonNull AudioCallView videoCallView) {
    this.rootView = rootView;
    this.flVideoCallContainerLocal = flVideoCallContainerLocal;
    this.flVideoCallContainerRemote = flVideoCallContainerRemote;
    this.inputPanel = inputPanel;
    this.videoCallView = videoCallView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets the attachToParent branch add the root, so parent must
    // be non-null when that flag is true.
    View root = inflater.inflate(R.layout.activity_audio_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioCallBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so a break leaves the failing ID in place for the
    // error message.
    int id;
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

      // A view with this ID that is not an AudioCallView fails the cast on assignment of the
      // generic lookup's result. That surfaces as ClassCastException rather than the missing-view
      // error.
      id = R.id.video_call_view;
      AudioCallView videoCallView = ViewBindings.findChildViewById(rootView, id);
      if (videoCallView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, and the cast then requires a FrameLayout
      // root.
      return new ActivityAudioCallBinding((FrameLayout) rootView, flVideoCallContainerLocal,
          flVideoCallContainerRemote, inputPanel, videoCallView);
    }
    // getResourceName turns the failing numeric ID into its resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
