/*
 * Binds the fragment_match layout, whose root is a ConstraintLayout, to thirteen typed child
 * views. The one-argument inflate delegates with a null parent, and the other inflate hands the
 * inflated root to bind. bind looks up each child by ID in a fixed order and stops at the first
 * one that is absent. Only when all thirteen are found does it call the private constructor.
 * Unlike a root-typed field, every public field here is a descendant of the root, and getRoot
 * returns the root.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ExposureHeartAnimView;
import com.melnetro.zenvevel.widget.ExposureProgressView;
import com.melnetro.zenvevel.widget.MatchScannerView;

/**
 * Holds final references only, so an instance stays tied to the single view tree it was bound
 * from.
 */
public final class FragmentMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExposureProgressView exposureProgressView;

  @NonNull
  public final ImageView ivMatchExposure;

  @NonNull
  public final ImageView ivMatchLight;

  @NonNull
  public final ImageView ivMatchLike;

  @NonNull
  public final ImageView ivMatchLikeList;

  @NonNull
  public final ImageView ivMatchPass;

  @NonNull
  public final ImageView ivMatchUndo;

  @NonNull
  public final LinearLayout llMatchToolbar;

  @NonNull
  public final ExposureHeartAnimView matchExposureHeartAnim;

  @NonNull
  public final MatchScannerView matchScannerView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final TextView txtLightCount;

  /**
   * Private, so every instance comes from bind with all fourteen views already checked as
   * non-null.
   */
  private FragmentMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExposureProgressView exposureProgressView, @NonNull ImageView ivMatchExposure,
      @NonNull ImageView ivMatchLight, @NonNull ImageView ivMatchLike,
      @NonNull ImageView ivMatchLikeList, @NonNull ImageView ivMatchPass,
      @NonNull ImageView ivMatchUndo, @NonNull LinearLayout llMatchToolbar,
      @NonNull ExposureHeartAnimView matchExposureHeartAnim,
      @NonNull MatchScannerView matchScannerView, @NonNull RecyclerView rcv,
      @NonNull TextView tvMatchTitle, @NonNull TextView txtLightCount) {
    this.rootView = rootView;
    this.exposureProgressView = exposureProgressView;
    this.ivMatchExposure = ivMatchExposure;
    this.ivMatchLight = ivMatchLight;
    this.ivMatchLike = ivMatchLike;
    this.ivMatchLikeList = ivMatchLikeList;
    this.ivMatchPass = ivMatchPass;
    this.ivMatchUndo = ivMatchUndo;
    this.llMatchToolbar = llMatchToolbar;
    this.matchExposureHeartAnim = matchExposureHeartAnim;
    this.matchScannerView = matchScannerView;
    this.rcv = rcv;
    this.tvMatchTitle = tvMatchTitle;
    this.txtLightCount = txtLightCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). Without a parent, the root's layout_ attributes
   * are not turned into layout params.
   */
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the ID that failed. The block
    // exits normally only by the return.
    missingId: {
      id = R.id.exposure_progress_view;
      // The found view is cast to the declared type at assignment, so a view with this ID but
      // another class throws ClassCastException instead of being reported as missing.
      ExposureProgressView exposureProgressView = ViewBindings.findChildViewById(rootView, id);
      if (exposureProgressView == null) {
        break missingId;
      }

      id = R.id.iv_match_exposure;
      ImageView ivMatchExposure = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchExposure == null) {
        break missingId;
      }

      id = R.id.iv_match_light;
      ImageView ivMatchLight = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchLight == null) {
        break missingId;
      }

      id = R.id.iv_match_like;
      ImageView ivMatchLike = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchLike == null) {
        break missingId;
      }

      id = R.id.iv_match_like_list;
      ImageView ivMatchLikeList = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchLikeList == null) {
        break missingId;
      }

      id = R.id.iv_match_pass;
      ImageView ivMatchPass = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchPass == null) {
        break missingId;
      }

      id = R.id.iv_match_undo;
      ImageView ivMatchUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchUndo == null) {
        break missingId;
      }

      id = R.id.ll_match_toolbar;
      LinearLayout llMatchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llMatchToolbar == null) {
        break missingId;
      }

      id = R.id.match_exposure_heart_anim;
      ExposureHeartAnimView matchExposureHeartAnim = ViewBindings.findChildViewById(rootView, id);
      if (matchExposureHeartAnim == null) {
        break missingId;
      }

      id = R.id.match_scanner_view;
      MatchScannerView matchScannerView = ViewBindings.findChildViewById(rootView, id);
      if (matchScannerView == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_match_title;
      TextView tvMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTitle == null) {
        break missingId;
      }

      id = R.id.txt_light_count;
      TextView txtLightCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLightCount == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new FragmentMatchBinding((ConstraintLayout) rootView, exposureProgressView,
          ivMatchExposure, ivMatchLight, ivMatchLike, ivMatchLikeList, ivMatchPass, ivMatchUndo,
          llMatchToolbar, matchExposureHeartAnim, matchScannerView, rcv, tvMatchTitle,
          txtLightCount);
    }
    // For example, if match_scanner_view is absent, id still holds R.id.match_scanner_view from
    // the step that broke. The message ends with that resource's name, and the three lookups after
    // it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // A runtime NullPointerException, so callers are not forced to catch it. Only one missing ID
    // is ever named per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
