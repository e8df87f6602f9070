/*
 * Gathers the eighteen child views of the activity_gas_station layout, under a LinearLayout root,
 * into one object with final, typed fields. Callers get an instance from inflate, which builds the
 * layout and passes its root to bind, or from bind on an existing tree. bind searches for each id
 * in a fixed order, keeps the id it is working on, and either builds the object once every view is
 * found or turns the first id it failed on into a readable resource name for the exception.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityGasStationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adFreeEarnOilEveryDayOneTimes;

  /**
   * Typed as TextView, so the element under btn_buy may be any TextView, which includes a Button
   * subclass.
   */
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnFreeEarnOilEveryDayOneTimes;

  @NonNull
  public final FrameLayout flAddoilAnimContainer;

  /**
   * The five ivGasLevevel fields are separate ImageViews, each bound to its own numbered id rather
   * than collected into an array.
   */
  @NonNull
  public final ImageView ivGasLevevel1;

  @NonNull
  public final ImageView ivGasLevevel2;

  @NonNull
  public final ImageView ivGasLevevel3;

  @NonNull
  public final ImageView ivGasLevevel4;

  @NonNull
  public final ImageView ivGasLevevel5;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final ImageView ivPlaneGreen;

  @NonNull
  public final LinearLayout llIolStateContainer;

  /**
   * SVGAImageView comes from the svgaplayer library, so the element under mSVGAAdd_iol must be
   * that class or a subclass, or bind throws ClassCastException on the assignment.
   */
  @NonNull
  public final SVGAImageView mSVGAAddIol;

  /**
   * Bound as a bare RecyclerView; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOil;

  @NonNull
  public final ToolbarView tbToolbar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvIolStateTitle;

  @NonNull
  public final TextView tvLastOilDes;

  /**
   * Private, so bind is the only caller; every argument has already passed a null check there.
   */
  private ActivityGasStationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adFreeEarnOilEveryDayOneTimes, @NonNull TextView btnBuy,
      @NonNull TextView btnFreeEarnOilEveryDayOneTimes, @NonNull FrameLayout flAddoilAnimContainer,
      @NonNull ImageView ivGasLevevel1, @NonNull ImageView ivGasLevevel2,
      @NonNull ImageView ivGasLevevel3, @NonNull ImageView ivGasLevevel4,
      @NonNull ImageView ivGasLevevel5, @NonNull ImageView ivPlane,
      @NonNull ImageView ivPlaneGreen, @NonNull LinearLayout llIolStateContainer,
      @NonNull SVGAImageView mSVGAAddIol, @NonNull RecyclerView rvOil,
      @NonNull ToolbarView tbToolbar, @NonNull TextView tvDes,
      @NonNull TextView tvIolStateTitle, @NonNull TextView tvLastOilDes) {
    this.rootView = rootView;
    this.adFreeEarnOilEveryDayOneTimes = adFreeEarnOilEveryDayOneTimes;
    this.btnBuy = btnBuy;
    this.btnFreeEarnOilEveryDayOneTimes = btnFreeEarnOilEveryDayOneTimes;
    this.flAddoilAnimContainer = flAddoilAnimContainer;
    this.ivGasLevevel1 = ivGasLevevel1;
    this.ivGasLevevel2 = ivGasLevevel2;
    this.ivGasLevevel3 = ivGasLevevel3;
    this.ivGasLevevel4 = ivGasLevevel4;
    this.ivGasLevevel5 = ivGasLevevel5;
    this.ivPlane = ivPlane;
    this.ivPlaneGreen = ivPlaneGreen;
    this.llIolStateContainer = llIolStateContainer;
    this.mSVGAAddIol = mSVGAAddIol;
    this.rvOil = rvOil;
    this.tbToolbar = tbToolbar;
    this.tvDes = tvDes;
    this.tvIolStateTitle = tvIolStateTitle;
    this.tvLastOilDes = tvLastOilDes;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the inflated root, which bind needs, while
    // the parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_gas_station, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasStationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Any failed check breaks out of this block to the throw, skipping the constructor; id then
    // holds the id that failed.
    missingId: {
      id = R.id.ad_free_earn_oil_every_day_one_times;
      TextView adFreeEarnOilEveryDayOneTimes = ViewBindings.findChildViewById(rootView, id);
      if (adFreeEarnOilEveryDayOneTimes == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_free_earn_oil_every_day_one_times;
      TextView btnFreeEarnOilEveryDayOneTimes = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeEarnOilEveryDayOneTimes == null) {
        break missingId;
      }

      id = R.id.fl_addoil_anim_container;
      FrameLayout flAddoilAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAddoilAnimContainer == null) {
        break missingId;
      }

      // The five numbered images are searched from 1 to 5, so if several are missing the lowest
      // number is the one reported.
      id = R.id.iv_gas_levevel_1;
      ImageView ivGasLevevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGasLevevel1 == null) {
        break missingId;
      }

      id = R.id.iv_gas_levevel_2;
      ImageView ivGasLevevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGasLevevel2 == null) {
        break missingId;
      }

      id = R.id.iv_gas_levevel_3;
      ImageView ivGasLevevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGasLevevel3 == null) {
        break missingId;
      }

      id = R.id.iv_gas_levevel_4;
      ImageView ivGasLevevel4 = ViewBindings.findChildViewById(rootView, id);
      if (ivGasLevevel4 == null) {
        break missingId;
      }

      id = R.id.iv_gas_levevel_5;
      ImageView ivGasLevevel5 = ViewBindings.findChildViewById(rootView, id);
      if (ivGasLevevel5 == null) {
        break missingId;
      }

      id = R.id.iv_plane;
      ImageView ivPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivPlane == null) {
        break missingId;
      }

      id = R.id.iv_plane_green;
      ImageView ivPlaneGreen = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaneGreen == null) {
        break missingId;
      }

      id = R.id.ll_iol_state_container;
      LinearLayout llIolStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIolStateContainer == null) {
        break missingId;
      }

      id = R.id.mSVGAAdd_iol;
      SVGAImageView mSVGAAddIol = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAAddIol == null) {
        break missingId;
      }

      id = R.id.rv_oil;
      RecyclerView rvOil = ViewBindings.findChildViewById(rootView, id);
      if (rvOil == null) {
        break missingId;
      }

      id = R.id.tb_toolbar;
      ToolbarView tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_iol_state_title;
      TextView tvIolStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIolStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_oil_des;
      TextView tvLastOilDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLastOilDes == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityGasStationBinding((LinearLayout) rootView, adFreeEarnOilEveryDayOneTimes,
          btnBuy, btnFreeEarnOilEveryDayOneTimes, flAddoilAnimContainer, ivGasLevevel1,
          ivGasLevevel2, ivGasLevevel3, ivGasLevevel4, ivGasLevevel5, ivPlane, ivPlaneGreen,
          llIolStateContainer, mSVGAAddIol, rvOil, tbToolbar, tvDes, tvIolStateTitle,
          tvLastOilDes);
    }
    // Turns the failing integer id into its package:type/entry name, so a missing rv_oil shows up
    // in the message with a name ending in id/rv_oil.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
