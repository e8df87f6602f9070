/*
 * Binds the fourteen required views of the activity_open_vip layout, with a LinearLayout root, to
 * typed final fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each view by ID in a fixed order and builds the binding only if all are found.
 * Otherwise it throws a NullPointerException naming the first missing ID. A view found under an
 * expected ID but of another class throws ClassCastException where it is assigned.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityOpenVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVipDatailContainer;

  @NonNull
  public final LinearLayout lytVipBuyFree;

  @NonNull
  public final RecyclerView rcvBanner;

  @NonNull
  public final RecyclerView rcvVipLevel;

  /**
   * Typed as plain View, unlike spaceAskHelp, so the view under this ID may be of any class
   * without a cast failure in bind.
   */
  @NonNull
  public final View space;

  /**
   * Typed as android.widget.Space, so bind fails with ClassCastException if the view under
   * space_ask_help is of another class.
   */
  @NonNull
  public final Space spaceAskHelp;

  @NonNull
  public final TextView textAskHelp;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvDialogOpenVipOr;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipPrePrice;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView txtInviteCountLast;

  @NonNull
  public final TextView txtVipBuy;

  private ActivityOpenVipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVipDatailContainer, @NonNull LinearLayout lytVipBuyFree,
      @NonNull RecyclerView rcvBanner, @NonNull RecyclerView rcvVipLevel, @NonNull View space,
      @NonNull Space spaceAskHelp, @NonNull TextView textAskHelp, @NonNull ToolbarView toolbar,
      @NonNull TextView tvDialogOpenVipOr, @NonNull TextView tvVipName,
      @NonNull TextView tvVipPrePrice, @NonNull TextView tvVipPrice,
      @NonNull TextView txtInviteCountLast, @NonNull TextView txtVipBuy) {
    this.rootView = rootView;
    this.llVipDatailContainer = llVipDatailContainer;
    this.lytVipBuyFree = lytVipBuyFree;
    this.rcvBanner = rcvBanner;
    this.rcvVipLevel = rcvVipLevel;
    this.space = space;
    this.spaceAskHelp = spaceAskHelp;
    this.textAskHelp = textAskHelp;
    this.toolbar = toolbar;
    this.tvDialogOpenVipOr = tvDialogOpenVipOr;
    this.tvVipName = tvVipName;
    this.tvVipPrePrice = tvVipPrePrice;
    this.tvVipPrice = tvVipPrice;
    this.txtInviteCountLast = txtInviteCountLast;
    this.txtVipBuy = txtVipBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. parent
    // only supplies layout params unless attachToParent is true, in which case parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.ll_vip_datail_container;
      LinearLayout llVipDatailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVipDatailContainer == null) {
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
      // Because the variable is a View, type inference makes this lookup accept any view, so only
      // a missing ID can fail this step.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_ask_help;
      Space spaceAskHelp = ViewBindings.findChildViewById(rootView, id);
      if (spaceAskHelp == null) {
        break missingId;
      }

      id = R.id.text_ask_help;
      TextView textAskHelp = ViewBindings.findChildViewById(rootView, id);
      if (textAskHelp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dialog_open_vip_or;
      TextView tvDialogOpenVipOr = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOpenVipOr == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_pre_price;
      TextView tvVipPrePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrePrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.txt_invite_count_last;
      TextView txtInviteCountLast = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteCountLast == null) {
        break missingId;
      }

      id = R.id.txt_vip_buy;
      TextView txtVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtVipBuy == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is cast to LinearLayout only
      // here, so a wrong root type shows up as ClassCastException rather than as a missing view.
      return new ActivityOpenVipBinding((LinearLayout) rootView, llVipDatailContainer, lytVipBuyFree,
          rcvBanner, rcvVipLevel, space, spaceAskHelp, textAskHelp, toolbar, tvDialogOpenVipOr,
          tvVipName, tvVipPrePrice, tvVipPrice, txtInviteCountLast, txtVipBuy);
    }
    // The message carries the full resource name, for example
    // "com.melnetro.zenvevel:id/txt_vip_buy" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which is the type callers must catch when binding a view
    // that may lack one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
