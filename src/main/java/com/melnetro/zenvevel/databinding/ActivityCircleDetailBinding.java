/*
 * Gives typed access to the views of the activity_circle_detail layout, whose root is a
 * LinearLayout holding an EmojiInputView, a RecyclerView, a SwipeLoadLayout and a ToolbarView.
 * Both inflate overloads create the view tree and pass its root to bind. bind finds each child by
 * ID and builds the binding only when all four are present. Callers that already have an inflated
 * root call bind directly.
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
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.emoji.EmojiInputView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class ActivityCircleDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; every public view field was found beneath this same
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiInputView emojiInput;

  @NonNull
  public final RecyclerView rvCircleDetail;

  @NonNull
  public final SwipeLoadLayout swipeLoadCircleDetail;

  @NonNull
  public final ToolbarView tbCircleDetail;

  private ActivityCircleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiInputView emojiInput, @NonNull RecyclerView rvCircleDetail,
      @NonNull SwipeLoadLayout swipeLoadCircleDetail, @NonNull ToolbarView tbCircleDetail) {
    this.rootView = rootView;
    this.emojiInput = emojiInput;
    this.rvCircleDetail = rvCircleDetail;
    this.swipeLoadCircleDetail = swipeLoadCircleDetail;
    this.tbCircleDetail = tbCircleDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root and use parent only for layout
    // params; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_circle_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircleDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.emoji_input;
      EmojiInputView emojiInput = ViewBindings.findChildViewById(rootView, id);
      if (emojiInput == null) {
        break missingId;
      }

      id = R.id.rv_circle_detail;
      RecyclerView rvCircleDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCircleDetail == null) {
        break missingId;
      }

      id = R.id.swipe_load_circle_detail;
      SwipeLoadLayout swipeLoadCircleDetail = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadCircleDetail == null) {
        break missingId;
      }

      id = R.id.tb_circle_detail;
      ToolbarView tbCircleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbCircleDetail == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityCircleDetailBinding((LinearLayout) rootView, emojiInput, rvCircleDetail,
          swipeLoadCircleDetail, tbCircleDetail);
    }
    // id still holds the value set just before the failed lookup, so if both rv_circle_detail and
    // tb_circle_detail are absent the message names rv_circle_detail, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
