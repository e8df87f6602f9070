/*
 * Binds the item_circle_detail layout, a LinearLayout root holding an address container and four
 * text views, to a typed holder. The inflate overloads build the view tree and hand it to bind.
 * bind looks up each child by id in a fixed order and constructs the holder only when all five are
 * present. The first absent view ends the search and is reported by its resource name.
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

/**
 * The constructor is private and called only from bind after every lookup has succeeded, so no
 * public field of an instance is ever null.
 */
public final class ItemCircleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemCircleAddressContainer;

  @NonNull
  public final TextView tvItemCircleAddress;

  @NonNull
  public final TextView tvItemCircleContent;

  @NonNull
  public final TextView tvItemCircleContentTranslation;

  @NonNull
  public final TextView tvItemCircleSeeContentTrans;

  private ItemCircleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemCircleAddressContainer,
      @NonNull TextView tvItemCircleAddress, @NonNull TextView tvItemCircleContent,
      @NonNull TextView tvItemCircleContentTranslation,
      @NonNull TextView tvItemCircleSeeContentTrans) {
    this.rootView = rootView;
    this.llItemCircleAddressContainer = llItemCircleAddressContainer;
    this.tvItemCircleAddress = tvItemCircleAddress;
    this.tvItemCircleContent = tvItemCircleContent;
    this.tvItemCircleContentTranslation = tvItemCircleContentTranslation;
    this.tvItemCircleSeeContentTrans = tvItemCircleSeeContentTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree. With no parent, the root's layout_ attributes are not turned into
    // layout parameters, and the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView still applies the parent's layout parameters
    // while the attach decision is made here. A true attachToParent requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several views are absent, only the first in this
      // sequence is named in the exception, so the address container is reported before any text
      // view.
      id = R.id.ll_item_circle_address_container;
      LinearLayout llItemCircleAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemCircleAddressContainer == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_address;
      TextView tvItemCircleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_content;
      TextView tvItemCircleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleContent == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_content_translation;
      TextView tvItemCircleContentTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleContentTranslation == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_see_content_trans;
      TextView tvItemCircleSeeContentTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleSeeContentTrans == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed. If item_circle_detail's top
      // element is not a LinearLayout, it throws ClassCastException rather than the named-view
      // error.
      return new ItemCircleDetailBinding((LinearLayout) rootView, llItemCircleAddressContainer,
          tvItemCircleAddress, tvItemCircleContent, tvItemCircleContentTranslation,
          tvItemCircleSeeContentTrans);
    }
    // Only reached through break missingId; id still holds the failed lookup, so the message names
    // that resource, e.g. "com.melnetro.zenvevel:id/tv_item_circle_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
