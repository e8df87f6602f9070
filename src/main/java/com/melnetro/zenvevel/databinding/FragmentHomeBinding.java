/*
 * Binds the fragment_home layout, a SwipeLoadLayout root around a RecyclerView with id
 * recyclerView, to typed fields. inflate builds the tree and hands it to bind. The root fills both
 * rootView and swipeLoadFragmentILike, so bind searches only for the RecyclerView.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeLoadLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind casts the root into this field, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final SwipeLoadLayout swipeLoadFragmentILike;

  private FragmentHomeBinding(@NonNull SwipeLoadLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeLoadLayout swipeLoadFragmentILike) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeLoadFragmentILike = swipeLoadFragmentILike;
  }

  @Override
  @NonNull
  public SwipeLoadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects, while parent
    // still supplies layout params. addView needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If the root is not a SwipeLoadLayout, this cast throws ClassCastException, which is
      // outside the missing-view handling below.
      SwipeLoadLayout swipeLoadFragmentILike = (SwipeLoadLayout) rootView;

      return new FragmentHomeBinding((SwipeLoadLayout) rootView, recyclerView,
          swipeLoadFragmentILike);
    }
    // id can only be R.id.recyclerView here, because that lookup is the only one that breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
