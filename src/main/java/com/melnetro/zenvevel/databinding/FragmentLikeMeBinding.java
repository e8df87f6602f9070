/*
 * Binds the fragment_like_me layout, whose root is a SwipeLoadLayout, to one required RecyclerView
 * found by ID. inflate passes the inflated root to bind. bind throws if rv_fragment_like_me is
 * absent and otherwise casts the root for both rootView and swipeLoadFragmentLikeMe, so those two
 * fields hold the same view.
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

public final class FragmentLikeMeBinding implements ViewBinding {
  @NonNull
  private final SwipeLoadLayout rootView;

  @NonNull
  public final RecyclerView rvFragmentLikeMe;

  @NonNull
  public final SwipeLoadLayout swipeLoadFragmentLikeMe;

  private FragmentLikeMeBinding(@NonNull SwipeLoadLayout rootView,
      @NonNull RecyclerView rvFragmentLikeMe, @NonNull SwipeLoadLayout swipeLoadFragmentLikeMe) {
    this.rootView = rootView;
    this.rvFragmentLikeMe = rvFragmentLikeMe;
    this.swipeLoadFragmentLikeMe = swipeLoadFragmentLikeMe;
  }

  @Override
  @NonNull
  public SwipeLoadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root. Attaching, when asked
    // for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_like_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_fragment_like_me;
      RecyclerView rvFragmentLikeMe = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentLikeMe == null) {
        break missingId;
      }

      // Cast, not lookup: this field is the root itself. Any other root type fails here with
      // ClassCastException.
      SwipeLoadLayout swipeLoadFragmentLikeMe = (SwipeLoadLayout) rootView;

      return new FragmentLikeMeBinding((SwipeLoadLayout) rootView, rvFragmentLikeMe,
          swipeLoadFragmentLikeMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view by its full resource name, in package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
