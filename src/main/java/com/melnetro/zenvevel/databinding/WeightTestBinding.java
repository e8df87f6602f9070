/*
 * Binds the weight_test layout: a ConstraintLayout root holding an ImageView, a TextView and a
 * ViewPager2. Either inflate overload passes its root to bind. bind casts the root for the
 * container field, then looks up the three children in order and reports the first one missing.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnetro.zenvevel.R;

public final class WeightTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because the root carries this id.
   */
  @NonNull
  public final ConstraintLayout cytContainer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt;

  @NonNull
  public final ViewPager2 viewPager;

  private WeightTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytContainer, @NonNull ImageView img, @NonNull TextView txt,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cytContainer = cytContainer;
    this.img = img;
    this.txt = txt;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the layout params here, and it is used for the add only when
    // attachToParent is true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.weight_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightTestBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This uses a cast rather than a lookup, because findChildViewById searches only below the
      // root. It runs before any id is assigned, so a root that is not a ConstraintLayout throws a
      // ClassCastException.
      ConstraintLayout cytContainer = (ConstraintLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new WeightTestBinding((ConstraintLayout) rootView, cytContainer, img, txt, viewPager);
    }
    // For example, if img and txt are found but view_pager is not, id holds R.id.view_pager and
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
