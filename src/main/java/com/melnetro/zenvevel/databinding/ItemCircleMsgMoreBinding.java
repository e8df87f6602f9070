/*
 * Binds item_circle_msg_more, for which bind needs no child views, so the holder only wraps its
 * LinearLayout root. The inflate overloads build the tree and hand it to bind, which checks for
 * null and casts.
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

public final class ItemCircleMsgMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCircleMsgMoreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleMsgMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleMsgMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; addView does that when asked, and then a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_circle_msg_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleMsgMoreBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, this explicit check is the only guard before the cast. It gives
    // a NullPointerException labeled rootView when a caller passes null despite the @NonNull
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemCircleMsgMoreBinding((LinearLayout) rootView);
  }
}
