/*
 * Binds the dialog_common layout: a FrameLayout root with a FrameLayout fyt_customer, two
 * LinearLayouts and four TextViews, including txt_cancel and txt_confirm. inflate creates the tree
 * and passes it to bind, which resolves the seven views by id and calls the private constructor
 * only once all are found. Callers then read the public final fields. The structure matches the
 * dialog_buy_gas binding, with tv_des and txt_cancel in place of iv_close and rv_buy_oil.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fytCustomer;

  @NonNull
  public final LinearLayout lytButtonPanel;

  @NonNull
  public final LinearLayout lytContainer;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns the views bind found; the fields are final and never reassigned.
   */
  private DialogCommonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fytCustomer,
      @NonNull LinearLayout lytButtonPanel, @NonNull LinearLayout lytContainer,
      @NonNull TextView tvDes, @NonNull TextView txtCancel, @NonNull TextView txtConfirm,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.fytCustomer = fytCustomer;
    this.lytButtonPanel = lytButtonPanel;
    this.lytContainer = lytContainer;
    this.tvDes = tvDes;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false, so parent, when given, only shapes layout params; attaching depends
    // on the flag.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order below rootView, and the first missing id stops the search. Its
   * resource name, e.g. "com.melnetro.zenvevel:id/tv_des", is put in the exception.
   */
  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fyt_customer;
      FrameLayout fytCustomer = ViewBindings.findChildViewById(rootView, id);
      if (fytCustomer == null) {
        break missingId;
      }

      id = R.id.lyt_button_panel;
      LinearLayout lytButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (lytButtonPanel == null) {
        break missingId;
      }

      id = R.id.lyt_container;
      LinearLayout lytContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytContainer == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type fails this cast with a
      // ClassCastException.
      return new DialogCommonBinding((FrameLayout) rootView, fytCustomer, lytButtonPanel,
          lytContainer, tvDes, txtCancel, txtConfirm, txtTitle);
    }
    // id keeps the value set just before the failing lookup, which getResourceName resolves
    // through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
