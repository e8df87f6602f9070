/*
 * Wires a JourneyFragment2's view fields and click handling to an inflated layout, and later
 * undoes that wiring. The constructor finds each view by resource id under source and stores it in
 * the matching fragment field, cast where the field needs a narrower type. It also gives twelve
 * views a debouncing listener that forwards every click to target.onClick, so that one method
 * tells the views apart by the View it receives. Each clickable view is kept in a private field of
 * this binder, because unbind needs it to detach the listener. unbind may run only once: it nulls
 * the fragment's fields and then removes every listener.
 */
package com.melnetro.zenvevel.ui.main.journey;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.AnchorReocmmendRecyclerView;
import com.melnetro.zenvevel.widget.CanClickFragment;
import com.melnetro.zenvevel.widget.button.DragFloatActionButton;

/**
 * The bound fragment is held only from construction until unbind; a null target is the marker that
 * the bindings are already cleared.
 */
public class JourneyFragment2_ViewBinding implements Unbinder {
  private JourneyFragment2 target;

  /**
   * The click views are kept here rather than read back from the fragment for two reasons: some
   * have no fragment field at all, such as iv_plane_oil_layout, and the fragment's fields are
   * nulled before the listeners are removed.
   */
  private View ivStopJourneyClickView;

  private View tvStartJourneyClickView;

  private View tvChatUpClickView;

  private View flHeadPortaitContainerClickView;

  private View ivChangeAnchorRecommendLayoutClickView;

  private View cententImageClickView;

  private View timeViewClickView;

  private View ivPlaneOilLayoutClickView;

  private View ivMyCoinClickView;

  private View tvRefreshRecommendAnchorClickView;

  private View ivGoToFlyHistoryClickView;

  private View refuseViewClickView;

  /**
   * Every lookup is required, so Butter Knife throws here if source has no view with an id, or if
   * the view's class does not fit the field; the quoted description goes into that message.
   * Lookups run in order, so a failure part-way leaves the earlier fields assigned and the earlier
   * listeners attached.
   */
  public JourneyFragment2_ViewBinding(final JourneyFragment2 target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target; it holds the uncast View that
    // the listener is set on.
    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", FrameLayout.class);
    target.rootView1 = Utils.findRequiredViewAsType(source, R.id.rootView1, "field 'rootView1'", FrameLayout.class);
    target.tvPlaneCoin = Utils.findRequiredViewAsType(source, R.id.tv_plane_coin, "field 'tvPlaneCoin'", TextView.class);
    target.flToolbar = Utils.findRequiredViewAsType(source, R.id.fl_toolbar, "field 'flToolbar'", ConstraintLayout.class);
    target.ivPlaneOil = Utils.findRequiredViewAsType(source, R.id.iv_plane_oil, "field 'ivPlaneOil'", ImageView.class);
    target.ivPlaneOilSVG = Utils.findRequiredViewAsType(source, R.id.iv_plane_oil_svg, "field 'ivPlaneOilSVG'", SVGAImageView.class);
    // The description names both the field and onClick, so an error for a missing view covers both
    // uses. The ivStopJourney field is typed View, so no cast follows.
    view = Utils.findRequiredView(source, R.id.iv_stop_journey, "field 'ivStopJourney' and method 'onClick'");
    target.ivStopJourney = view;
    ivStopJourneyClickView = view;
    // Butter Knife's debouncing listener disables clicks across all of its instances until the
    // main thread runs again. A quick second tap on this view, or on any other bound view, is
    // therefore dropped before it reaches onClick. The anonymous class captures target directly,
    // which is why unbind has to clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMiddleTips = Utils.findRequiredViewAsType(source, R.id.tv_middle_tips, "field 'tvMiddleTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_journey, "field 'tvStartJourney' and method 'onClick'");
    target.tvStartJourney = view;
    tvStartJourneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_up, "field 'tvChatUp' and method 'onClick'");
    target.tvChatUp = view;
    tvChatUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flDoubleClick = Utils.findRequiredViewAsType(source, R.id.fl_double_click, "field 'flDoubleClick'", CanClickFragment.class);
    // This field is typed View and uses the untyped lookup, so any view class under this id is
    // accepted; only the id must exist.
    target.llControlContainer = Utils.findRequiredView(source, R.id.ll_control_container, "field 'llControlContainer'");
    target.flFlyContainer = Utils.findRequiredView(source, R.id.fl_fly_container, "field 'flFlyContainer'");
    target.mSVGAKninghtood = Utils.findRequiredViewAsType(source, R.id.mSVGAKninghtood, "field 'mSVGAKninghtood'", SVGAImageView.class);
    target.mSVGAWeather = Utils.findRequiredViewAsType(source, R.id.mSVGAWeather, "field 'mSVGAWeather'", SVGAImageView.class);
    target.mSVGAKninghtood1 = Utils.findRequiredViewAsType(source, R.id.mSVGAKninghtood1, "field 'mSVGAKninghtood1'", SVGAImageView.class);
    target.llShowUerInfoContainer = Utils.findRequiredView(source, R.id.ll_show_uer_info_container, "field 'llShowUerInfoContainer'");
    view = Utils.findRequiredView(source, R.id.fl_head_portait_container, "field 'flHeadPortaitContainer' and method 'onClick'");
    target.flHeadPortaitContainer = view;
    flHeadPortaitContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHeadPortait = Utils.findRequiredViewAsType(source, R.id.iv_head_portait, "field 'ivHeadPortait'", ImageView.class);
    target.ivCountryFlag = Utils.findRequiredViewAsType(source, R.id.iv_country_flag, "field 'ivCountryFlag'", ImageView.class);
    target.tvWarmDes = Utils.findRequiredViewAsType(source, R.id.tv_warm_des, "field 'tvWarmDes'", TextView.class);
    target.rvAnchorRecommend = Utils.findRequiredViewAsType(source, R.id.rv_anchor_recommend, "field 'rvAnchorRecommend'", AnchorReocmmendRecyclerView.class);
    target.llAnchorRecommendContainer = Utils.findRequiredView(source, R.id.ll_anchor_recommend, "field 'llAnchorRecommendContainer'");
    view = Utils.findRequiredView(source, R.id.iv_change_anchor_recommend_layout, "field 'ivChangeAnchorRecommendLayout' and method 'onClick'");
    // The uncast view keeps the listener while the field gets an ImageView cast; castView throws
    // if the layout puts a different class under this id.
    target.ivChangeAnchorRecommendLayout = Utils.castView(view, R.id.iv_change_anchor_recommend_layout, "field 'ivChangeAnchorRecommendLayout'", ImageView.class);
    ivChangeAnchorRecommendLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cententImage, "field 'cententImage' and method 'onClick'");
    target.cententImage = Utils.castView(view, R.id.cententImage, "field 'cententImage'", ImageView.class);
    cententImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flightView = Utils.findRequiredViewAsType(source, R.id.flightView, "field 'flightView'", TextView.class);
    target.ivFlightPlanePilSvg = Utils.findRequiredViewAsType(source, R.id.iv_flight_plane_oil_svg, "field 'ivFlightPlanePilSvg'", SVGAImageView.class);
    target.headPortraitImage = Utils.findRequiredViewAsType(source, R.id.head_portrait_image, "field 'headPortraitImage'", ShapeableImageView.class);
    target.controlTowerImage = Utils.findRequiredViewAsType(source, R.id.controlTowerImage, "field 'controlTowerImage'", ImageView.class);
    target.flightImage = Utils.findRequiredView(source, R.id.flightImage, "field 'flightImage'");
    target.llLeakOilContainer = Utils.findRequiredView(source, R.id.ll_leak_oil_container, "field 'llLeakOilContainer'");
    target.flightLayout = Utils.findRequiredView(source, R.id.flightLayout, "field 'flightLayout'");
    target.controlTowerLayout = Utils.findRequiredView(source, R.id.controlTowerLayout, "field 'controlTowerLayout'");
    view = Utils.findRequiredView(source, R.id.timeView, "field 'timeView' and method 'onClick'");
    target.timeView = Utils.castView(view, R.id.timeView, "field 'timeView'", TextView.class);
    timeViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.userNameView, "field 'userNameView'", TextView.class);
    target.floatBtn = Utils.findRequiredViewAsType(source, R.id.drag_float_action_button, "field 'floatBtn'", DragFloatActionButton.class);
    // This view is bound for clicks only, as its description mentions just onClick. The binder's
    // own field is the only reference unbind can use to detach its listener; the same holds for
    // the next three views.
    view = Utils.findRequiredView(source, R.id.iv_plane_oil_layout, "method 'onClick'");
    ivPlaneOilLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_coin, "method 'onClick'");
    ivMyCoinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh_recommend_anchor, "method 'onClick'");
    tvRefreshRecommendAnchorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_to_fly_history, "method 'onClick'");
    ivGoToFlyHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuseView, "method 'onClick'");
    refuseViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JourneyFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that reads these fields gets null. This cuts the fragment's
    // links to views of a layout being torn down.
    target.parent = null;
    target.rootView1 = null;
    target.tvPlaneCoin = null;
    target.flToolbar = null;
    target.ivPlaneOil = null;
    target.ivPlaneOilSVG = null;
    target.ivStopJourney = null;
    target.tvMiddleTips = null;
    target.tvStartJourney = null;
    target.tvChatUp = null;
    target.flDoubleClick = null;
    target.llControlContainer = null;
    target.flFlyContainer = null;
    target.mSVGAKninghtood = null;
    target.mSVGAWeather = null;
    target.mSVGAKninghtood1 = null;
    target.llShowUerInfoContainer = null;
    target.flHeadPortaitContainer = null;
    target.ivHeadPortait = null;
    target.ivCountryFlag = null;
    target.tvWarmDes = null;
    target.rvAnchorRecommend = null;
    target.llAnchorRecommendContainer = null;
    target.ivChangeAnchorRecommendLayout = null;
    target.cententImage = null;
    target.flightView = null;
    target.ivFlightPlanePilSvg = null;
    target.headPortraitImage = null;
    target.controlTowerImage = null;
    target.flightImage = null;
    target.llLeakOilContainer = null;
    target.flightLayout = null;
    target.controlTowerLayout = null;
    target.timeView = null;
    target.userNameView = null;
    target.floatBtn = null;

    // Each listener captured the fragment, so a view still holding its listener would keep the
    // fragment reachable. The fields are nulled after detaching so this binder also lets go of the
    // views.
    ivStopJourneyClickView.setOnClickListener(null);
    ivStopJourneyClickView = null;
    tvStartJourneyClickView.setOnClickListener(null);
    tvStartJourneyClickView = null;
    tvChatUpClickView.setOnClickListener(null);
    tvChatUpClickView = null;
    flHeadPortaitContainerClickView.setOnClickListener(null);
    flHeadPortaitContainerClickView = null;
    ivChangeAnchorRecommendLayoutClickView.setOnClickListener(null);
    ivChangeAnchorRecommendLayoutClickView = null;
    cententImageClickView.setOnClickListener(null);
    cententImageClickView = null;
    timeViewClickView.setOnClickListener(null);
    timeViewClickView = null;
    ivPlaneOilLayoutClickView.setOnClickListener(null);
    ivPlaneOilLayoutClickView = null;
    ivMyCoinClickView.setOnClickListener(null);
    ivMyCoinClickView = null;
    tvRefreshRecommendAnchorClickView.setOnClickListener(null);
    tvRefreshRecommendAnchorClickView = null;
    ivGoToFlyHistoryClickView.setOnClickListener(null);
    ivGoToFlyHistoryClickView = null;
    refuseViewClickView.setOnClickListener(null);
    refuseViewClickView = null;
  }
}
