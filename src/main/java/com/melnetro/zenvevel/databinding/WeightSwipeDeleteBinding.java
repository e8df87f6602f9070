/*
 * Binds the weight_swipe_delete layout, whose views are inflated straight into a parent the caller
 * supplies, and that parent then becomes the root. inflate adds the layout's views to the parent
 * and binds against it, so getRoot returns the parent, not a view this class created.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class WeightSwipeDeleteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgDelete;

  private WeightSwipeDeleteBinding(@NonNull View rootView, @NonNull ImageView imgDelete) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightSwipeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout needs a container to go into, so a null parent is refused up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With no attach flag, the inflater adds the result to parent. bind then searches parent's
    // children for img_delete, so a view with that id already in parent, earlier in the child
    // order, would be returned instead.
    inflater.inflate(R.layout.weight_swipe_delete, parent);
    return bind(parent);
  }

  @NonNull
  public static WeightSwipeDeleteBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      return new WeightSwipeDeleteBinding(rootView, imgDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
