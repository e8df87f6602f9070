/*
 * Binds the views of the item_chat_message_voice_right layout, whose root is a LinearLayout, into
 * typed final fields. Either inflate overload builds the view tree and hands it to bind, and bind
 * can also wrap a tree inflated elsewhere. bind finds four descendants by ID and throws on the
 * first one that is absent. The instance holds only references to the views it found, so callers
 * read and change those views directly through the fields.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemChatMessageVoiceRightBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, and getRoot returns it under its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItemChatMessageVoiceTrans;

  @NonNull
  public final ImageView ivItemChatMessageVoiceAnim;

  @NonNull
  public final LinearLayout llItemChatMessageVoiceLine;

  @NonNull
  public final TextView tvItemChatMessageVoiceLine;

  private ItemChatMessageVoiceRightBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flItemChatMessageVoiceTrans,
      @NonNull ImageView ivItemChatMessageVoiceAnim,
      @NonNull LinearLayout llItemChatMessageVoiceLine,
      @NonNull TextView tvItemChatMessageVoiceLine) {
    this.rootView = rootView;
    this.flItemChatMessageVoiceTrans = flItemChatMessageVoiceTrans;
    this.ivItemChatMessageVoiceAnim = ivItemChatMessageVoiceAnim;
    this.llItemChatMessageVoiceLine = llItemChatMessageVoiceLine;
    this.tvItemChatMessageVoiceLine = tvItemChatMessageVoiceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it; the false flag keeps
    // the inflater from attaching, and attaching is done below. If attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_message_voice_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageVoiceRightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_item_chat_message_voice_trans;
      FrameLayout flItemChatMessageVoiceTrans = ViewBindings.findChildViewById(rootView, id);
      if (flItemChatMessageVoiceTrans == null) {
        break missingId;
      }

      id = R.id.iv_item_chat_message_voice_anim;
      ImageView ivItemChatMessageVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivItemChatMessageVoiceAnim == null) {
        break missingId;
      }

      id = R.id.ll_item_chat_message_voice_line;
      LinearLayout llItemChatMessageVoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (llItemChatMessageVoiceLine == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_message_voice_line;
      TextView tvItemChatMessageVoiceLine = ViewBindings.findChildViewById(rootView, id);
      if (tvItemChatMessageVoiceLine == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ItemChatMessageVoiceRightBinding((LinearLayout) rootView,
          flItemChatMessageVoiceTrans, ivItemChatMessageVoiceAnim, llItemChatMessageVoiceLine,
          tvItemChatMessageVoiceLine);
    }
    // getResourceName gives the full resource name, so a layout lacking the first view yields a
    // message ending in id/fl_item_chat_message_voice_trans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
