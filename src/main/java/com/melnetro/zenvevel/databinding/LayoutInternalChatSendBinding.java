/*
 * Gives typed access to the two child views of layout_internal_chat_send, an InternalSignalView
 * and a progress bar, under a FrameLayout root. Both inflate overloads lead into bind, which looks
 * up the signal view first and the progress bar second, and throws naming the first one it cannot
 * find.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.utils.internal.InternalSignalView;

public final class LayoutInternalChatSendBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout after both lookups, so any other root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InternalSignalView ivInternalChatInputSignal;

  @NonNull
  public final ProgressBar pbInternalChatInputSend;

  private LayoutInternalChatSendBinding(@NonNull FrameLayout rootView,
      @NonNull InternalSignalView ivInternalChatInputSignal,
      @NonNull ProgressBar pbInternalChatInputSend) {
    this.rootView = rootView;
    this.ivInternalChatInputSignal = ivInternalChatInputSignal;
    this.pbInternalChatInputSend = pbInternalChatInputSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInternalChatSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInternalChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, and addView does the attaching. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_internal_chat_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInternalChatSendBinding bind(@NonNull View rootView) {
    // Each lookup that fails jumps out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_internal_chat_input_signal;
      // The result is assigned as an InternalSignalView, so a view with this id of an unrelated
      // class fails with a ClassCastException instead of returning null.
      InternalSignalView ivInternalChatInputSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivInternalChatInputSignal == null) {
        break missingId;
      }

      id = R.id.pb_internal_chat_input_send;
      ProgressBar pbInternalChatInputSend = ViewBindings.findChildViewById(rootView, id);
      if (pbInternalChatInputSend == null) {
        break missingId;
      }

      return new LayoutInternalChatSendBinding((FrameLayout) rootView, ivInternalChatInputSignal,
          pbInternalChatInputSend);
    }
    // id is whichever lookup failed. A missing signal view is reported even when the progress bar
    // is missing too, because the block exits before the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
