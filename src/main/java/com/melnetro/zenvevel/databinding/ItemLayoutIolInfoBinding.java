/*
 * Inflates or binds an item layout with a FrameLayout root that holds the ImageView ivOilState and
 * the TextView tvMoreTitle. bind finds both children by id before the private constructor runs.
 * Callers of either inflate overload or of bind therefore get fully populated fields or an
 * exception.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemLayoutIolInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivOilState;

  @NonNull
  public final TextView tvMoreTitle;

  private ItemLayoutIolInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivOilState,
      @NonNull TextView tvMoreTitle) {
    this.rootView = rootView;
    this.ivOilState = ivOilState;
    this.tvMoreTitle = tvMoreTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutIolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutIolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and passed straight to bind; with attachToParent true it is
    // first appended to parent by addView, which places it after parent's existing children.
    View root = inflater.inflate(R.layout.item_layout_iol_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutIolInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_oil_state;
      ImageView ivOilState = ViewBindings.findChildViewById(rootView, id);
      if (ivOilState == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a mismatch throws
      // ClassCastException here, after both lookups have succeeded.
      return new ItemLayoutIolInfoBinding((FrameLayout) rootView, ivOilState, tvMoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
