/*
 * Binds the popup_chat_msg layout. inflate produces the tree, bind resolves five TextViews and
 * four plain Views under a LinearLayout root, and the private constructor keeps them in final
 * fields. The four View fields are typed only as View, so callers get just base View operations on
 * them, such as visibility. Every lookup must succeed for an instance to exist, so code holding a
 * PopupChatMsgBinding can use every field without null checks.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class PopupChatMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupChatMsgAddEmotion;

  @NonNull
  public final TextView tvPopupChatMsgDelete;

  @NonNull
  public final TextView tvPopupChatMsgResend;

  @NonNull
  public final TextView tvPopupChatMsgRevoke;

  @NonNull
  public final TextView tvPopupChatMsgSave;

  /**
   * Declared as View rather than a subclass because bind looks it up as a View, so a view of any
   * type under this id is accepted.
   */
  @NonNull
  public final View viewPopupChatMsgAddEmotionLine;

  @NonNull
  public final View viewPopupChatMsgLineResend;

  @NonNull
  public final View viewPopupChatMsgLineRevoke;

  @NonNull
  public final View viewPopupChatMsgLineSave;

  private PopupChatMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopupChatMsgAddEmotion, @NonNull TextView tvPopupChatMsgDelete,
      @NonNull TextView tvPopupChatMsgResend, @NonNull TextView tvPopupChatMsgRevoke,
      @NonNull TextView tvPopupChatMsgSave, @NonNull View viewPopupChatMsgAddEmotionLine,
      @NonNull View viewPopupChatMsgLineResend, @NonNull View viewPopupChatMsgLineRevoke,
      @NonNull View viewPopupChatMsgLineSave) {
    this.rootView = rootView;
    this.tvPopupChatMsgAddEmotion = tvPopupChatMsgAddEmotion;
    this.tvPopupChatMsgDelete = tvPopupChatMsgDelete;
    this.tvPopupChatMsgResend = tvPopupChatMsgResend;
    this.tvPopupChatMsgRevoke = tvPopupChatMsgRevoke;
    this.tvPopupChatMsgSave = tvPopupChatMsgSave;
    this.viewPopupChatMsgAddEmotionLine = viewPopupChatMsgAddEmotionLine;
    this.viewPopupChatMsgLineResend = viewPopupChatMsgLineResend;
    this.viewPopupChatMsgLineRevoke = viewPopupChatMsgLineRevoke;
    this.viewPopupChatMsgLineSave = viewPopupChatMsgLineSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The root gets no parent-derived layout parameters and
   * is not attached anywhere.
   */
  @NonNull
  public static PopupChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves the root's layout parameters from parent but
    // returns the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.popup_chat_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatMsgBinding bind(@NonNull View rootView) {
    // Holds the id being looked up and is set before each findChildViewById call, so when a lookup
    // returns null and breaks out, the resource name below refers to that id. Lookups go in a
    // fixed order: the five text items, then the four line views. For example, with only
    // viewPopupChatMsgLineRevoke absent, seven lookups succeed before the revoke line fails, and
    // the message ends with its resource name.
    int id;
    missingId: {
      id = R.id.tv_popup_chat_msg_add_emotion;
      TextView tvPopupChatMsgAddEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupChatMsgAddEmotion == null) {
        break missingId;
      }

      id = R.id.tv_popup_chat_msg_delete;
      TextView tvPopupChatMsgDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupChatMsgDelete == null) {
        break missingId;
      }

      id = R.id.tv_popup_chat_msg_resend;
      TextView tvPopupChatMsgResend = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupChatMsgResend == null) {
        break missingId;
      }

      id = R.id.tv_popup_chat_msg_revoke;
      TextView tvPopupChatMsgRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupChatMsgRevoke == null) {
        break missingId;
      }

      id = R.id.tv_popup_chat_msg_save;
      TextView tvPopupChatMsgSave = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupChatMsgSave == null) {
        break missingId;
      }

      id = R.id.view_popup_chat_msg_add_emotion_line;
      View viewPopupChatMsgAddEmotionLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupChatMsgAddEmotionLine == null) {
        break missingId;
      }

      id = R.id.view_popup_chat_msg_line_resend;
      View viewPopupChatMsgLineResend = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupChatMsgLineResend == null) {
        break missingId;
      }

      id = R.id.view_popup_chat_msg_line_revoke;
      View viewPopupChatMsgLineRevoke = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupChatMsgLineRevoke == null) {
        break missingId;
      }

      id = R.id.view_popup_chat_msg_line_save;
      View viewPopupChatMsgLineSave = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupChatMsgLineSave == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast requires a LinearLayout
      // root.
      return new PopupChatMsgBinding((LinearLayout) rootView, tvPopupChatMsgAddEmotion,
          tvPopupChatMsgDelete, tvPopupChatMsgResend, tvPopupChatMsgRevoke, tvPopupChatMsgSave,
          viewPopupChatMsgAddEmotionLine, viewPopupChatMsgLineResend, viewPopupChatMsgLineRevoke,
          viewPopupChatMsgLineSave);
    }
    // getResourceName gives the package-qualified name of the failing id, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
