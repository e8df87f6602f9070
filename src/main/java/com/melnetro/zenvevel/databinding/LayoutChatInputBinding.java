/*
 * Binds the layout_chat_input layout: its ConstraintLayout root plus 18 descendant views, each
 * held in a final field. Both inflate overloads end in bind. bind resolves each id in a fixed
 * order and builds an instance only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. Instances hold nothing beyond these
 * references, set once at construction.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutChatInputBinding implements ViewBinding {
  /**
   * Exposed through getRoot, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etLayoutChatInputText;

  /**
   * Declared as LinearLayout, so bind casts the view under fl_chat_gift to LinearLayout. If the
   * layout's element type for that id changes, this type must change too, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout flChatGift;

  @NonNull
  public final LinearLayout flChatVideo;

  @NonNull
  public final FrameLayout flLayoutChatInputHide;

  @NonNull
  public final ImageView ivLayoutChatInputCamera;

  @NonNull
  public final ImageView ivLayoutChatInputGift;

  @NonNull
  public final ImageView ivLayoutChatInputImage;

  @NonNull
  public final ImageView ivLayoutChatInputSend;

  @NonNull
  public final ImageView ivLayoutChatInputSmile;

  @NonNull
  public final ImageView ivLayoutChatInputTrans;

  @NonNull
  public final ImageView ivLayoutChatInputVideo;

  @NonNull
  public final ImageView ivLayoutChatInputVoice;

  /**
   * Typed as plain View, so whatever kind of view carries R.id.line passes the cast in bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llEmotionTypeContainer;

  @NonNull
  public final LinearLayout llLayoutChatInputContainer;

  @NonNull
  public final LinearLayout llLayoutChatInputEdit;

  @NonNull
  public final LinearLayout llLayoutChatInputFunc;

  /**
   * Holds the view found under rl_emotion_types; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rlEmotionTypes;

  /**
   * Private, so only bind builds instances, after checking every argument for null. Several
   * parameters share the LinearLayout or ImageView type, so a reordering would still compile and
   * silently swap fields; keep this aligned with the call in bind.
   */
  private LayoutChatInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etLayoutChatInputText, @NonNull LinearLayout flChatGift,
      @NonNull LinearLayout flChatVideo, @NonNull FrameLayout flLayoutChatInputHide,
      @NonNull ImageView ivLayoutChatInputCamera, @NonNull ImageView ivLayoutChatInputGift,
      @NonNull ImageView ivLayoutChatInputImage, @NonNull ImageView ivLayoutChatInputSend,
      @NonNull ImageView ivLayoutChatInputSmile, @NonNull ImageView ivLayoutChatInputTrans,
      @NonNull ImageView ivLayoutChatInputVideo, @NonNull ImageView ivLayoutChatInputVoice,
      @NonNull View line, @NonNull LinearLayout llEmotionTypeContainer,
      @NonNull LinearLayout llLayoutChatInputContainer, @NonNull LinearLayout llLayoutChatInputEdit,
      @NonNull LinearLayout llLayoutChatInputFunc, @NonNull RecyclerView rlEmotionTypes) {
    this.rootView = rootView;
    this.etLayoutChatInputText = etLayoutChatInputText;
    this.flChatGift = flChatGift;
    this.flChatVideo = flChatVideo;
    this.flLayoutChatInputHide = flLayoutChatInputHide;
    this.ivLayoutChatInputCamera = ivLayoutChatInputCamera;
    this.ivLayoutChatInputGift = ivLayoutChatInputGift;
    this.ivLayoutChatInputImage = ivLayoutChatInputImage;
    this.ivLayoutChatInputSend = ivLayoutChatInputSend;
    this.ivLayoutChatInputSmile = ivLayoutChatInputSmile;
    this.ivLayoutChatInputTrans = ivLayoutChatInputTrans;
    this.ivLayoutChatInputVideo = ivLayoutChatInputVideo;
    this.ivLayoutChatInputVoice = ivLayoutChatInputVoice;
    this.line = line;
    this.llEmotionTypeContainer = llEmotionTypeContainer;
    this.llLayoutChatInputContainer = llLayoutChatInputContainer;
    this.llLayoutChatInputEdit = llLayoutChatInputEdit;
    this.llLayoutChatInputFunc = llLayoutChatInputFunc;
    this.rlEmotionTypes = rlEmotionTypes;
  }

  /**
   * Returns the same root object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout_ attributes from XML are
   * not applied.
   */
  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent. Attaching
    // happens next by hand, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing id the root has already been added to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutChatInputBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failure path after it can read which lookup failed.
    int id;
    // Every lookup either continues or breaks out; the block ends in a return, so falling out of
    // it means some view was missing.
    missingId: {
      // The order of these lookups decides which id is reported. With both line and
      // rl_emotion_types missing, the message names line, because line is looked up first.
      id = R.id.et_layout_chat_input_text;
      // findChildViewById has a generic return type, so this assignment itself casts to EditText
      // and throws ClassCastException on a different view type.
      EditText etLayoutChatInputText = ViewBindings.findChildViewById(rootView, id);
      if (etLayoutChatInputText == null) {
        break missingId;
      }

      id = R.id.fl_chat_gift;
      LinearLayout flChatGift = ViewBindings.findChildViewById(rootView, id);
      if (flChatGift == null) {
        break missingId;
      }

      id = R.id.fl_chat_video;
      LinearLayout flChatVideo = ViewBindings.findChildViewById(rootView, id);
      if (flChatVideo == null) {
        break missingId;
      }

      id = R.id.fl_layout_chat_input_hide;
      FrameLayout flLayoutChatInputHide = ViewBindings.findChildViewById(rootView, id);
      if (flLayoutChatInputHide == null) {
        break missingId;
      }

      id = R.id.iv_layout_chat_input_camera;
      ImageView ivLayoutChatInputCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutChatInputCamera == null) {
        break missingId;
      }

      id = R.id.iv_layout_chat_input_gift;
      ImageView ivLayoutChatInputGift = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutChatInputGift == null) {
        break missingId;
      }

      id = R.id.iv_layout_chat_input_image;
      ImageView ivLayoutChatInputImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutChatInputImage == null) {
        break missingId;
      }

      id = R.id.iv_layout_chat_input_send;
      ImageView ivLayoutChatInputSend = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutChatInputSend == null) {
        break missingId;
      }

      id = R.id.iv_layout_chat_input_smile;
      ImageView ivLayoutChatInputSmile = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutChatInputSmile == null) {
        break missingId;
      }

      id = R.id.iv_layout_chat_input_trans;
      ImageView ivLayoutChatInputTrans = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutChatInputTrans == null) {
        break missingId;
      }

      id = R.id.iv_layout_chat_input_video;
      ImageView ivLayoutChatInputVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutChatInputVideo == null) {
        break missingId;
      }

      id = R.id.iv_layout_chat_input_voice;
      ImageView ivLayoutChatInputVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivLayoutChatInputVoice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_emotion_type_container;
      LinearLayout llEmotionTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmotionTypeContainer == null) {
        break missingId;
      }

      id = R.id.ll_layout_chat_input_container;
      LinearLayout llLayoutChatInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutChatInputContainer == null) {
        break missingId;
      }

      id = R.id.ll_layout_chat_input_edit;
      LinearLayout llLayoutChatInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutChatInputEdit == null) {
        break missingId;
      }

      id = R.id.ll_layout_chat_input_func;
      LinearLayout llLayoutChatInputFunc = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutChatInputFunc == null) {
        break missingId;
      }

      id = R.id.rl_emotion_types;
      RecyclerView rlEmotionTypes = ViewBindings.findChildViewById(rootView, id);
      if (rlEmotionTypes == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new LayoutChatInputBinding((ConstraintLayout) rootView, etLayoutChatInputText,
          flChatGift, flChatVideo, flLayoutChatInputHide, ivLayoutChatInputCamera,
          ivLayoutChatInputGift, ivLayoutChatInputImage, ivLayoutChatInputSend,
          ivLayoutChatInputSmile, ivLayoutChatInputTrans, ivLayoutChatInputVideo,
          ivLayoutChatInputVoice, line, llEmotionTypeContainer, llLayoutChatInputContainer,
          llLayoutChatInputEdit, llLayoutChatInputFunc, rlEmotionTypes);
    }
    // This yields a name like "com.melnetro.zenvevel:id/rl_emotion_types" for the first id, in
    // lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller can get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
