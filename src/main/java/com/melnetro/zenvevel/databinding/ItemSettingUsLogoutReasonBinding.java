/*
 * Binds the item_setting_us_logout_reason layout, whose root is itself the only view: a TextView
 * exposed both as getRoot() and as textLogoutReasonItem.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnetro.zenvevel.R;

public final class ItemSettingUsLogoutReasonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; no child lookup is involved.
   */
  @NonNull
  public final TextView textLogoutReasonItem;

  private ItemSettingUsLogoutReasonBinding(@NonNull TextView rootView,
      @NonNull TextView textLogoutReasonItem) {
    this.rootView = rootView;
    this.textLogoutReasonItem = textLogoutReasonItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingUsLogoutReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingUsLogoutReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_us_logout_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingUsLogoutReasonBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only check, and it
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root directly means any root that is not a TextView throws ClassCastException.
    TextView textLogoutReasonItem = (TextView) rootView;

    return new ItemSettingUsLogoutReasonBinding((TextView) rootView, textLogoutReasonItem);
  }
}
