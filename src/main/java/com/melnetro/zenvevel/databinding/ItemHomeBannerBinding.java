/*
 * Binds the item_home_banner layout: a FrameLayout root holding a CardView, a HomeIndicatorView
 * and a RecyclerView. The inflate overloads create the tree and delegate to bind. bind first takes
 * the root as fytBanner, then resolves the three children by id, throwing with the resource name
 * of the first missing one.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.HomeIndicatorView;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root. bind fills it from rootView rather than from a lookup.
   */
  @NonNull
  public final FrameLayout fytBanner;

  @NonNull
  public final CardView homeCard;

  /**
   * App-specific indicator view, found by id like the other children.
   */
  @NonNull
  public final HomeIndicatorView indicatorBanner;

  @NonNull
  public final RecyclerView rcvBanner;

  /**
   * Private, so instances come only from bind once all three lookups succeed.
   */
  private ItemHomeBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fytBanner,
      @NonNull CardView homeCard, @NonNull HomeIndicatorView indicatorBanner,
      @NonNull RecyclerView rcvBanner) {
    this.rootView = rootView;
    this.fytBanner = fytBanner;
    this.homeCard = homeCard;
    this.indicatorBanner = indicatorBanner;
    this.rcvBanner = rcvBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the inflated root to parent, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    FrameLayout fytBanner = (FrameLayout) rootView;

    int id;
    // The root was cast to FrameLayout before this block, so a root of another class throws
    // ClassCastException before any child lookup.
    missingId: {
      id = R.id.home_card;
      CardView homeCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (homeCard == null) {
        break missingId;
      }

      id = R.id.indicator_banner;
      // A view under this id that is not a HomeIndicatorView throws ClassCastException rather than
      // reaching the missing-view error.
      HomeIndicatorView indicatorBanner = (HomeIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorBanner == null) {
        break missingId;
      }

      id = R.id.rcv_banner;
      RecyclerView rcvBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvBanner == null) {
        break missingId;
      }

      // The second cast of rootView returns the same object already held in fytBanner.
      return new ItemHomeBannerBinding((FrameLayout) rootView, fytBanner, homeCard,
          indicatorBanner, rcvBanner);
    }
    // id names the first of the three lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
