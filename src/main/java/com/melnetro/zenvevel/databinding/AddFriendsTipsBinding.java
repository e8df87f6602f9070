/*
 * Gives typed access to a layout whose FrameLayout root holds a single text view. bind requires
 * that view to be present, and the inflate overloads go through bind.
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

public final class AddFriendsTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAddFrinend;

  private AddFriendsTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAddFrinend) {
    this.rootView = rootView;
    this.tvAddFrinend = tvAddFrinend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.add_friends_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendsTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // As the only lookup, any failure here always reports tv_add_frinend.
      id = R.id.tv_add_frinend;
      TextView tvAddFrinend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFrinend == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new AddFriendsTipsBinding((FrameLayout) rootView, tvAddFrinend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
