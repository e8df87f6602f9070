/*
 * Wraps the login-third layout in a holder that exposes its LinearLayout root and eight views as
 * final fields, so callers reach them without repeated id lookups. Callers get an instance from
 * inflate, which builds the view tree and hands it to bind, or they call bind directly on a tree
 * inflated elsewhere. bind checks each required child in a fixed order and either returns a fully
 * populated holder or throws, so a returned holder has no null field. The constructor is private,
 * which leaves bind as the one path that creates instances.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutLoginThirdBinding implements ViewBinding {
  /**
   * Same object as layoutLoginThird, because bind casts the one root to both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoginThirdFacebook;

  @NonNull
  public final ImageView ivLoginThirdGoogle;

  @NonNull
  public final ImageView ivLoginThirdMore;

  @NonNull
  public final ImageView ivLoginThirdQq;

  @NonNull
  public final ImageView ivLoginThirdWechat;

  @NonNull
  public final LinearLayout layoutLoginThird;

  @NonNull
  public final LinearLayout layoutLoginThirdHide;

  @NonNull
  public final LinearLayout layoutLoginThirdShow;

  @NonNull
  public final TextView loginThirdLayoutCenter;

  private LayoutLoginThirdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoginThirdFacebook, @NonNull ImageView ivLoginThirdGoogle,
      @NonNull ImageView ivLoginThirdMore, @NonNull ImageView ivLoginThirdQq,
      @NonNull ImageView ivLoginThirdWechat, @NonNull LinearLayout layoutLoginThird,
      @NonNull LinearLayout layoutLoginThirdHide, @NonNull LinearLayout layoutLoginThirdShow,
      @NonNull TextView loginThirdLayoutCenter) {
    this.rootView = rootView;
    this.ivLoginThirdFacebook = ivLoginThirdFacebook;
    this.ivLoginThirdGoogle = ivLoginThirdGoogle;
    this.ivLoginThirdMore = ivLoginThirdMore;
    this.ivLoginThirdQq = ivLoginThirdQq;
    this.ivLoginThirdWechat = ivLoginThirdWechat;
    this.layoutLoginThird = layoutLoginThird;
    this.layoutLoginThirdHide = layoutLoginThirdHide;
    this.layoutLoginThirdShow = layoutLoginThirdShow;
    this.loginThirdLayoutCenter = loginThirdLayoutCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a container until
    // the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root from parent
    // without attaching it; attaching happens next, only under the caller's flag. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_login_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginThirdBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Each step stores its id before the lookup, so after a break id still names the child that
    // was missing. For example, if the QQ image is absent, the three images before it are found
    // and the block exits with id set to R.id.iv_login_third_qq.
    missingId: {
      id = R.id.iv_login_third_facebook;
      ImageView ivLoginThirdFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginThirdFacebook == null) {
        break missingId;
      }

      id = R.id.iv_login_third_google;
      ImageView ivLoginThirdGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginThirdGoogle == null) {
        break missingId;
      }

      id = R.id.iv_login_third_more;
      ImageView ivLoginThirdMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginThirdMore == null) {
        break missingId;
      }

      id = R.id.iv_login_third_qq;
      ImageView ivLoginThirdQq = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginThirdQq == null) {
        break missingId;
      }

      id = R.id.iv_login_third_wechat;
      ImageView ivLoginThirdWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginThirdWechat == null) {
        break missingId;
      }

      // layoutLoginThird is the root itself, not a child, so it gets no lookup or null check; a
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout layoutLoginThird = (LinearLayout) rootView;

      id = R.id.layout_login_third_hide;
      LinearLayout layoutLoginThirdHide = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginThirdHide == null) {
        break missingId;
      }

      id = R.id.layout_login_third_show;
      LinearLayout layoutLoginThirdShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginThirdShow == null) {
        break missingId;
      }

      id = R.id.login_third_layout_center;
      TextView loginThirdLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (loginThirdLayoutCenter == null) {
        break missingId;
      }

      return new LayoutLoginThirdBinding((LinearLayout) rootView, ivLoginThirdFacebook,
          ivLoginThirdGoogle, ivLoginThirdMore, ivLoginThirdQq, ivLoginThirdWechat,
          layoutLoginThird, layoutLoginThirdHide, layoutLoginThirdShow, loginThirdLayoutCenter);
    }
    // getResourceName gives the full package:type/name form ending in id/ and the entry name, so
    // the message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
