/*
 * Binds the five views of R.layout.layout_video_chat_input to final fields in one pass. inflate
 * always calls LayoutInflater with attachToRoot false, then optionally adds the root to parent,
 * then calls bind. bind finds each view by id under the root and builds the binding only when all
 * five exist; otherwise it throws, naming the first absent id. The fields are fixed after
 * construction and tied to that one inflated tree.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.video.BackEditText;

public final class LayoutVideoChatInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's BackEditText subclass, so the id lookup in bind fails with
   * ClassCastException if the layout puts a plain EditText under this id.
   */
  @NonNull
  public final BackEditText etLayoutChatInputText;

  @NonNull
  public final ImageView ivLayoutChatInputSend;

  @NonNull
  public final ImageView ivLayoutChatInputSmile;

  @NonNull
  public final LinearLayout llLayoutChatInputContainer;

  @NonNull
  public final LinearLayout llLayoutChatInputEdit;

  private LayoutVideoChatInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackEditText etLayoutChatInputText, @NonNull ImageView ivLayoutChatInputSend,
      @NonNull ImageView ivLayoutChatInputSmile,
      @NonNull LinearLayout llLayoutChatInputContainer,
      @NonNull LinearLayout llLayoutChatInputEdit) {
    this.rootView = rootView;
    this.etLayoutChatInputText = etLayoutChatInputText;
    this.ivLayoutChatInputSend = ivLayoutChatInputSend;
    this.ivLayoutChatInputSmile = ivLayoutChatInputSmile;
    this.llLayoutChatInputContainer = llLayoutChatInputContainer;
    this.llLayoutChatInputEdit = llLayoutChatInputEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root instead of parent, which
    // bind needs; parent is still used for layout params.
    View root = inflater.inflate(R.layout.layout_video_chat_input, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoChatInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A break from the labeled block skips the return, so reaching the code after the block means
    // id holds the lookup that returned null.
    missingId: {
      id = R.id.et_layout_chat_input_text;
      // Lookups search the root's descendants only and run in declaration order, so the text field
      // is checked first.
      BackEditText etLayoutChatInputText = ViewBindings.findChildViewById(rootView, id);
      if (etLayoutChatInputText == null) {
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

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutVideoChatInputBinding((ConstraintLayout) rootView, etLayoutChatInputText,
          ivLayoutChatInputSend, ivLayoutChatInputSmile, llLayoutChatInputContainer,
          llLayoutChatInputEdit);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
