package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemOpenVipDialogLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgActivityFemaleLeft1;

  @NonNull
  public final ImageView imgActivityFemaleLeft2;

  @NonNull
  public final ImageView imgActivityFemaleRight1;

  @NonNull
  public final ImageView imgActivityFemaleRight2;

  @NonNull
  public final ImageView imgActivityFemaleTop;

  /**
   * bind assigns the lookup under R.id.space to android.widget.Space, so the layout entry must be
   * a Space or subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final Space space;

  /**
   * Unlike space, this field is plain View, so the space_top entry may be of any view class.
   */
  @NonNull
  public final View spaceTop;

  @NonNull
  public final TextView txtAfter;

  @NonNull
  public final TextView txtDicounts;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrePrice;

  @NonNull
  public final TextView txtUnitPrice;

  /**
   * The constructor only stores references; bind is the one place that checks they exist before
   * calling it.
   */
  private ItemOpenVipDialogLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgActivityFemaleLeft1, @NonNull ImageView imgActivityFemaleLeft2,
      @NonNull ImageView imgActivityFemaleRight1, @NonNull ImageView imgActivityFemaleRight2,
      @NonNull ImageView imgActivityFemaleTop, @NonNull Space space, @NonNull View spaceTop,
      @NonNull TextView txtAfter, @NonNull TextView txtDicounts, @NonNull TextView txtName,
      @NonNull TextView txtPrePrice, @NonNull TextView txtUnitPrice) {
    this.rootView = rootView;
    this.imgActivityFemaleLeft1 = imgActivityFemaleLeft1;
    this.imgActivityFemaleLeft2 = imgActivityFemaleLeft2;
    this.imgActivityFemaleRight1 = imgActivityFemaleRight1;
    this.imgActivityFemaleRight2 = imgActivityFemaleRight2;
    this.imgActivityFemaleTop = imgActivityFemaleTop;
    this.space = space;
    this.spaceTop = spaceTop;
    this.txtAfter = txtAfter;
    this.txtDicounts = txtDicounts;
    this.txtName = txtName;
    this.txtPrePrice = txtPrePrice;
    this.txtUnitPrice = txtUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenVipDialogLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenVipDialogLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params. When attachToParent is true,
    // addView attaches the row, and a null parent then fails at that call.
    View root = inflater.inflate(R.layout.item_open_vip_dialog_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenVipDialogLevelBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so breaking out leaves id equal to the first child
    // that was absent. For example, if the five images and space are found but space_top is not,
    // id equals R.id.space_top when the block exits, and none of the five text views are looked
    // up.
    missingId: {
      id = R.id.img_activity_female_left_1;
      ImageView imgActivityFemaleLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityFemaleLeft1 == null) {
        break missingId;
      }

      id = R.id.img_activity_female_left_2;
      ImageView imgActivityFemaleLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityFemaleLeft2 == null) {
        break missingId;
      }

      id = R.id.img_activity_female_right_1;
      ImageView imgActivityFemaleRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityFemaleRight1 == null) {
        break missingId;
      }

      id = R.id.img_activity_female_right_2;
      ImageView imgActivityFemaleRight2 = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityFemaleRight2 == null) {
        break missingId;
      }

      id = R.id.img_activity_female_top;
      ImageView imgActivityFemaleTop = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityFemaleTop == null) {
        break missingId;
      }

      // This lookup is the only one assigned to Space. A view of another class under this id fails
      // with ClassCastException here, not with the missing-view exception below.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_top;
      View spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.txt_after;
      TextView txtAfter = ViewBindings.findChildViewById(rootView, id);
      if (txtAfter == null) {
        break missingId;
      }

      // The id is looked up exactly as txt_dicounts, so the layout entry must carry that same
      // name.
      id = R.id.txt_dicounts;
      TextView txtDicounts = ViewBindings.findChildViewById(rootView, id);
      if (txtDicounts == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_pre_price;
      TextView txtPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrePrice == null) {
        break missingId;
      }

      id = R.id.txt_unit_price;
      TextView txtUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, after all twelve children are
      // found, so a root of another class fails here with ClassCastException.
      return new ItemOpenVipDialogLevelBinding((ConstraintLayout) rootView, imgActivityFemaleLeft1,
          imgActivityFemaleLeft2, imgActivityFemaleRight1, imgActivityFemaleRight2,
          imgActivityFemaleTop, space, spaceTop, txtAfter, txtDicounts, txtName, txtPrePrice,
          txtUnitPrice);
    }
    // Turns the id left by the break into its package:type/entry resource name, so the exception
    // message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
