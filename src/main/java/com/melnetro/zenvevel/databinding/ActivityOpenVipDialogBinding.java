/*
 * Gives typed, final references to the views of the activity_open_vip_dialog layout, whose root
 * must be a FrameLayout. inflate builds the view tree and hands it to bind; bind can also be
 * called on a tree that is already inflated. bind looks up eight child views by id in a fixed
 * order and throws at the first one that is missing, so a binding either holds every view or is
 * never made. The root fills both rootView and fytContainer, so those two fields name one object.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ActivityOpenVipDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fytContainer;

  @NonNull
  public final ImageView ivDialogOpenVipClose;

  @NonNull
  public final LinearLayout lytVipBuyFree;

  @NonNull
  public final RecyclerView rcvBanner;

  @NonNull
  public final RecyclerView rcvVipLevel;

  @NonNull
  public final View space;

  @NonNull
  public final TextView textAskHelp;

  @NonNull
  public final TextView tvDialogOpenVipOr;

  @NonNull
  public final TextView txtVipBuy;

  private ActivityOpenVipDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fytContainer, @NonNull ImageView ivDialogOpenVipClose,
      @NonNull LinearLayout lytVipBuyFree, @NonNull RecyclerView rcvBanner,
      @NonNull RecyclerView rcvVipLevel, @NonNull View space, @NonNull TextView textAskHelp,
      @NonNull TextView tvDialogOpenVipOr, @NonNull TextView txtVipBuy) {
    this.rootView = rootView;
    // fytContainer is not looked up by id: bind passes rootView here, so it is the same object
    // that getRoot returns.
    this.fytContainer = fytContainer;
    this.ivDialogOpenVipClose = ivDialogOpenVipClose;
    this.lytVipBuyFree = lytVipBuyFree;
    this.rcvBanner = rcvBanner;
    this.rcvVipLevel = rcvVipLevel;
    this.space = space;
    this.textAskHelp = textAskHelp;
    this.tvDialogOpenVipOr = tvDialogOpenVipOr;
    this.txtVipBuy = txtVipBuy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attach set to false, so parent can supply layout
    // params while the attaching is done explicitly below. Passing attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_open_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when every child is present.
      FrameLayout fytContainer = (FrameLayout) rootView;

      id = R.id.iv_dialog_open_vip_close;
      // findChildViewById is generic and the result type comes from this variable. A view that has
      // this id but is not an ImageView therefore fails with ClassCastException at this
      // assignment, rather than breaking out as missing.
      ImageView ivDialogOpenVipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogOpenVipClose == null) {
        break missingId;
      }

      id = R.id.lyt_vip_buy_free;
      LinearLayout lytVipBuyFree = ViewBindings.findChildViewById(rootView, id);
      if (lytVipBuyFree == null) {
        break missingId;
      }

      id = R.id.rcv_banner;
      RecyclerView rcvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rcvBanner == null) {
        break missingId;
      }

      id = R.id.rcv_vip_level;
      RecyclerView rcvVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (rcvVipLevel == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text_ask_help;
      TextView textAskHelp = ViewBindings.findChildViewById(rootView, id);
      if (textAskHelp == null) {
        break missingId;
      }

      id = R.id.tv_dialog_open_vip_or;
      TextView tvDialogOpenVipOr = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOpenVipOr == null) {
        break missingId;
      }

      id = R.id.txt_vip_buy;
      TextView txtVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtVipBuy == null) {
        break missingId;
      }

      return new ActivityOpenVipDialogBinding((FrameLayout) rootView, fytContainer,
          ivDialogOpenVipClose, lytVipBuyFree, rcvBanner, rcvVipLevel, space, textAskHelp,
          tvDialogOpenVipOr, txtVipBuy);
    }
    // id still holds the value set just before the failed lookup. For example, a missing close
    // icon is reported as the package:id/iv_dialog_open_vip_close resource name rather than as a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
