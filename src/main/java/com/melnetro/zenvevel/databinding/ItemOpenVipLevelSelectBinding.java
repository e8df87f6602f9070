/*
 * Binds the item_open_vip_level_select layout, which has the same twelve named views as
 * ItemOpenVipLevelBinding plus spaceTop, under a ConstraintLayout root. inflate builds the layout
 * and hands its root to bind. bind checks thirteen ids in a fixed order and throws on the first
 * one missing. The constructor is private and runs only after all lookups succeed, so every public
 * field is non-null once an instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemOpenVipLevelSelectBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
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

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final Space space;

  /**
   * Typed as plain View, so bind accepts any view class under space_top and only checks that it
   * exists.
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
   * Receives views that bind has already null-checked; it validates nothing itself.
   */
  private ItemOpenVipLevelSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgActivityFemaleLeft1, @NonNull ImageView imgActivityFemaleLeft2,
      @NonNull ImageView imgActivityFemaleRight1, @NonNull ImageView imgActivityFemaleRight2,
      @NonNull ImageView imgActivityFemaleTop, @NonNull LinearLayout llPriceContainer,
      @NonNull Space space, @NonNull View spaceTop, @NonNull TextView txtAfter,
      @NonNull TextView txtDicounts, @NonNull TextView txtName, @NonNull TextView txtPrePrice,
      @NonNull TextView txtUnitPrice) {
    this.rootView = rootView;
    this.imgActivityFemaleLeft1 = imgActivityFemaleLeft1;
    this.imgActivityFemaleLeft2 = imgActivityFemaleLeft2;
    this.imgActivityFemaleRight1 = imgActivityFemaleRight1;
    this.imgActivityFemaleRight2 = imgActivityFemaleRight2;
    this.imgActivityFemaleTop = imgActivityFemaleTop;
    this.llPriceContainer = llPriceContainer;
    this.space = space;
    this.spaceTop = spaceTop;
    this.txtAfter = txtAfter;
    this.txtDicounts = txtDicounts;
    this.txtName = txtName;
    this.txtPrePrice = txtPrePrice;
    this.txtUnitPrice = txtUnitPrice;
  }

  /**
   * Returns the ConstraintLayout root. Unless inflate attached it, the caller must add it to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenVipLevelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout_* attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenVipLevelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value equal to the layout's root rather than parent, while parent
    // still provides layout params. Any attaching happens in the step below.
    View root = inflater.inflate(R.layout.item_open_vip_level_select, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if space_top is absent, seven lookups succeed and the eighth breaks out with id equal
   * to R.id.space_top. Only that first missing id is reported, even if later ones are also absent.
   */
  @NonNull
  public static ItemOpenVipLevelSelectBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.img_activity_female_left_1;
      // For typed fields such as this ImageView, a view of another class under the id fails with
      // ClassCastException, not the missing-view error.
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

      id = R.id.ll_price_container;
      LinearLayout llPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPriceContainer == null) {
        break missingId;
      }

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

      // Runs only after all thirteen lookups found their views.
      return new ItemOpenVipLevelSelectBinding((ConstraintLayout) rootView, imgActivityFemaleLeft1,
          imgActivityFemaleLeft2, imgActivityFemaleRight1, imgActivityFemaleRight2,
          imgActivityFemaleTop, llPriceContainer, space, spaceTop, txtAfter, txtDicounts, txtName,
          txtPrePrice, txtUnitPrice);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
