/*
 * Inflates the popup_circle_msg layout, or wraps a root inflated elsewhere, and holds typed
 * references to its LinearLayout root and two TextViews. Both inflate overloads end in bind. bind
 * looks up each required child by id and either builds the holder or throws. Because the
 * constructor is private and only bind calls it, every public field is non-null once an instance
 * exists. Callers read the views through the final fields and use getRoot to place or show the
 * popup.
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

public final class PopupCircleMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupCircleMsgComment;

  @NonNull
  public final TextView tvPopupCircleMsgTrans;

  private PopupCircleMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopupCircleMsgComment, @NonNull TextView tvPopupCircleMsgTrans) {
    this.rootView = rootView;
    this.tvPopupCircleMsgComment = tvPopupCircleMsgComment;
    this.tvPopupCircleMsgTrans = tvPopupCircleMsgTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCircleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCircleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_circle_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCircleMsgBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in id.
    int id;
    missingId: {
      id = R.id.tv_popup_circle_msg_comment;
      TextView tvPopupCircleMsgComment = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCircleMsgComment == null) {
        break missingId;
      }

      id = R.id.tv_popup_circle_msg_trans;
      TextView tvPopupCircleMsgTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCircleMsgTrans == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type fails here
      // with ClassCastException.
      return new PopupCircleMsgBinding((LinearLayout) rootView, tvPopupCircleMsgComment,
          tvPopupCircleMsgTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
