/*
 * Binds the long-image viewer layout, a FrameLayout root holding a loading ImageView, a PhotoView
 * and a SubsamplingScaleImageView, each exposed as a final field. inflate builds the tree and
 * delegates to bind, which looks up the three children in order and throws with the name of the
 * first one absent, so a returned holder has every field set.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.luck.picture.lib.photoview.PhotoView;
import com.melnetro.zenvevel.R;

public final class LayoutLongImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final PhotoView layoutLongImageViewerPhotoView;

  @NonNull
  public final SubsamplingScaleImageView layoutLongImageViewerScaleView;

  private LayoutLongImageViewerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoading,
      @NonNull PhotoView layoutLongImageViewerPhotoView,
      @NonNull SubsamplingScaleImageView layoutLongImageViewerScaleView) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.layoutLongImageViewerPhotoView = layoutLongImageViewerPhotoView;
    this.layoutLongImageViewerScaleView = layoutLongImageViewerScaleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLongImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container until the caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLongImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater so that bind still receives the
    // inflated root and not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_long_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLongImageViewerBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.layout_long_image_viewer_photo_view;
      PhotoView layoutLongImageViewerPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLongImageViewerPhotoView == null) {
        break missingId;
      }

      id = R.id.layout_long_image_viewer_scale_view;
      // findChildViewById returns the view cast to the requested type, so an id on a view of
      // another type would throw ClassCastException at this assignment rather than yield null.
      SubsamplingScaleImageView layoutLongImageViewerScaleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLongImageViewerScaleView == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a FrameLayout throws ClassCastException only
      // after all three children were found.
      return new LayoutLongImageViewerBinding((FrameLayout) rootView, ivLoading,
          layoutLongImageViewerPhotoView, layoutLongImageViewerScaleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
