/*
 * Maps the views of the layout_cover_mine_wallet resource to typed fields on a RelativeLayout
 * root. inflate builds the layout from the resource and always finishes in bind. bind resolves
 * five required children in a fixed order and stores them, with the root, in an instance whose
 * fields are final. Any missing child stops binding with a NullPointerException that names its ID.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutCoverMineWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final FrameLayout flRecharge;

  @NonNull
  public final ImageView imgAuthArrow;

  @NonNull
  public final LinearLayout llMineWalletTips;

  @NonNull
  public final TextView textBlueRecharge;

  /**
   * Private, and called only from bind once all five children are known to be non-null.
   */
  private LayoutCoverMineWalletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cross,
      @NonNull FrameLayout flRecharge, @NonNull ImageView imgAuthArrow,
      @NonNull LinearLayout llMineWalletTips, @NonNull TextView textBlueRecharge) {
    this.rootView = rootView;
    this.cross = cross;
    this.flRecharge = flRecharge;
    this.imgAuthArrow = imgAuthArrow;
    this.llMineWalletTips = llMineWalletTips;
    this.textBlueRecharge = textBlueRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only provides layout params. Attaching is left to the explicit addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_cover_mine_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverMineWalletBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the child that was not
    // found. For example, a layout missing fl_recharge reports fl_recharge, and the three later
    // IDs are never checked.
    missingId: {
      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.fl_recharge;
      FrameLayout flRecharge = ViewBindings.findChildViewById(rootView, id);
      if (flRecharge == null) {
        break missingId;
      }

      id = R.id.img_auth_arrow;
      ImageView imgAuthArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgAuthArrow == null) {
        break missingId;
      }

      id = R.id.ll_mine_wallet_tips;
      LinearLayout llMineWalletTips = ViewBindings.findChildViewById(rootView, id);
      if (llMineWalletTips == null) {
        break missingId;
      }

      id = R.id.text_blue_recharge;
      TextView textBlueRecharge = ViewBindings.findChildViewById(rootView, id);
      if (textBlueRecharge == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new LayoutCoverMineWalletBinding((RelativeLayout) rootView, cross, flRecharge,
          imgAuthArrow, llMineWalletTips, textBlueRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name from getResourceName is of the form package:id/entry, so the message might end in
    // id/text_blue_recharge.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
