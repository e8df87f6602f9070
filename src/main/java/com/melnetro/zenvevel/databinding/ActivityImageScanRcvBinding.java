/*
 * Holds typed references to the views of the activity_image_scan_rcv layout: a LinearLayout root
 * with a countdown card, a splash frame, a back icon, a long image viewer, a list and two text
 * views. Callers create it through either inflate overload, which inflates the layout and hands
 * the root to bind. bind looks up every child by id and builds the instance only when all seven
 * are found; otherwise it throws, naming the first missing id. Every field is final and is set
 * once in the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.LongImageViewer;

/**
 * 图片浏览--滚动
 */
public final class ActivityImageScanRcvBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardCountDown;

  @NonNull
  public final FrameLayout fytSplash;

  @NonNull
  public final ImageView ivImageScanBack;

  @NonNull
  public final LongImageViewer longImageViewer;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvImageScanOrder;

  @NonNull
  public final TextView tvImageSplashTime;

  private ActivityImageScanRcvBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardCountDown, @NonNull FrameLayout fytSplash,
      @NonNull ImageView ivImageScanBack, @NonNull LongImageViewer longImageViewer,
      @NonNull RecyclerView rcv, @NonNull TextView tvImageScanOrder,
      @NonNull TextView tvImageSplashTime) {
    this.rootView = rootView;
    this.cardCountDown = cardCountDown;
    this.fytSplash = fytSplash;
    this.ivImageScanBack = ivImageScanBack;
    this.longImageViewer = longImageViewer;
    this.rcv = rcv;
    this.tvImageScanOrder = tvImageScanOrder;
    this.tvImageSplashTime = tvImageSplashTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageScanRcvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageScanRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from the
    // parent while leaving the add to the next step. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_image_scan_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageScanRcvBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and each one stores its id first, so the id left after a break
    // is the first absent view. If both rcv and tv_image_splash_time were missing, the error would
    // name rcv.
    missingId: {
      id = R.id.card_count_down;
      CardView cardCountDown = ViewBindings.findChildViewById(rootView, id);
      if (cardCountDown == null) {
        break missingId;
      }

      id = R.id.fyt_splash;
      FrameLayout fytSplash = ViewBindings.findChildViewById(rootView, id);
      if (fytSplash == null) {
        break missingId;
      }

      id = R.id.iv_image_scan_back;
      ImageView ivImageScanBack = ViewBindings.findChildViewById(rootView, id);
      if (ivImageScanBack == null) {
        break missingId;
      }

      id = R.id.long_image_viewer;
      LongImageViewer longImageViewer = ViewBindings.findChildViewById(rootView, id);
      if (longImageViewer == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_image_scan_order;
      TextView tvImageScanOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvImageScanOrder == null) {
        break missingId;
      }

      id = R.id.tv_image_splash_time;
      TextView tvImageSplashTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSplashTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityImageScanRcvBinding((LinearLayout) rootView, cardCountDown, fytSplash,
          ivImageScanBack, longImageViewer, rcv, tvImageScanOrder, tvImageSplashTime);
    }
    // getResourceName turns the numeric id into package:type/entry form, giving a message such as
    // "Missing required view with ID: <package>:id/fyt_splash".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
