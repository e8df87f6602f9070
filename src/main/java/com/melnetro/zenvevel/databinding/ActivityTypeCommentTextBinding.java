/*
 * Binds the comment-text layout around a single required EmojiInputView; its FrameLayout root is
 * also exposed as fytContainer. inflate builds the tree and calls bind, which needs only the
 * emoji_input lookup to succeed. If that view is absent, bind throws a NullPointerException naming
 * its id.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.emoji.EmojiInputView;

public final class ActivityTypeCommentTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmojiInputView emojiInput;

  /**
   * Holds the same object as rootView, so layout changes made through either reference affect one
   * view.
   */
  @NonNull
  public final FrameLayout fytContainer;

  private ActivityTypeCommentTextBinding(@NonNull FrameLayout rootView,
      @NonNull EmojiInputView emojiInput, @NonNull FrameLayout fytContainer) {
    this.rootView = rootView;
    this.emojiInput = emojiInput;
    this.fytContainer = fytContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeCommentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeCommentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout; attachToParent true then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_type_comment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeCommentTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any NullPointerException from bind names emoji_input.
      id = R.id.emoji_input;
      EmojiInputView emojiInput = ViewBindings.findChildViewById(rootView, id);
      if (emojiInput == null) {
        break missingId;
      }

      // Taken from the root directly, with no lookup or null check; the only other failure is a
      // ClassCastException when the root is not a FrameLayout.
      FrameLayout fytContainer = (FrameLayout) rootView;

      return new ActivityTypeCommentTextBinding((FrameLayout) rootView, emojiInput, fytContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
