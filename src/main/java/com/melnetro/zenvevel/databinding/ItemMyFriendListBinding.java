/*
 * Wraps the item_my_friend_list layout in typed references so that callers do not have to look its
 * views up again. Either inflate overload builds the view tree and passes it to bind. bind checks
 * that the one required child is present and then builds the holder. getRoot returns the
 * SwipeMenuLayout root to use as the list item.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SwipeMenuLayout;

public final class ItemMyFriendListBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final ConstraintLayout viewContainer;

  private ItemMyFriendListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SwipeMenuLayout swipeMenuLayout, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.swipeMenuLayout = swipeMenuLayout;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, so a non-null parent only supplies layout
    // params. When attachToParent is true, addView attaches the root instead, and a null parent
    // then fails at that call.
    View root = inflater.inflate(R.layout.item_my_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFriendListBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root of another class therefore throws
    // ClassCastException, not the missing-view exception.
    SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) rootView;

    int id;
    // The id being checked is stored in id before each lookup, so breaking out of this block
    // leaves id set to the view that was absent.
    missingId: {
      id = R.id.view_container;
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      return new ItemMyFriendListBinding((SwipeMenuLayout) rootView, swipeMenuLayout,
          viewContainer);
    }
    // getResourceName turns the int id into its readable package:type/entry form, which goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
