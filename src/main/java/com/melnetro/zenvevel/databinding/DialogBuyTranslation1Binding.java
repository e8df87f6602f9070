/*
 * Binds the dialog_buy_translation_1 layout, rooted at a LinearLayout: inflate builds the views
 * and bind looks up nine children by id, keeping them in public final fields. They are an
 * ImageView, three LinearLayouts, a RecyclerView, a Space and three TextViews. bind is the only
 * path to the private constructor and reaches it only after all nine lookups succeed, so every
 * field of a returned binding is set.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class DialogBuyTranslation1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout llAgreementBtn;

  @NonNull
  public final LinearLayout llAutomaticRenewAgreement;

  @NonNull
  public final LinearLayout llTranslationServiceAgreement;

  @NonNull
  public final RecyclerView rcvTranslationProduct;

  /**
   * bind requires this Space like any other view, so changing its id in the layout makes bind
   * throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView textBuyNow;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTranslationFreeOut;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private DialogBuyTranslation1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClose, @NonNull LinearLayout llAgreementBtn,
      @NonNull LinearLayout llAutomaticRenewAgreement,
      @NonNull LinearLayout llTranslationServiceAgreement,
      @NonNull RecyclerView rcvTranslationProduct, @NonNull Space space,
      @NonNull TextView textBuyNow, @NonNull TextView textTitle,
      @NonNull TextView textTranslationFreeOut) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.llAgreementBtn = llAgreementBtn;
    this.llAutomaticRenewAgreement = llAutomaticRenewAgreement;
    this.llTranslationServiceAgreement = llTranslationServiceAgreement;
    this.rcvTranslationProduct = rcvTranslationProduct;
    this.space = space;
    this.textBuyNow = textBuyNow;
    this.textTitle = textTitle;
    this.textTranslationFreeOut = textTranslationFreeOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the same object bind received and cast.
    return rootView;
  }

  @NonNull
  public static DialogBuyTranslation1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyTranslation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the decision rests with the flag below; parent still provides
    // layout params when non-null.
    View root = inflater.inflate(R.layout.dialog_buy_translation_1, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched below rootView in field order, and the first absent one ends the search.
   * Its resource name goes into the exception, e.g. "com.melnetro.zenvevel:id/ll_agreement_btn".
   */
  @NonNull
  public static DialogBuyTranslation1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_close;
      // findChildViewById returns a generic type, so if the view with this id is not an ImageView
      // the assignment throws a ClassCastException rather than breaking out.
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.ll_agreement_btn;
      LinearLayout llAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementBtn == null) {
        break missingId;
      }

      id = R.id.ll_automatic_renew_agreement;
      LinearLayout llAutomaticRenewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAutomaticRenewAgreement == null) {
        break missingId;
      }

      id = R.id.ll_translation_service_agreement;
      LinearLayout llTranslationServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llTranslationServiceAgreement == null) {
        break missingId;
      }

      id = R.id.rcv_translation_product;
      RecyclerView rcvTranslationProduct = ViewBindings.findChildViewById(rootView, id);
      if (rcvTranslationProduct == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_buy_now;
      TextView textBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (textBuyNow == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_translation_free_out;
      TextView textTranslationFreeOut = ViewBindings.findChildViewById(rootView, id);
      if (textTranslationFreeOut == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException after all
      // lookups have passed.
      return new DialogBuyTranslation1Binding((LinearLayout) rootView, imageClose, llAgreementBtn,
          llAutomaticRenewAgreement, llTranslationServiceAgreement, rcvTranslationProduct, space,
          textBuyNow, textTitle, textTranslationFreeOut);
    }
    // id names the lookup that broke out, so the message points at that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
