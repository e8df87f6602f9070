/*
 * Binds the dialog_buy_pink_diamond layout: inflate creates the ConstraintLayout tree and bind
 * resolves ten child views by id into public final fields: two ImageViews, one RecyclerView and
 * seven TextViews. The order is fixed: inflate goes through bind, and bind calls the private
 * constructor only when every view was found. A failed lookup ends in a NullPointerException
 * naming the missing id, rather than a binding with null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class DialogBuyPinkDiamondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageDiamond;

  @NonNull
  public final RecyclerView rcvTranslationProduct;

  @NonNull
  public final TextView textAskHelp;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textBuyNow;

  @NonNull
  public final TextView textDiamondNum;

  @NonNull
  public final TextView textNumAll;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtPrice;

  /**
   * Holds exactly what bind found; the fields are final, so a binding keeps referring to the same
   * views after creation.
   */
  private DialogBuyPinkDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imageDiamond,
      @NonNull RecyclerView rcvTranslationProduct, @NonNull TextView textAskHelp,
      @NonNull TextView textBalance, @NonNull TextView textBuyNow,
      @NonNull TextView textDiamondNum, @NonNull TextView textNumAll,
      @NonNull TextView textTitle, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageDiamond = imageDiamond;
    this.rcvTranslationProduct = rcvTranslationProduct;
    this.textAskHelp = textAskHelp;
    this.textBalance = textBalance;
    this.textBuyNow = textBuyNow;
    this.textDiamondNum = textDiamondNum;
    this.textNumAll = textNumAll;
    this.textTitle = textTitle;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyPinkDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the binding of the unattached root; the caller decides
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyPinkDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here, so parent only contributes layout params, and bind runs on
    // the new root either way.
    View root = inflater.inflate(R.layout.dialog_buy_pink_diamond, parent, false);
    if (attachToParent) {
      // This runs only for a true flag and needs parent to be non-null; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in field order from image_close to txt_price. For example, with text_balance
   * and text_title both absent, the checks stop at text_balance and only
   * "com.melnetro.zenvevel:id/text_balance" ends up in the message.
   */
  @NonNull
  public static DialogBuyPinkDiamondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_diamond;
      ImageView imageDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imageDiamond == null) {
        break missingId;
      }

      id = R.id.rcv_translation_product;
      RecyclerView rcvTranslationProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcvTranslationProduct == null) {
        break missingId;
      }

      id = R.id.text_ask_help;
      TextView textAskHelp = ViewBindings.findChildViewById(rootView, id);
      if (textAskHelp == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_buy_now;
      TextView textBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (textBuyNow == null) {
        break missingId;
      }

      id = R.id.text_diamond_num;
      TextView textDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (textDiamondNum == null) {
        break missingId;
      }

      id = R.id.text_num_all;
      TextView textNumAll = ViewBindings.findChildViewById(rootView, id);
      if (textNumAll == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // All ten views are non-null at this point; rootView must be a ConstraintLayout or the cast
      // throws a ClassCastException.
      return new DialogBuyPinkDiamondBinding((ConstraintLayout) rootView, imageClose, imageDiamond,
          rcvTranslationProduct, textAskHelp, textBalance, textBuyNow, textDiamondNum, textNumAll,
          textTitle, txtPrice);
    }
    // getResourceName resolves id against rootView's resources, giving the package:type/name
    // string appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
