/*
 * Holds typed references to the list, swipe container, toolbar and delete text of the
 * activity_album_deal layout. inflate creates the tree and delegates to bind, which looks up the
 * four children in a fixed order. bind either returns an instance holding all of them or throws,
 * naming the first one that is absent. The fields are final and non-null, so once a binding exists
 * none of its views needs a null check.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class ActivityAlbumDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEmotions;

  @NonNull
  public final SwipeLoadLayout swipeLoadLayout;

  @NonNull
  public final ToolbarView tlEmotionToolbar;

  @NonNull
  public final TextView tvDelete;

  private ActivityAlbumDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEmotions, @NonNull SwipeLoadLayout swipeLoadLayout,
      @NonNull ToolbarView tlEmotionToolbar, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.rvEmotions = rvEmotions;
    this.swipeLoadLayout = swipeLoadLayout;
    this.tlEmotionToolbar = tlEmotionToolbar;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without parent-derived layout params and
   * is left detached.
   */
  @NonNull
  public static ActivityAlbumDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself, so the only attachment path is the
    // explicit addView under attachToParent.
    View root = inflater.inflate(R.layout.activity_album_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumDealBinding bind(@NonNull View rootView) {
    // Execution reaches the return either by falling through all four lookups or leaves early by a
    // break from any of them. Only the break path gets to the exception below.
    int id;
    missingId: {
      id = R.id.rv_emotions;
      RecyclerView rvEmotions = ViewBindings.findChildViewById(rootView, id);
      if (rvEmotions == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout;
      SwipeLoadLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      id = R.id.tl_emotion_toolbar;
      ToolbarView tlEmotionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tlEmotionToolbar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ActivityAlbumDealBinding((ConstraintLayout) rootView, rvEmotions, swipeLoadLayout,
          tlEmotionToolbar, tvDelete);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, such as
    // the package-qualified form of tv_delete, which is more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
