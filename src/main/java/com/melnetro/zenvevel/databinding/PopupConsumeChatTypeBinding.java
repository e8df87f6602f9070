/*
 * Binds the popup_consume_chat_type layout: a LinearLayout root holding paired audio and video
 * rows, each with a RelativeLayout, a TextView and a tick ImageView, plus a view_bg View. The two
 * inflate overloads share one path: create the views from the layout resource, optionally add them
 * to a parent, then bind. bind resolves seven ids in order and returns a holder only when all are
 * found. Otherwise it throws NullPointerException naming the first absent id.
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

public final class PopupConsumeChatTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from image_tick_audio. Like every public field here it is final and set once in the
   * constructor, so a holder can't be repointed at other views.
   */
  @NonNull
  public final ImageView imageTickAudio;

  @NonNull
  public final ImageView imageTickVideo;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView textAudio;

  @NonNull
  public final TextView textVideo;

  @NonNull
  public final View viewBg;

  /**
   * Private so that the only way in is through bind, which passes only non-null views.
   */
  private PopupConsumeChatTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTickAudio, @NonNull ImageView imageTickVideo,
      @NonNull RelativeLayout rlAudio, @NonNull RelativeLayout rlVideo, @NonNull TextView textAudio,
      @NonNull TextView textVideo, @NonNull View viewBg) {
    this.rootView = rootView;
    this.imageTickAudio = imageTickAudio;
    this.imageTickVideo = imageTickVideo;
    this.rlAudio = rlAudio;
    this.rlVideo = rlVideo;
    this.textAudio = textAudio;
    this.textVideo = textVideo;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConsumeChatTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConsumeChatTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_consume_chat_type, parent, false);
    if (attachToParent) {
      // Runs after inflation, so the popup hierarchy is already complete when it joins the parent;
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConsumeChatTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in id.
    int id;
    missingId: {
      id = R.id.image_tick_audio;
      ImageView imageTickAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageTickAudio == null) {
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

      id = R.id.text_video;
      TextView textVideo = ViewBindings.findChildViewById(rootView, id);
      if (textVideo == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Declared as plain View, so the lookup for view_bg succeeds whatever concrete view class
      // the layout uses.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the layout's top
      // element to be a LinearLayout.
      return new PopupConsumeChatTypeBinding((LinearLayout) rootView, imageTickAudio,
          imageTickVideo, rlAudio, rlVideo, textAudio, textVideo, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
