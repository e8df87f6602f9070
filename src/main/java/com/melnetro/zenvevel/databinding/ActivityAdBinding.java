/*
 * Turns the activity_ad layout into a holder of typed references to eight of its views. inflate
 * builds the view tree from the layout, optionally attaching it to a parent, and always hands it
 * to bind. bind finds each view by ID beneath the root, stopping at the first one missing, and
 * only a complete set reaches the private constructor. Callers then read the public final fields,
 * or the root through getRoot.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityAdBinding implements ViewBinding {
  /**
   * Set only by bind, which casts the layout root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPhoneNum;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textEmailNum;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textPhoneNum;

  @NonNull
  public final TextView textWechat;

  @NonNull
  public final TextView textWechatNum;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Private, so no instance exists unless bind found all eight views.
   */
  private ActivityAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPhoneNum, @NonNull TextView textEmail,
      @NonNull TextView textEmailNum, @NonNull TextView textPhone, @NonNull TextView textPhoneNum,
      @NonNull TextView textWechat, @NonNull TextView textWechatNum, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.layoutPhoneNum = layoutPhoneNum;
    this.textEmail = textEmail;
    this.textEmailNum = textEmailNum;
    this.textPhone = textPhone;
    this.textPhoneNum = textPhoneNum;
    this.textWechat = textWechat;
    this.textWechatNum = textWechatNum;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation, while attaching waits for the flag
    // below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups search the root's descendants in field order; a null result breaks out at
      // once, so later views are not looked up.
      id = R.id.layout_phone_num;
      LinearLayout layoutPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNum == null) {
        break missingId;
      }

      id = R.id.text_email;
      // A view with this ID of a type other than TextView throws ClassCastException at this
      // assignment, not the missing-view exception.
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_email_num;
      TextView textEmailNum = ViewBindings.findChildViewById(rootView, id);
      if (textEmailNum == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_phone_num;
      TextView textPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNum == null) {
        break missingId;
      }

      id = R.id.text_wechat;
      TextView textWechat = ViewBindings.findChildViewById(rootView, id);
      if (textWechat == null) {
        break missingId;
      }

      id = R.id.text_wechat_num;
      TextView textWechatNum = ViewBindings.findChildViewById(rootView, id);
      if (textWechatNum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityAdBinding((LinearLayout) rootView, layoutPhoneNum, textEmail, textEmailNum,
          textPhone, textPhoneNum, textWechat, textWechatNum, toolbar);
    }
    // If text_email exists but text_phone does not, id is R.id.text_phone here and the message
    // ends in <package>:id/text_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
