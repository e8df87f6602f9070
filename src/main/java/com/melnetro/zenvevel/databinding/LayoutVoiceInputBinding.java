/*
 * Binds the five views of R.layout.layout_voice_input to final fields, including the app's
 * VoiceRecordView and two VoiceVolumeView widgets. inflate inflates the layout detached,
 * optionally adds it to parent, then calls bind. bind resolves each id under the root in order and
 * returns a binding only when none is missing; otherwise it throws, naming the missing id. The
 * same bind path is used whether the view was inflated here or elsewhere.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.voice.VoiceRecordView;
import com.melnetro.zenvevel.widget.voice.VoiceVolumeView;

public final class LayoutVoiceInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLayoutVoiceInputCancel;

  @NonNull
  public final TextView tvLayoutVoiceInputHint;

  /**
   * Declared with the app's VoiceRecordView type, so the lookup in bind throws ClassCastException
   * if the view under voice_record_view is of another class.
   */
  @NonNull
  public final VoiceRecordView voiceRecordView;

  /**
   * This field and the next share the VoiceVolumeView type; only their ids, voiceVolumeViewLeft
   * and voiceVolumeViewRight, tell them apart.
   */
  @NonNull
  public final VoiceVolumeView voiceVolumeViewLeft;

  @NonNull
  public final VoiceVolumeView voiceVolumeViewRight;

  private LayoutVoiceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLayoutVoiceInputCancel, @NonNull TextView tvLayoutVoiceInputHint,
      @NonNull VoiceRecordView voiceRecordView, @NonNull VoiceVolumeView voiceVolumeViewLeft,
      @NonNull VoiceVolumeView voiceVolumeViewRight) {
    this.rootView = rootView;
    this.ivLayoutVoiceInputCancel = ivLayoutVoiceInputCancel;
    this.tvLayoutVoiceInputHint = tvLayoutVoiceInputHint;
    this.voiceRecordView = voiceRecordView;
    this.voiceVolumeViewLeft = voiceVolumeViewLeft;
    this.voiceVolumeViewRight = voiceVolumeViewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; attaching, if asked, happens
    // by hand below.
    View root = inflater.inflate(R.layout.layout_voice_input, parent, false);
    // Requires a non-null parent when true; addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoiceInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Leaving this block by break means one lookup returned null; id then still names that lookup,
    // which the code after the block reports.
    missingId: {
      id = R.id.iv_layout_voice_input_cancel;
      ImageView ivLayoutVoiceInputCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutVoiceInputCancel == null) {
        break missingId;
      }

      id = R.id.tv_layout_voice_input_hint;
      TextView tvLayoutVoiceInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLayoutVoiceInputHint == null) {
        break missingId;
      }

      id = R.id.voice_record_view;
      VoiceRecordView voiceRecordView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordView == null) {
        break missingId;
      }

      // These two ids are camel-case, unlike the snake-case ids above, so the names in R.id must
      // be written exactly as they are here.
      id = R.id.voiceVolumeViewLeft;
      VoiceVolumeView voiceVolumeViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (voiceVolumeViewLeft == null) {
        break missingId;
      }

      id = R.id.voiceVolumeViewRight;
      VoiceVolumeView voiceVolumeViewRight = ViewBindings.findChildViewById(rootView, id);
      if (voiceVolumeViewRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutVoiceInputBinding((ConstraintLayout) rootView, ivLayoutVoiceInputCancel,
          tvLayoutVoiceInputHint, voiceRecordView, voiceVolumeViewLeft, voiceVolumeViewRight);
    }
    // Builds the exception message from the resource name of the id that failed, for example one
    // ending in id/voiceVolumeViewRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
