/*
 * Holds the single TextView of the item_region_head layout together with its FrameLayout root.
 * inflate builds the tree from R.layout.item_region_head and passes its root to bind. bind finds
 * the text view below that root and returns a new instance, or throws a NullPointerException
 * naming the id when the view is absent.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemRegionHeadBinding implements ViewBinding {
  /**
   * Root of the header item, returned by getRoot and cast to FrameLayout in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemRegionHead;

  /**
   * Private, so only bind creates instances, and it passes only a text view it found.
   */
  private ItemRegionHeadBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvItemRegionHead) {
    this.rootView = rootView;
    this.tvItemRegionHead = tvItemRegionHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done by the explicit addView
    // so root stays the inflated item.
    View root = inflater.inflate(R.layout.item_region_head, parent, false);
    // Attaching needs a non-null parent; a null one makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, a break can only mean tv_item_region_head is missing, so that is the only
    // id the exception below can name.
    missingId: {
      id = R.id.tv_item_region_head;
      TextView tvItemRegionHead = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRegionHead == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemRegionHeadBinding((FrameLayout) rootView, tvItemRegionHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
