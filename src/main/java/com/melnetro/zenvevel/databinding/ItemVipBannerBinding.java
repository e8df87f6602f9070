/*
 * Gives typed access to the views of the item_vip_banner layout, whose root is a LinearLayout. The
 * inflate overloads inflate that layout and pass the root to bind, which looks up three child
 * views by id and fails on the first one missing. lytContainer is not looked up at all: it is the
 * root view itself, so it and getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemVipBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSkill;

  @NonNull
  public final LinearLayout lytContainer;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtSkill;

  private ItemVipBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSkill,
      @NonNull LinearLayout lytContainer, @NonNull TextView txtInfo, @NonNull TextView txtSkill) {
    this.rootView = rootView;
    this.imgSkill = imgSkill;
    this.lytContainer = lytContainer;
    this.txtInfo = txtInfo;
    this.txtSkill = txtSkill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBannerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.img_skill;
      ImageView imgSkill = ViewBindings.findChildViewById(rootView, id);
      if (imgSkill == null) {
        break missingId;
      }

      // No lookup and no id check for this one: the root itself is the container, and this cast
      // throws ClassCastException before txt_info is checked if the root is not a LinearLayout.
      LinearLayout lytContainer = (LinearLayout) rootView;

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_skill;
      TextView txtSkill = ViewBindings.findChildViewById(rootView, id);
      if (txtSkill == null) {
        break missingId;
      }

      return new ItemVipBannerBinding((LinearLayout) rootView, imgSkill, lytContainer, txtInfo,
          txtSkill);
    }
    // For example, when img_skill is found but txt_info is not, id still holds R.id.txt_info, so
    // the message names txt_info and txt_skill is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
