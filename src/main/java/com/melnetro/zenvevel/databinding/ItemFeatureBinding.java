/*
 * Binds the item_feature layout, a ConstraintLayout root with two images, two text views, a plain
 * view and a Group, to typed fields. The inflate overloads build the tree and delegate to bind.
 * bind resolves each child in declaration order and fails on the first missing id, reporting it by
 * resource name.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that draws nothing itself. Changes to its visibility or
   * elevation are applied to the views it references, so one call shows or hides them together.
   */
  @NonNull
  public final Group groupGoOver;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgGoOver;

  @NonNull
  public final TextView txtGoOpen;

  @NonNull
  public final TextView txtGoOver;

  @NonNull
  public final View viewGoOver;

  /**
   * Reached only from bind, after all six children have been found.
   */
  private ItemFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupGoOver,
      @NonNull ImageView img, @NonNull ImageView imgGoOver, @NonNull TextView txtGoOpen,
      @NonNull TextView txtGoOver, @NonNull View viewGoOver) {
    this.rootView = rootView;
    this.groupGoOver = groupGoOver;
    this.img = img;
    this.imgGoOver = imgGoOver;
    this.txtGoOpen = txtGoOpen;
    this.txtGoOver = txtGoOver;
    this.viewGoOver = viewGoOver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. attachToParent adds the view afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.group_go_over;
      // The explicit casts fail with ClassCastException if the view found under an id is of
      // another class. Only a null result leads to the missing-view error.
      Group groupGoOver = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupGoOver == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_go_over;
      ImageView imgGoOver = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGoOver == null) {
        break missingId;
      }

      id = R.id.txt_go_open;
      TextView txtGoOpen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGoOpen == null) {
        break missingId;
      }

      id = R.id.txt_go_over;
      TextView txtGoOver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGoOver == null) {
        break missingId;
      }

      id = R.id.view_go_over;
      View viewGoOver = ViewBindings.findChildViewById(rootView, id);
      if (viewGoOver == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // ConstraintLayout fails at this point even when all children exist.
      return new ItemFeatureBinding((ConstraintLayout) rootView, groupGoOver, img, imgGoOver,
          txtGoOpen, txtGoOver, viewGoOver);
    }
    // id still holds the lookup that failed, so the message names that one view even if others are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
