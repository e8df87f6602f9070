/*
 * Binds emotion_layout to a holder with a LinearLayout root and a single RecyclerView, rvEmotion.
 * inflate produces the root and hands it to bind. bind throws a NullPointerException naming
 * rv_emotion when that child is absent; otherwise it returns the holder.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class EmotionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets nothing on this list and only holds the reference.
   */
  @NonNull
  public final RecyclerView rvEmotion;

  private EmotionLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvEmotion) {
    this.rootView = rootView;
    this.rvEmotion = rvEmotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attaching happens only on a true flag, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.emotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmotionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_emotion;
      RecyclerView rvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (rvEmotion == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new EmotionLayoutBinding((LinearLayout) rootView, rvEmotion);
    }
    // Reached only when rv_emotion was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
