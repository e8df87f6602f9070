/*
 * Holds the views of the item_recharge_sort layout: three TextViews and an ImageView found by id
 * below the root, plus the root itself, exposed both privately and as the public field container.
 * inflate builds the tree from R.layout.item_recharge_sort and hands its root to bind. bind checks
 * that the root is a ConstraintLayout, finds the children in order and throws a
 * NullPointerException naming the first id that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemRechargeSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container is the root view itself, not a child: bind takes both this field and rootView from
   * the same object, so they refer to the same layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageItemDiamond;

  @NonNull
  public final TextView textDiamondNum;

  @NonNull
  public final TextView textPriceNow;

  @NonNull
  public final TextView textPricePre;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as container.
   */
  private ItemRechargeSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageItemDiamond,
      @NonNull TextView textDiamondNum, @NonNull TextView textPriceNow,
      @NonNull TextView textPricePre) {
    this.rootView = rootView;
    this.container = container;
    this.imageItemDiamond = imageItemDiamond;
    this.textDiamondNum = textDiamondNum;
    this.textPriceNow = textPriceNow;
    this.textPricePre = textPricePre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params; the explicit addView below does any
    // attaching, so root is the item view passed to bind.
    View root = inflater.inflate(R.layout.item_recharge_sort, parent, false);
    // This addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked. Because container is not looked up by id,
      // no missing-id error can ever name it.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here each lookup that returns null breaks to the code after the block, with id still
      // holding the id of that lookup.
      id = R.id.image_item_diamond;
      ImageView imageItemDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imageItemDiamond == null) {
        break missingId;
      }

      id = R.id.text_diamond_num;
      TextView textDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (textDiamondNum == null) {
        break missingId;
      }

      id = R.id.text_price_now;
      TextView textPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (textPriceNow == null) {
        break missingId;
      }

      id = R.id.text_price_pre;
      TextView textPricePre = ViewBindings.findChildViewById(rootView, id);
      if (textPricePre == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it already passed the same cast for
      // container.
      return new ItemRechargeSortBinding((ConstraintLayout) rootView, container, imageItemDiamond,
          textDiamondNum, textPriceNow, textPricePre);
    }
    // The full resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
