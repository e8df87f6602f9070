/*
 * Binds layout item_rv_logout_reason, a LinearLayout root holding one required text view,
 * tv_logout_reason. The inflate overloads inflate the layout and call bind, which returns the pair
 * or throws a NullPointerException naming the id when the text view is absent.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemRvLogoutReasonBinding implements ViewBinding {
  /**
   * Typed LinearLayout. bind casts the root to it when constructing, after the lookup, so a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLogoutReason;

  private ItemRvLogoutReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLogoutReason) {
    this.rootView = rootView;
    this.tvLogoutReason = tvLogoutReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLogoutReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLogoutReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens through addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rv_logout_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLogoutReasonBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    missingId: {
      // Only one id is checked, so any failure message ends in ":id/tv_logout_reason".
      id = R.id.tv_logout_reason;
      TextView tvLogoutReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutReason == null) {
        break missingId;
      }

      return new ItemRvLogoutReasonBinding((LinearLayout) rootView, tvLogoutReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
