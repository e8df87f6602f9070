/*
 * Binds a FrameLayout layout whose one required child is an SVGAImageView, mSVGAKninghtood, looked
 * up by the same id that LayoutSvgaBinding uses. inflate creates the views and optionally adds
 * them to parent. bind then resolves the child or throws.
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

public final class LayoutSvgaGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView mSVGAKninghtood;

  private LayoutSvgaGiftBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView mSVGAKninghtood) {
    this.rootView = rootView;
    this.mSVGAKninghtood = mSVGAKninghtood;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSvgaGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSvgaGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false resolves the root's layout attributes against the
    // parent; the optional add below then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_svga_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSvgaGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mSVGAKninghtood;
      SVGAImageView mSVGAKninghtood = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAKninghtood == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type ends in
      // ClassCastException rather than the missing-view message.
      return new LayoutSvgaGiftBinding((FrameLayout) rootView, mSVGAKninghtood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
