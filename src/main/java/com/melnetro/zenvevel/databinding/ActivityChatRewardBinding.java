/*
 * Wraps the activity_chat_reward layout, a FrameLayout root around a RecyclerView. Bind finds the
 * RecyclerView by id and reuses the root as the container field.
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

public final class ActivityChatRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final FrameLayout viewContainer;

  private ActivityChatRewardBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rcv,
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
  public static ActivityChatRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the value bind sees. The optional
    // addView then attaches it when the caller asks.
    View root = inflater.inflate(R.layout.activity_chat_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // The container is the root view cast to FrameLayout, not a searched child, so viewContainer
      // and getRoot refer to the same view.
      FrameLayout viewContainer = (FrameLayout) rootView;

      return new ActivityChatRewardBinding((FrameLayout) rootView, rcv, viewContainer);
    }
    // rcv is the only lookup here, so a thrown message always names R.id.rcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
