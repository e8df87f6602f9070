/*
 * Wraps the activity_chat_reward3 layout, whose FrameLayout root holds a RecyclerView, and exposes
 * both through final fields once bind has found the one required child.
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

public final class ActivityChatReward3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final FrameLayout viewContainer;

  private ActivityChatReward3Binding(@NonNull FrameLayout rootView, @NonNull RecyclerView rcv,
      @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatReward3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatReward3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand so that bind is always
    // given the inflated root.
    View root = inflater.inflate(R.layout.activity_chat_reward3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatReward3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // Not a lookup: viewContainer is the root itself, the same object getRoot returns. The cast
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout viewContainer = (FrameLayout) rootView;

      return new ActivityChatReward3Binding((FrameLayout) rootView, rcv, viewContainer);
    }
    // Since rcv is the only id looked up, reaching this line always means R.id.rcv was missing,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
