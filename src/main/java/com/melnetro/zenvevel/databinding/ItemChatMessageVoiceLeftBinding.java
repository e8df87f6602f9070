/*
 * Holds four children of the item_chat_message_voice_left layout under a LinearLayout root: a
 * FrameLayout, an ImageView, an inner LinearLayout and a TextView. Both inflate overloads inflate
 * the layout and hand the root to bind, which is the only caller of the private constructor. bind
 * finds the children in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Each field type is also enforced by a cast at the assignment in bind, so a view of
 * the wrong type there throws ClassCastException.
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

public final class ItemChatMessageVoiceLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItemChatMessageVoiceTrans;

  @NonNull
  public final ImageView ivItemChatMessageVoiceAnim;

  /**
   * This is a nested LinearLayout found by id, not the root, even though the root has the same
   * type.
   */
  @NonNull
  public final LinearLayout llItemChatMessageVoiceLine;

  @NonNull
  public final TextView tvItemChatMessageVoiceLine;

  private ItemChatMessageVoiceLeftBinding(@NonNull LinearLayout rootView,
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
  public static ItemChatMessageVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root that parent's layout params. Attaching is done only
    // by addView, so attachToParent set to true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_message_voice_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageVoiceLeftBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named.
    int id;
    missingId: {
      // The lookups run fl_item_chat_message_voice_trans, iv_item_chat_message_voice_anim,
      // ll_item_chat_message_voice_line, then tv_item_chat_message_voice_line. When several are
      // missing, only the earliest one in this order is reported.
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

      // The root must itself be a LinearLayout, separate from the nested one found above, or this
      // cast throws ClassCastException.
      return new ItemChatMessageVoiceLeftBinding((LinearLayout) rootView,
          flItemChatMessageVoiceTrans, ivItemChatMessageVoiceAnim, llItemChatMessageVoiceLine,
          tvItemChatMessageVoiceLine);
    }
    // Example: if the first two views are found but ll_item_chat_message_voice_line is absent, id
    // holds that id at the break, and the exception names it without checking the text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
