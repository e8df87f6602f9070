/*
 * Binds the wight_data_loading_fly layout, a FrameLayout root holding one SVGAImageView with the
 * id mLoadState. inflate inflates the layout and passes the new root to bind, which looks up that
 * single view and throws if it is missing.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.melnetro.zenvevel.R;

public final class WightDataLoadingFlyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by the id mLoadState, so the field name matches the id exactly.
   */
  @NonNull
  public final SVGAImageView mLoadState;

  private WightDataLoadingFlyBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView mLoadState) {
    this.rootView = rootView;
    this.mLoadState = mLoadState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WightDataLoadingFlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WightDataLoadingFlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the FrameLayout root that bind casts;
    // attaching is done below when asked.
    View root = inflater.inflate(R.layout.wight_data_loading_fly, parent, false);
    // Needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WightDataLoadingFlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mLoadState;
      // Assigning to SVGAImageView casts the lookup result, so a view of another class under this
      // id throws ClassCastException rather than reaching the missing-id path.
      SVGAImageView mLoadState = ViewBindings.findChildViewById(rootView, id);
      if (mLoadState == null) {
        break missingId;
      }

      // Binding a root that is not a FrameLayout throws ClassCastException here.
      return new WightDataLoadingFlyBinding((FrameLayout) rootView, mLoadState);
    }
    // With only one lookup, id can only be mLoadState when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
