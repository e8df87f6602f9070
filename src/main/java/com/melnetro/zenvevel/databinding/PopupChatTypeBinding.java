/*
 * Binds the popup_chat_type layout, which has four groups of views. Each group is a
 * RelativeLayout, a TextView and an ImageView whose ids end in audio, emotion_pouring, text or
 * video. There is also one plain View, view_bg. inflate builds the tree, and bind resolves all
 * thirteen children under a LinearLayout root before the private constructor stores them.
 * Construction happens only after every lookup succeeds, so every public field is non-null for any
 * instance callers receive.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class PopupChatTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four tick images, one per id suffix. The binding only holds references; visibility and
   * images come from the layout and from callers.
   */
  @NonNull
  public final ImageView imageTickAudio;

  @NonNull
  public final ImageView imageTickEmotionPouring;

  @NonNull
  public final ImageView imageTickText;

  @NonNull
  public final ImageView imageTickVideo;

  /**
   * Containers for the four groups. bind receives them through a generic lookup typed as
   * RelativeLayout, so a view of another type under this id fails with ClassCastException at that
   * assignment.
   */
  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlEmotionPouring;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView textAudio;

  @NonNull
  public final TextView textEmotionPouring;

  @NonNull
  public final TextView textText;

  @NonNull
  public final TextView textVideo;

  /**
   * Typed as plain View, so a view of any type under the view_bg id satisfies bind.
   */
  @NonNull
  public final View viewBg;

  private PopupChatTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTickAudio,
      @NonNull ImageView imageTickEmotionPouring, @NonNull ImageView imageTickText,
      @NonNull ImageView imageTickVideo, @NonNull RelativeLayout rlAudio,
      @NonNull RelativeLayout rlEmotionPouring, @NonNull RelativeLayout rlText,
      @NonNull RelativeLayout rlVideo, @NonNull TextView textAudio,
      @NonNull TextView textEmotionPouring, @NonNull TextView textText, @NonNull TextView textVideo,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.imageTickAudio = imageTickAudio;
    this.imageTickEmotionPouring = imageTickEmotionPouring;
    this.imageTickText = imageTickText;
    this.imageTickVideo = imageTickVideo;
    this.rlAudio = rlAudio;
    this.rlEmotionPouring = rlEmotionPouring;
    this.rlText = rlText;
    this.rlVideo = rlVideo;
    this.textAudio = textAudio;
    this.textEmotionPouring = textEmotionPouring;
    this.textText = textText;
    this.textVideo = textVideo;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach false gives the root its layout parameters from parent
   * but returns the layout root for bind. The later addView call requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static PopupChatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_chat_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatTypeBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the exception names the first absent view. The order
    // is the four ticks, the four containers, the four texts, then view_bg. For example, if only
    // rl_video is absent, seven lookups succeed, the eighth breaks out, and the message ends with
    // the resource name for rl_video.
    int id;
    missingId: {
      id = R.id.image_tick_audio;
      ImageView imageTickAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageTickAudio == null) {
        break missingId;
      }

      id = R.id.image_tick_emotion_pouring;
      ImageView imageTickEmotionPouring = ViewBindings.findChildViewById(rootView, id);
      if (imageTickEmotionPouring == null) {
        break missingId;
      }

      id = R.id.image_tick_text;
      ImageView imageTickText = ViewBindings.findChildViewById(rootView, id);
      if (imageTickText == null) {
        break missingId;
      }

      id = R.id.image_tick_video;
      ImageView imageTickVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageTickVideo == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_emotion_pouring;
      RelativeLayout rlEmotionPouring = ViewBindings.findChildViewById(rootView, id);
      if (rlEmotionPouring == null) {
        break missingId;
      }

      id = R.id.rl_text;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.text_audio;
      TextView textAudio = ViewBindings.findChildViewById(rootView, id);
      if (textAudio == null) {
        break missingId;
      }

      id = R.id.text_emotion_pouring;
      TextView textEmotionPouring = ViewBindings.findChildViewById(rootView, id);
      if (textEmotionPouring == null) {
        break missingId;
      }

      id = R.id.text_text;
      TextView textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      id = R.id.text_video;
      TextView textVideo = ViewBindings.findChildViewById(rootView, id);
      if (textVideo == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups are non-null. Argument order must follow the
      // constructor's parameter order, because several parameters share a type and a swap would
      // still compile.
      return new PopupChatTypeBinding((LinearLayout) rootView, imageTickAudio,
          imageTickEmotionPouring, imageTickText, imageTickVideo, rlAudio, rlEmotionPouring, rlText,
          rlVideo, textAudio, textEmotionPouring, textText, textVideo, viewBg);
    }
    // Turns the failing id into its package-qualified resource name, so the NullPointerException
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
