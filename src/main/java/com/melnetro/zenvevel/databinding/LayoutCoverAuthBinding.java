/*
 * Maps the views of the layout_cover_auth resource to typed fields on a RelativeLayout root.
 * Inflating goes through inflate, which always finishes by calling bind on the new root. bind
 * finds four required children and builds an instance holding final references to them. getRoot
 * returns the view that bind received.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutCoverAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAuthArrow;

  @NonNull
  public final ImageView imgAuthBtn;

  @NonNull
  public final LinearLayout llAuthTips;

  @NonNull
  public final ImageView textGotIt;

  /**
   * Private constructor; bind is the only caller and passes views already checked for null.
   */
  private LayoutCoverAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAuthArrow, @NonNull ImageView imgAuthBtn,
      @NonNull LinearLayout llAuthTips, @NonNull ImageView textGotIt) {
    this.rootView = rootView;
    this.imgAuthArrow = imgAuthArrow;
    this.imgAuthBtn = imgAuthBtn;
    this.llAuthTips = llAuthTips;
    this.textGotIt = textGotIt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, attaching happens only through the explicit addView below. That call needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cover_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverAuthBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one. A break therefore
    // leaves id naming the first missing child; for example, when ll_auth_tips is absent, the
    // message names ll_auth_tips.
    missingId: {
      id = R.id.img_auth_arrow;
      ImageView imgAuthArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthArrow == null) {
        break missingId;
      }

      id = R.id.img_auth_btn;
      ImageView imgAuthBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthBtn == null) {
        break missingId;
      }

      id = R.id.ll_auth_tips;
      LinearLayout llAuthTips = ViewBindings.findChildViewById(rootView, id);
      if (llAuthTips == null) {
        break missingId;
      }

      id = R.id.text_got_it;
      ImageView textGotIt = ViewBindings.findChildViewById(rootView, id);
      if (textGotIt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the view passed to bind is not a RelativeLayout.
      return new LayoutCoverAuthBinding((RelativeLayout) rootView, imgAuthArrow, imgAuthBtn,
          llAuthTips, textGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message ends with a name of the form package:id/entry from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
