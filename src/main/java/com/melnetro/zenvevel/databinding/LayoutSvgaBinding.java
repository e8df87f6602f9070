/*
 * Binds a ConstraintLayout layout holding an SVGAImageView, mSVGAKninghtood, and a TextView,
 * textAgree. inflate builds the tree and passes it to bind. bind looks up both children by id and
 * returns a binding only when both exist, otherwise throwing with the name of the first id not
 * found.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.melnetro.zenvevel.R;

public final class LayoutSvgaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView mSVGAKninghtood;

  @NonNull
  public final TextView textAgree;

  private LayoutSvgaBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView mSVGAKninghtood, @NonNull TextView textAgree) {
    this.rootView = rootView;
    this.mSVGAKninghtood = mSVGAKninghtood;
    this.textAgree = textAgree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes resolve from
    // the parent's LayoutParams, while the attach step below stays optional and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSvgaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The animation view is looked up before text_agree; id holds whichever lookup ran last, so
      // the message after the block names that one.
      id = R.id.mSVGAKninghtood;
      SVGAImageView mSVGAKninghtood = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAKninghtood == null) {
        break missingId;
      }

      id = R.id.text_agree;
      TextView textAgree = ViewBindings.findChildViewById(rootView, id);
      if (textAgree == null) {
        break missingId;
      }

      return new LayoutSvgaBinding((ConstraintLayout) rootView, mSVGAKninghtood, textAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
