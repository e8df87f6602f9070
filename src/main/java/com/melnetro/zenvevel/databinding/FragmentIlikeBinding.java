/*
 * Binds the fragment_ilike layout, a SwipeLoadLayout root with a RecyclerView under it, to typed
 * fields. inflate builds the tree and passes it to bind. bind searches only for rv_fragment_i_like
 * and fills swipeLoadFragmentILike from the root itself.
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

public final class FragmentIlikeBinding implements ViewBinding {
  @NonNull
  private final SwipeLoadLayout rootView;

  @NonNull
  public final RecyclerView rvFragmentILike;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final SwipeLoadLayout swipeLoadFragmentILike;

  private FragmentIlikeBinding(@NonNull SwipeLoadLayout rootView,
      @NonNull RecyclerView rvFragmentILike, @NonNull SwipeLoadLayout swipeLoadFragmentILike) {
    this.rootView = rootView;
    this.rvFragmentILike = rvFragmentILike;
    this.swipeLoadFragmentILike = swipeLoadFragmentILike;
  }

  @Override
  @NonNull
  public SwipeLoadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIlikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIlikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_ilike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIlikeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_fragment_i_like;
      RecyclerView rvFragmentILike = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentILike == null) {
        break missingId;
      }

      // The cast comes after the lookup. A missing rv_fragment_i_like gives the named
      // NullPointerException, and a root of another type gives ClassCastException.
      SwipeLoadLayout swipeLoadFragmentILike = (SwipeLoadLayout) rootView;

      return new FragmentIlikeBinding((SwipeLoadLayout) rootView, rvFragmentILike,
          swipeLoadFragmentILike);
    }
    // The single lookup is the only break, so this message always names rv_fragment_i_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
