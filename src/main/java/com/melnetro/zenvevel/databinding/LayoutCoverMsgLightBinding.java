/*
 * Maps the views of the layout_cover_msg_light resource to typed fields on a RelativeLayout root.
 * The two inflate overloads inflate that resource and pass the root to bind. bind looks up six
 * required children in a fixed order and, only if every one is found, builds an instance holding
 * final references to them. A view inflated by other code can be passed to bind directly if it has
 * the same IDs and root type.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutCoverMsgLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final FrameLayout flRecharge;

  @NonNull
  public final ImageView imgAuthArrow;

  /**
   * A FrameLayout despite the img prefix; bind looks it up with that type.
   */
  @NonNull
  public final FrameLayout imgCoverExposure;

  @NonNull
  public final ImageView imgExposureNormal;

  @NonNull
  public final LinearLayout llMineWalletTips;

  /**
   * Only bind calls this constructor, after confirming that all six views exist.
   */
  private LayoutCoverMsgLightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cross,
      @NonNull FrameLayout flRecharge, @NonNull ImageView imgAuthArrow,
      @NonNull FrameLayout imgCoverExposure, @NonNull ImageView imgExposureNormal,
      @NonNull LinearLayout llMineWalletTips) {
    this.rootView = rootView;
    this.cross = cross;
    this.flRecharge = flRecharge;
    this.imgAuthArrow = imgAuthArrow;
    this.imgCoverExposure = imgCoverExposure;
    this.imgExposureNormal = imgExposureNormal;
    this.llMineWalletTips = llMineWalletTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoverMsgLightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoverMsgLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it. The
    // addView below does the attach on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.layout_cover_msg_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoverMsgLightBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // Any null lookup jumps past the return with id still set to the ID just tried. If
    // img_cover_exposure is missing, it is reported, and img_exposure_normal and
    // ll_mine_wallet_tips are never looked up.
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

      id = R.id.img_cover_exposure;
      FrameLayout imgCoverExposure = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverExposure == null) {
        break missingId;
      }

      id = R.id.img_exposure_normal;
      ImageView imgExposureNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgExposureNormal == null) {
        break missingId;
      }

      id = R.id.ll_mine_wallet_tips;
      LinearLayout llMineWalletTips = ViewBindings.findChildViewById(rootView, id);
      if (llMineWalletTips == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException rather
      // than the missing-view error.
      return new LayoutCoverMsgLightBinding((RelativeLayout) rootView, cross, flRecharge,
          imgAuthArrow, imgCoverExposure, imgExposureNormal, llMineWalletTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns a package:id/entry name, for example one ending in
    // id/img_exposure_normal, which forms the end of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
