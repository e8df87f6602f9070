/*
 * Gives typed access to the tab_main_item layout: a FrameLayout root holding one plain View, two
 * image views and two text views. inflate builds the tree and passes it to bind, and bind can also
 * be called on an existing tree. bind looks up the five children in declaration order and either
 * returns a fully populated binding or throws, naming the first id it could not find. The root
 * must be a FrameLayout, because bind casts it when it constructs the instance.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class TabMainItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View ivUnreadFlag;

  @NonNull
  public final ImageView tabMainImage;

  @NonNull
  public final ImageView tabMainImageJourneySelect;

  @NonNull
  public final TextView tabMainText;

  @NonNull
  public final TextView tabMainTextJourneySelect;

  private TabMainItemBinding(@NonNull FrameLayout rootView, @NonNull View ivUnreadFlag,
      @NonNull ImageView tabMainImage, @NonNull ImageView tabMainImageJourneySelect,
      @NonNull TextView tabMainText, @NonNull TextView tabMainTextJourneySelect) {
    this.rootView = rootView;
    this.ivUnreadFlag = ivUnreadFlag;
    this.tabMainImage = tabMainImage;
    this.tabMainImageJourneySelect = tabMainImageJourneySelect;
    this.tabMainText = tabMainText;
    this.tabMainTextJourneySelect = tabMainTextJourneySelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach getRoot() itself before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root's layout params resolve
    // against parent, and adding happens only through the addView below when requested. A null
    // parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.tab_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_unread_flag;
      View ivUnreadFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadFlag == null) {
        break missingId;
      }

      id = R.id.tab_main_image;
      ImageView tabMainImage = ViewBindings.findChildViewById(rootView, id);
      if (tabMainImage == null) {
        break missingId;
      }

      id = R.id.tab_main_image_journey_select;
      ImageView tabMainImageJourneySelect = ViewBindings.findChildViewById(rootView, id);
      if (tabMainImageJourneySelect == null) {
        break missingId;
      }

      id = R.id.tab_main_text;
      TextView tabMainText = ViewBindings.findChildViewById(rootView, id);
      if (tabMainText == null) {
        break missingId;
      }

      id = R.id.tab_main_text_journey_select;
      TextView tabMainTextJourneySelect = ViewBindings.findChildViewById(rootView, id);
      if (tabMainTextJourneySelect == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a FrameLayout passes every lookup and then
      // throws ClassCastException instead of the missing-view exception.
      return new TabMainItemBinding((FrameLayout) rootView, ivUnreadFlag, tabMainImage,
          tabMainImageJourneySelect, tabMainText, tabMainTextJourneySelect);
    }
    // getResourceName turns the numeric id into the resource's full name for the message, for
    // example the tab_main_text entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
