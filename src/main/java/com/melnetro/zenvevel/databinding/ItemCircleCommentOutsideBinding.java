/*
 * Binds the item_circle_comment_outside layout to a typed holder that exposes its ConstraintLayout
 * root and one TextView. Both inflate overloads end in bind, which looks up the text view under
 * the root and builds the holder only if it is found; if the layout lacks it, bind throws an error
 * naming that view.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemCircleCommentOutsideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommentOutsideContent;

  private ItemCircleCommentOutsideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommentOutsideContent) {
    this.rootView = rootView;
    this.tvCommentOutsideContent = tvCommentOutsideContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleCommentOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout parameters from it.
   * Attaching is done separately with addView, so passing true for attachToParent with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static ItemCircleCommentOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_circle_comment_outside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleCommentOutsideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path below, while a
    // successful lookup returns from inside the block.
    missingId: {
      id = R.id.tv_comment_outside_content;
      TextView tvCommentOutsideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentOutsideContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemCircleCommentOutsideBinding((ConstraintLayout) rootView, tvCommentOutsideContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
