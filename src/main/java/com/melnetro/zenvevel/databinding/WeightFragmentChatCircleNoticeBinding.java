/*
 * Gives typed access to the weight_fragment_chat_circle_notice layout: a FrameLayout root that
 * also carries its own id, plus one RecyclerView. inflate builds the tree and passes it to bind.
 * bind takes the root itself as one field and looks up only the list. The root must be a
 * FrameLayout, because it is cast before any lookup.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class WeightFragmentChatCircleNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; the layout's root has this id, so bind reuses the root rather
   * than searching for it.
   */
  @NonNull
  public final FrameLayout fytCircleNotice;

  @NonNull
  public final RecyclerView rcvCircleNotice;

  private WeightFragmentChatCircleNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fytCircleNotice, @NonNull RecyclerView rcvCircleNotice) {
    this.rootView = rootView;
    this.fytCircleNotice = fytCircleNotice;
    this.rcvCircleNotice = rcvCircleNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightFragmentChatCircleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; nothing is attached because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightFragmentChatCircleNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params and attachToRoot false keeps attachment under the
    // control of attachToParent, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.weight_fragment_chat_circle_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightFragmentChatCircleNoticeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    missingId: {
      // This cast runs before the only lookup, so a root of the wrong type throws
      // ClassCastException even when the list view is present.
      FrameLayout fytCircleNotice = (FrameLayout) rootView;

      id = R.id.rcv_circle_notice;
      RecyclerView rcvCircleNotice = ViewBindings.findChildViewById(rootView, id);
      if (rcvCircleNotice == null) {
        break missingId;
      }

      return new WeightFragmentChatCircleNoticeBinding((FrameLayout) rootView, fytCircleNotice,
          rcvCircleNotice);
    }
    // The only way to reach this point is a missing rcv_circle_notice, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
