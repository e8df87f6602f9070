/*
 * Binds the my-QR-code screen layout, R.layout.activity_my_qr_code, to a ConstraintLayout root and
 * eight child views: one FrameLayout, four image views, two text views and one plain View. Either
 * inflate overload builds the layout and passes its root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind checks each id in a fixed order and constructs the binding only
 * when every view is present. Otherwise it throws with the resource name of the first missing id.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ActivityMyQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fytTooolBar;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIconQrCode;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtNickname;

  /**
   * Declared as a plain View, so the layout may use any view class for view_bg; callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind after every view has passed its null check.
   */
  private ActivityMyQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fytTooolBar, @NonNull ImageView imgIcon,
      @NonNull ImageView imgIconQrCode, @NonNull ImageView imgQrCode,
      @NonNull ImageView ivToolbarBack, @NonNull TextView txtId, @NonNull TextView txtNickname,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.fytTooolBar = fytTooolBar;
    this.imgIcon = imgIcon;
    this.imgIconQrCode = imgIconQrCode;
    this.imgQrCode = imgQrCode;
    this.ivToolbarBack = ivToolbarBack;
    this.txtId = txtId;
    this.txtNickname = txtNickname;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so root layout params from the XML are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below so that bind receives the layout
    // root itself, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id set to the failing id; only a complete
    // pass reaches the return inside the block.
    missingId: {
      id = R.id.fyt_toool_bar;
      FrameLayout fytTooolBar = ViewBindings.findChildViewById(rootView, id);
      if (fytTooolBar == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_qr_code;
      ImageView imgIconQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgIconQrCode == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another type throws ClassCastException here
      // even though all lookups passed.
      return new ActivityMyQrCodeBinding((ConstraintLayout) rootView, fytTooolBar, imgIcon,
          imgIconQrCode, imgQrCode, ivToolbarBack, txtId, txtNickname, viewBg);
    }
    // Only the first gap is reported. If img_qr_code were absent, the message would name it, and
    // iv_toolbar_back, txt_id, txt_nickname and view_bg would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
