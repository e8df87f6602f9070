/*
 * Turns the activity_about_us layout into a holder of typed references to nine of its views. The
 * inflate overloads build the view tree from the layout and pass it on to bind. bind searches
 * beneath the root for each ID in field order and passes the results to the private constructor,
 * which stores them in public final fields. A missing view stops the process with an exception
 * naming its ID, so no instance exists with an unset view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind requires it to be a LinearLayout through its cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final LinearLayout lytContract;

  @NonNull
  public final FrameLayout lytCurrentVersion;

  @NonNull
  public final LinearLayout lytWechatAccount;

  @NonNull
  public final TextView textProtocolPolicy;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private, so every instance comes from bind after all nine views were found.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgTip, @NonNull LinearLayout lytContract,
      @NonNull FrameLayout lytCurrentVersion, @NonNull LinearLayout lytWechatAccount,
      @NonNull TextView textProtocolPolicy, @NonNull ToolbarView toolbar,
      @NonNull TextView tvCheckVersion, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgTip = imgTip;
    this.lytContract = lytContract;
    this.lytCurrentVersion = lytCurrentVersion;
    this.lytWechatAccount = lytWechatAccount;
    this.textProtocolPolicy = textProtocolPolicy;
    this.toolbar = toolbar;
    this.tvCheckVersion = tvCheckVersion;
    this.txtVersion = txtVersion;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers can use the root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but attaching is left to the flag below; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches the root's descendants for the ID; the first null breaks out, so
      // later IDs are never checked.
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.lyt_contract;
      LinearLayout lytContract = ViewBindings.findChildViewById(rootView, id);
      if (lytContract == null) {
        break missingId;
      }

      id = R.id.lyt_current_version;
      // The lookup is typed by the variable, so a view with this ID that is not a FrameLayout
      // throws ClassCastException here instead of taking the missing-view path.
      FrameLayout lytCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (lytCurrentVersion == null) {
        break missingId;
      }

      id = R.id.lyt_wechat_account;
      LinearLayout lytWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (lytWechatAccount == null) {
        break missingId;
      }

      id = R.id.text_protocol_policy;
      TextView textProtocolPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textProtocolPolicy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_check_version;
      TextView tvCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVersion == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, imgLogo, imgTip, lytContract,
          lytCurrentVersion, lytWechatAccount, textProtocolPolicy, toolbar, tvCheckVersion,
          txtVersion);
    }
    // id still holds the ID whose lookup failed; if tv_check_version is the first absent view, the
    // message ends in <package>:id/tv_check_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
