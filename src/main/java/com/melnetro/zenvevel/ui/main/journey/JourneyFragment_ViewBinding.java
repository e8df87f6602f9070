/*
 * Connects a JourneyFragment's view fields and clicks to an inflated layout, and later disconnects
 * them. The constructor finds each view by id inside source and assigns it to the matching
 * fragment field, cast to ImageView, TextView or another type where the field needs it. It gives
 * eight views a debouncing listener that calls target.onClick with the clicked view, and keeps
 * those views here so unbind can remove the listeners. unbind may run once: it nulls the
 * fragment's fields, then detaches and forgets every listener.
 */
package com.melnetro.zenvevel.ui.main.journey;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.AnchorReocmmendRecyclerView;
import com.melnetro.zenvevel.widget.CanClickFragment;

/**
 * The fragment is held until unbind sets this field to null; a null value makes any later unbind
 * call throw.
 */
public class JourneyFragment_ViewBinding implements Unbinder {
  private JourneyFragment target;

  /**
   * The binder's own references to the eight click views. unbind uses them to detach the listeners
   * after it has nulled the fragment's fields.
   */
  private View ivPlaneOilClickView;

  private View ivStopJourneyClickView;

  private View tvStartJourneyClickView;

  private View tvChatUpClickView;

  private View flHeadPortaitContainerClickView;

  private View ivChangeAnchorRecommendLayoutClickView;

  private View tvRefreshRecommendAnchorClickView;

  private View ivMyCoinClickView;

  /**
   * Each required lookup throws if the id is missing from source or the view's class does not fit
   * the field, so the layout must match the fragment. Bindings made before a failing lookup stay
   * in place.
   */
  public JourneyFragment_ViewBinding(final JourneyFragment target, View source) {
    this.target = target;

    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", FrameLayout.class);
    target.tvPlaneCoin = Utils.findRequiredViewAsType(source, R.id.tv_plane_coin, "field 'tvPlaneCoin'", TextView.class);
    // This field takes a plain View, so no cast is checked for it.
    target.flToolbar = Utils.findRequiredView(source, R.id.fl_toolbar, "field 'flToolbar'");
    // The uncast view gets the listener while the field gets the ImageView cast. A view of another
    // class under this id makes castView throw.
    view = Utils.findRequiredView(source, R.id.iv_plane_oil, "field 'ivPlaneOil' and method 'onClick'");
    target.ivPlaneOil = Utils.castView(view, R.id.iv_plane_oil, "field 'ivPlaneOil'", ImageView.class);
    ivPlaneOilClickView = view;
    // The debouncing listener drops rapid repeat taps, across all bound views, until the main
    // thread runs again. It then forwards the click to onClick, and because it captures target,
    // unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stop_journey, "field 'ivStopJourney' and method 'onClick'");
    target.ivStopJourney = view;
    ivStopJourneyClickView = view;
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
    target.llControlContainer = Utils.findRequiredView(source, R.id.ll_control_container, "field 'llControlContainer'");
    target.flFlyContainer = Utils.findRequiredView(source, R.id.fl_fly_container, "field 'flFlyContainer'");
    target.mSVGAKninghtood = Utils.findRequiredViewAsType(source, R.id.mSVGAKninghtood, "field 'mSVGAKninghtood'", SVGAImageView.class);
    target.mSVGAWeather = Utils.findRequiredViewAsType(source, R.id.mSVGAWeather, "field 'mSVGAWeather'", SVGAImageView.class);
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
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWarmDes = Utils.findRequiredViewAsType(source, R.id.tv_warm_des, "field 'tvWarmDes'", TextView.class);
    target.rvAnchorRecommend = Utils.findRequiredViewAsType(source, R.id.rv_anchor_recommend, "field 'rvAnchorRecommend'", AnchorReocmmendRecyclerView.class);
    target.llAnchorRecommendContainer = Utils.findRequiredView(source, R.id.ll_anchor_recommend, "field 'llAnchorRecommendContainer'");
    view = Utils.findRequiredView(source, R.id.iv_change_anchor_recommend_layout, "field 'ivChangeAnchorRecommendLayout' and method 'onClick'");
    target.ivChangeAnchorRecommendLayout = Utils.castView(view, R.id.iv_change_anchor_recommend_layout, "field 'ivChangeAnchorRecommendLayout'", ImageView.class);
    ivChangeAnchorRecommendLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh_recommend_anchor, "field 'tvRefreshRecommendAnchor' and method 'onClick'");
    target.tvRefreshRecommendAnchor = view;
    tvRefreshRecommendAnchorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cententImage is a typed field here but gets no listener, so clicks on it are not forwarded
    // to onClick.
    target.cententImage = Utils.findRequiredViewAsType(source, R.id.cententImage, "field 'cententImage'", ImageView.class);
    target.llLeakOilContainer = Utils.findRequiredView(source, R.id.ll_leak_oil_container, "field 'llLeakOilContainer'");
    // This view is bound only for clicks and has no fragment field, so ivMyCoinClickView is the
    // only reference unbind can use to remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_my_coin, "method 'onClick'");
    ivMyCoinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JourneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, fragment code that reads these fields sees null rather than views of the
    // discarded layout.
    target.parent = null;
    target.tvPlaneCoin = null;
    target.flToolbar = null;
    target.ivPlaneOil = null;
    target.ivStopJourney = null;
    target.tvMiddleTips = null;
    target.tvStartJourney = null;
    target.tvChatUp = null;
    target.flDoubleClick = null;
    target.llControlContainer = null;
    target.flFlyContainer = null;
    target.mSVGAKninghtood = null;
    target.mSVGAWeather = null;
    target.llShowUerInfoContainer = null;
    target.flHeadPortaitContainer = null;
    target.ivHeadPortait = null;
    target.ivCountryFlag = null;
    target.tvName = null;
    target.tvWarmDes = null;
    target.rvAnchorRecommend = null;
    target.llAnchorRecommendContainer = null;
    target.ivChangeAnchorRecommendLayout = null;
    target.tvRefreshRecommendAnchor = null;
    target.cententImage = null;
    target.llLeakOilContainer = null;

    // Detaching the listeners drops the fragment each one captured, and nulling the fields
    // releases the views held by this binder.
    ivPlaneOilClickView.setOnClickListener(null);
    ivPlaneOilClickView = null;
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
    tvRefreshRecommendAnchorClickView.setOnClickListener(null);
    tvRefreshRecommendAnchorClickView = null;
    ivMyCoinClickView.setOnClickListener(null);
    ivMyCoinClickView = null;
  }
}
