/*
 * Binds the dialog_buy_free_chat layout: inflate inflates it and passes the root to bind, which
 * resolves an ImageView, two LinearLayouts and three TextViews by id. It keeps them, with the
 * ConstraintLayout root, in public final fields. Instances exist only after every lookup succeeds,
 * because the private constructor is reached from bind alone; otherwise bind throws.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class DialogBuyFreeChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout lytPrice;

  @NonNull
  public final LinearLayout lytTitle;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTip;

  /**
   * Stores the views found by bind; nothing is looked up here, so the arguments fix what each
   * field refers to for the life of the binding.
   */
  private DialogBuyFreeChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCancel,
      @NonNull LinearLayout lytPrice, @NonNull LinearLayout lytTitle, @NonNull TextView txtBuy,
      @NonNull TextView txtPrice, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.lytPrice = lytPrice;
    this.lytTitle = lytTitle;
    this.txtBuy = txtBuy;
    this.txtPrice = txtPrice;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyFreeChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params from the root's layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyFreeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching while still letting parent shape the root's
    // layout params; attaching happens next only when asked.
    View root = inflater.inflate(R.layout.dialog_buy_free_chat, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches this call on null and throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run img_cancel, lyt_price, lyt_title, txt_buy, txt_price, txt_tip. If txt_buy and
   * txt_tip are both absent, only "com.melnetro.zenvevel:id/txt_buy" is reported.
   */
  @NonNull
  public static DialogBuyFreeChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.lyt_price;
      LinearLayout lytPrice = ViewBindings.findChildViewById(rootView, id);
      if (lytPrice == null) {
        break missingId;
      }

      id = R.id.lyt_title;
      LinearLayout lytTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytTitle == null) {
        break missingId;
      }

      id = R.id.txt_buy;
      TextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast requires rootView to be a
      // ConstraintLayout.
      return new DialogBuyFreeChatBinding((ConstraintLayout) rootView, imgCancel, lytPrice,
          lytTitle, txtBuy, txtPrice, txtTip);
    }
    // id still holds the constant of the lookup that failed, and getResourceName turns it into the
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
