/*
 * Binds the dialog_buy_gas layout, whose root is a FrameLayout: inflate builds the view tree and
 * bind finds seven child views by id, among them the RecyclerView rv_buy_oil, and stores them in
 * public final fields. bind either returns a binding with every field set or throws, so callers
 * never see a partly filled instance. getRoot gives back the root that bind received.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class DialogBuyGasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fytCustomer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lytButtonPanel;

  @NonNull
  public final LinearLayout lytContainer;

  @NonNull
  public final RecyclerView rvBuyOil;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so that only bind can create an instance, and only after checking each lookup.
   */
  private DialogBuyGasBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fytCustomer,
      @NonNull ImageView ivClose, @NonNull LinearLayout lytButtonPanel,
      @NonNull LinearLayout lytContainer, @NonNull RecyclerView rvBuyOil,
      @NonNull TextView txtConfirm, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.fytCustomer = fytCustomer;
    this.ivClose = ivClose;
    this.lytButtonPanel = lytButtonPanel;
    this.lytContainer = lytContainer;
    this.rvBuyOil = rvBuyOil;
    this.txtConfirm = txtConfirm;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyGasBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false here; whether to attach is decided by the flag below, and a
    // true flag needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_buy_gas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fyt_customer, iv_close, lyt_button_panel, lyt_container, rv_buy_oil, txt_confirm and
   * txt_title in that order and stops at the first that is absent. If rv_buy_oil is missing, the
   * exception reads "Missing required view with ID: com.melnetro.zenvevel:id/rv_buy_oil" even when
   * txt_confirm is missing too.
   */
  @NonNull
  public static DialogBuyGasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fyt_customer;
      FrameLayout fytCustomer = ViewBindings.findChildViewById(rootView, id);
      if (fytCustomer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.rv_buy_oil;
      RecyclerView rvBuyOil = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyOil == null) {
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

      // The cast throws a ClassCastException unless rootView is a FrameLayout.
      return new DialogBuyGasBinding((FrameLayout) rootView, fytCustomer, ivClose, lytButtonPanel,
          lytContainer, rvBuyOil, txtConfirm, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
