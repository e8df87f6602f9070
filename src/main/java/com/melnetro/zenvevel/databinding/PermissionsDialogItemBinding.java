/*
 * Binds the permissions_dialog_item layout, a LinearLayout root with two required TextViews, go
 * and textContractTips, to public fields. inflate inflates and optionally attaches the layout and
 * then calls bind. bind finds go and then textContractTips under the root, and throws a
 * NullPointerException naming the first ID not found.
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

public final class PermissionsDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView go;

  @NonNull
  public final TextView textContractTips;

  private PermissionsDialogItemBinding(@NonNull LinearLayout rootView, @NonNull TextView go,
      @NonNull TextView textContractTips) {
    this.rootView = rootView;
    this.go = go;
    this.textContractTips = textContractTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; a non-null parent only supplies
    // LayoutParams until addView attaches the root.
    View root = inflater.inflate(R.layout.permissions_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsDialogItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.go;
      TextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      // Reached only if go was found, so a missing text_contract_tips is reported only when go is
      // present.
      id = R.id.text_contract_tips;
      TextView textContractTips = ViewBindings.findChildViewById(rootView, id);
      if (textContractTips == null) {
        break missingId;
      }

      return new PermissionsDialogItemBinding((LinearLayout) rootView, go, textContractTips);
    }
    // The message ends with the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
