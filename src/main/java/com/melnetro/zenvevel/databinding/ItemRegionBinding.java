/*
 * Holds the views of the item_region layout: a flag ImageView and two TextViews, found by id below
 * a RelativeLayout root. inflate builds the tree from R.layout.item_region and passes its root to
 * bind. bind looks up the flag, then the code text, then the name text, stopping at the first
 * missing view and reporting its resource name in a NullPointerException.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemRegionBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemRegionFlag;

  @NonNull
  public final TextView tvItemRegionCode;

  @NonNull
  public final TextView tvItemRegionName;

  /**
   * Private, so every instance comes from bind with views that were found.
   */
  private ItemRegionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemRegionFlag,
      @NonNull TextView tvItemRegionCode, @NonNull TextView tvItemRegionName) {
    this.rootView = rootView;
    this.ivItemRegionFlag = ivItemRegionFlag;
    this.tvItemRegionCode = tvItemRegionCode;
    this.tvItemRegionName = tvItemRegionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching goes through the explicit addView so
    // the inflated item, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_region, parent, false);
    // When attachToParent is true, parent must not be null, or this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block with id still holding that lookup's id. If, for
    // example, the code and name texts are both missing, only tv_item_region_code is reported,
    // because its lookup runs first.
    missingId: {
      id = R.id.iv_item_region_flag;
      ImageView ivItemRegionFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRegionFlag == null) {
        break missingId;
      }

      id = R.id.tv_item_region_code;
      TextView tvItemRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRegionCode == null) {
        break missingId;
      }

      id = R.id.tv_item_region_name;
      TextView tvItemRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRegionName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // children were found.
      return new ItemRegionBinding((RelativeLayout) rootView, ivItemRegionFlag, tvItemRegionCode,
          tvItemRegionName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
