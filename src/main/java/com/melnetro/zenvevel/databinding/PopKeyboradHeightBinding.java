/*
 * Wraps the pop_keyborad_height layout, a single LinearLayout. bind checks and casts the root,
 * then stores the same object twice: as rootView for getRoot and as the public popuplayout field.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.R;

public final class PopKeyboradHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so any change made through either reference affects the one view.
   */
  @NonNull
  public final LinearLayout popuplayout;

  private PopKeyboradHeightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popuplayout) {
    this.rootView = rootView;
    this.popuplayout = popuplayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopKeyboradHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopKeyboradHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_keyborad_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopKeyboradHeightBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // popuplayout is the root view itself rather than a child, so it is obtained by a cast instead
    // of by an id lookup.
    LinearLayout popuplayout = (LinearLayout) rootView;

    return new PopKeyboradHeightBinding((LinearLayout) rootView, popuplayout);
  }
}
