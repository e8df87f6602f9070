/*
 * Gives typed access to the splash layout: a ConstraintLayout root holding the FrameLayout
 * adLayout, a GifImageView and two TextViews. inflate builds R.layout.activity_splash and passes
 * the root to bind. bind looks up the four ids in order and throws a NullPointerException naming
 * the first one missing. The binding then only exposes the found views.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library, so that library must be on the
   * classpath for this binding and its layout to load.
   */
  @NonNull
  public final GifImageView ivStartUpGif;

  @NonNull
  public final TextView tvSplashServer;

  @NonNull
  public final TextView tvSplashWarning;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adLayout, @NonNull GifImageView ivStartUpGif,
      @NonNull TextView tvSplashServer, @NonNull TextView tvSplashWarning) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.ivStartUpGif = ivStartUpGif;
    this.tvSplashServer = tvSplashServer;
    this.tvSplashWarning = tvSplashWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. If attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The lookup uses the id exactly as named in the layout (adLayout, in camelCase). A break
    // leaves id on the lookup that failed.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.iv_start_up_gif;
      GifImageView ivStartUpGif = ViewBindings.findChildViewById(rootView, id);
      if (ivStartUpGif == null) {
        break missingId;
      }

      id = R.id.tv_splash_server;
      TextView tvSplashServer = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashServer == null) {
        break missingId;
      }

      id = R.id.tv_splash_warning;
      TextView tvSplashWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashWarning == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adLayout, ivStartUpGif,
          tvSplashServer, tvSplashWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
