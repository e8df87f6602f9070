/*
 * Binds the views of the activity_journey_region_select layout to typed fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up seventeen child views by
 * id in a fixed order and only then calls the private constructor, so any instance it returns has
 * every field filled. If a lookup returns null, bind stops at that view and throws
 * NullPointerException naming its resource. The root must be a ScrollView, because bind casts it
 * to one.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityJourneyRegionSelectBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is set once by the constructor from a lookup that bind has already
   * checked for null, so callers need no null checks on them.
   */
  @NonNull
  public final Button btnStartJourney;

  @NonNull
  public final ImageView ivCoinFlag1;

  @NonNull
  public final ImageView ivCoinFlag2;

  @NonNull
  public final ImageView ivCoinFlag3;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSelectPreson1;

  @NonNull
  public final LinearLayout llSelectPreson2;

  @NonNull
  public final LinearLayout llSelectPreson3;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView rvHotRegion;

  @NonNull
  public final ToolbarView tbToolbar;

  @NonNull
  public final TextView tvCurFee;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvSeePresonTilte;

  @NonNull
  public final TextView tvSelectCoin1;

  @NonNull
  public final TextView tvSelectCoin2;

  @NonNull
  public final TextView tvSelectCoin3;

  /**
   * The constructor is private, so instances come only from bind, after all seventeen views are
   * found. Arguments are stored as given.
   */
  private ActivityJourneyRegionSelectBinding(@NonNull ScrollView rootView,
      @NonNull Button btnStartJourney, @NonNull ImageView ivCoinFlag1,
      @NonNull ImageView ivCoinFlag2, @NonNull ImageView ivCoinFlag3, @NonNull View line,
      @NonNull LinearLayout llSelectPreson1, @NonNull LinearLayout llSelectPreson2,
      @NonNull LinearLayout llSelectPreson3, @NonNull LinearLayout llTips,
      @NonNull RecyclerView rvHotRegion, @NonNull ToolbarView tbToolbar, @NonNull TextView tvCurFee,
      @NonNull TextView tvHotTitle, @NonNull TextView tvSeePresonTilte,
      @NonNull TextView tvSelectCoin1, @NonNull TextView tvSelectCoin2,
      @NonNull TextView tvSelectCoin3) {
    this.rootView = rootView;
    this.btnStartJourney = btnStartJourney;
    this.ivCoinFlag1 = ivCoinFlag1;
    this.ivCoinFlag2 = ivCoinFlag2;
    this.ivCoinFlag3 = ivCoinFlag3;
    this.line = line;
    this.llSelectPreson1 = llSelectPreson1;
    this.llSelectPreson2 = llSelectPreson2;
    this.llSelectPreson3 = llSelectPreson3;
    this.llTips = llTips;
    this.rvHotRegion = rvHotRegion;
    this.tbToolbar = tbToolbar;
    this.tvCurFee = tvCurFee;
    this.tvHotTitle = tvHotTitle;
    this.tvSeePresonTilte = tvSeePresonTilte;
    this.tvSelectCoin1 = tvSelectCoin1;
    this.tvSelectCoin2 = tvSelectCoin2;
    this.tvSelectCoin3 = tvSelectCoin3;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ScrollView, so callers get the root without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the inflater has no parent from which to build
   * layout params for the root. The caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static ActivityJourneyRegionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is always passed to the inflater with attach set to false, so it only supplies
   * layout params. Attaching is done afterwards by addView, and only when attachToParent is true.
   * In that case parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityJourneyRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_journey_region_select, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a lookup fails the root stays attached to parent
      // even though an exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on any already-inflated view of this layout, not only on one from inflate.
   * Lookups stop at the first null, so only the first missing view is reported. For example, if
   * both line and llTips were absent, the message would name the line resource, because line is
   * checked earlier.
   */
  @NonNull
  public static ActivityJourneyRegionSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can name the missing view.
    int id;
    // A break from any check skips the return and lands at the throw below, with id still holding
    // the id whose lookup failed.
    missingId: {
      id = R.id.btn_start_journey;
      Button btnStartJourney = ViewBindings.findChildViewById(rootView, id);
      if (btnStartJourney == null) {
        break missingId;
      }

      id = R.id.iv_coin_flag_1;
      ImageView ivCoinFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinFlag1 == null) {
        break missingId;
      }

      id = R.id.iv_coin_flag_2;
      ImageView ivCoinFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinFlag2 == null) {
        break missingId;
      }

      id = R.id.iv_coin_flag_3;
      ImageView ivCoinFlag3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinFlag3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_select_preson_1;
      LinearLayout llSelectPreson1 = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPreson1 == null) {
        break missingId;
      }

      id = R.id.ll_select_preson_2;
      LinearLayout llSelectPreson2 = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPreson2 == null) {
        break missingId;
      }

      id = R.id.ll_select_preson_3;
      LinearLayout llSelectPreson3 = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPreson3 == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rv_hot_region;
      RecyclerView rvHotRegion = ViewBindings.findChildViewById(rootView, id);
      if (rvHotRegion == null) {
        break missingId;
      }

      id = R.id.tb_toolbar;
      ToolbarView tbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.tv_cur_fee;
      TextView tvCurFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCurFee == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView tvHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_preson_tilte;
      TextView tvSeePresonTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvSeePresonTilte == null) {
        break missingId;
      }

      id = R.id.tv_select_coin_1;
      TextView tvSelectCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoin1 == null) {
        break missingId;
      }

      id = R.id.tv_select_coin_2;
      TextView tvSelectCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoin2 == null) {
        break missingId;
      }

      id = R.id.tv_select_coin_3;
      TextView tvSelectCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCoin3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, even when all
      // seventeen children were found.
      return new ActivityJourneyRegionSelectBinding((ScrollView) rootView, btnStartJourney,
          ivCoinFlag1, ivCoinFlag2, ivCoinFlag3, line, llSelectPreson1, llSelectPreson2,
          llSelectPreson3, llTips, rvHotRegion, tbToolbar, tvCurFee, tvHotTitle, tvSeePresonTilte,
          tvSelectCoin1, tvSelectCoin2, tvSelectCoin3);
    }
    // getResourceName turns the numeric id into its resource name for the message. This line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
