/*
 * Connects a GasStationActivity's layout to its fields and routes taps on two buttons to its
 * onClick, then reverses all of it in unbind. The constructor looks up each view by id under a
 * source view, and ButterKnife throws if a required view is missing or has the wrong type. The two
 * clickable views are kept in this binding's own fields, not just the activity's, so unbind can
 * still detach their listeners after clearing the activity. unbind is meant to run once per
 * binding.
 */
package com.melnetro.zenvevel.ui.journey.oil;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class GasStationActivity_ViewBinding implements Unbinder {
  private GasStationActivity target;

  private View btnFreeEarnOilView;

  private View btnBuyView;

  public GasStationActivity_ViewBinding(GasStationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GasStationActivity_ViewBinding(final GasStationActivity target, View source) {
    this.target = target;

    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.tb_toolbar, "field 'mToolbarView'", ToolbarView.class);
    target.rvOil = Utils.findRequiredViewAsType(source, R.id.rv_oil, "field 'rvOil'", RecyclerView.class);
    target.tvLastOilDes = Utils.findRequiredViewAsType(source, R.id.tv_last_oil_des, "field 'tvLastOilDes'", TextView.class);
    target.mSVGAAdd_iol = Utils.findRequiredViewAsType(source, R.id.mSVGAAdd_iol, "field 'mSVGAAdd_iol'", SVGAImageView.class);
    // The animation container and the five level views are fetched without a type and stay plain
    // View fields.
    target.flAddOilAnimContainer = Utils.findRequiredView(source, R.id.fl_addoil_anim_container, "field 'flAddOilAnimContainer'");
    target.ivGasLevevel_1 = Utils.findRequiredView(source, R.id.iv_gas_levevel_1, "field 'ivGasLevevel_1'");
    target.ivGasLevevel_2 = Utils.findRequiredView(source, R.id.iv_gas_levevel_2, "field 'ivGasLevevel_2'");
    target.ivGasLevevel_3 = Utils.findRequiredView(source, R.id.iv_gas_levevel_3, "field 'ivGasLevevel_3'");
    target.ivGasLevevel_4 = Utils.findRequiredView(source, R.id.iv_gas_levevel_4, "field 'ivGasLevevel_4'");
    target.ivGasLevevel_5 = Utils.findRequiredView(source, R.id.iv_gas_levevel_5, "field 'ivGasLevevel_5'");
    target.ivPlane = Utils.findRequiredViewAsType(source, R.id.iv_plane, "field 'ivPlane'", ImageView.class);
    target.ivPlaneGreen = Utils.findRequiredViewAsType(source, R.id.iv_plane_green, "field 'ivPlaneGreen'", ImageView.class);
    target.tvOilStateTitle = Utils.findRequiredViewAsType(source, R.id.tv_iol_state_title, "field 'tvOilStateTitle'", TextView.class);
    target.llOilStateContainer = Utils.findRequiredView(source, R.id.ll_iol_state_container, "field 'llOilStateContainer'");
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    View view;
    // A single lookup serves both the TextView field and the click listener, and castView checks
    // the type before assigning it.
    view = Utils.findRequiredView(source, R.id.btn_free_earn_oil_every_day_one_times, "field 'btnFreeEarnOilEveryDayOneTimes' and method 'onClick'");
    target.btnFreeEarnOilEveryDayOneTimes = Utils.castView(view, R.id.btn_free_earn_oil_every_day_one_times, "field 'btnFreeEarnOilEveryDayOneTimes'", TextView.class);
    // Stored here because unbind nulls the activity's field first but still needs this view to
    // remove its listener.
    btnFreeEarnOilView = view;
    // The debouncing listener ignores a rapid second tap instead of calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_buy has no field on the activity and gets only a listener, so onClick must tell the two
    // buttons apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'onClick'");
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GasStationActivity target = this.target;
    // Because target is cleared just below, a second unbind call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarView = null;
    target.rvOil = null;
    target.tvLastOilDes = null;
    target.mSVGAAdd_iol = null;
    target.flAddOilAnimContainer = null;
    target.ivGasLevevel_1 = null;
    target.ivGasLevevel_2 = null;
    target.ivGasLevevel_3 = null;
    target.ivGasLevevel_4 = null;
    target.ivGasLevevel_5 = null;
    target.ivPlane = null;
    target.ivPlaneGreen = null;
    target.tvOilStateTitle = null;
    target.llOilStateContainer = null;
    target.tvDes = null;
    target.btnFreeEarnOilEveryDayOneTimes = null;

    // Each anonymous listener holds the activity, so clearing them stops the views from keeping it
    // reachable.
    btnFreeEarnOilView.setOnClickListener(null);
    btnFreeEarnOilView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
  }
}
