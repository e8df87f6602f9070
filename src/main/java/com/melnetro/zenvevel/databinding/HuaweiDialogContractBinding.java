/*
 * Binds a dialog layout with a LinearLayout root and three TextViews under text_agree,
 * text_contract_tips and text_disagree. inflate builds the tree from the layout resource and hands
 * its root to bind, optionally adding it to a parent first. bind finds the three children in that
 * order and builds the binding, or throws naming the first missing id. The instance keeps only
 * these references.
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

public final class HuaweiDialogContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAgree;

  @NonNull
  public final TextView textContractTips;

  @NonNull
  public final TextView textDisagree;

  private HuaweiDialogContractBinding(@NonNull LinearLayout rootView, @NonNull TextView textAgree,
      @NonNull TextView textContractTips, @NonNull TextView textDisagree) {
    this.rootView = rootView;
    this.textAgree = textAgree;
    this.textContractTips = textContractTips;
    this.textDisagree = textDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuaweiDialogContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuaweiDialogContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the root take layout parameters from parent while it stays
    // detached until the check below.
    View root = inflater.inflate(R.layout.huawei_dialog_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout; the first lookup that fails decides the
   * error message.
   */
  @NonNull
  public static HuaweiDialogContractBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.text_agree;
      TextView textAgree = ViewBindings.findChildViewById(rootView, id);
      if (textAgree == null) {
        break missingId;
      }

      id = R.id.text_contract_tips;
      TextView textContractTips = ViewBindings.findChildViewById(rootView, id);
      if (textContractTips == null) {
        break missingId;
      }

      id = R.id.text_disagree;
      TextView textDisagree = ViewBindings.findChildViewById(rootView, id);
      if (textDisagree == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views.
      return new HuaweiDialogContractBinding((LinearLayout) rootView, textAgree, textContractTips,
          textDisagree);
    }
    // For example, if text_contract_tips is absent, id still holds that id here and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
