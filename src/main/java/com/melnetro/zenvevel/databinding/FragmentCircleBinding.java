/*
 * Binds the fragment_circle layout to typed fields, so callers can reach its views without calling
 * findViewById themselves. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required child by id, stops at the first one that is absent and reports that
 * id by name. Otherwise it hands every view to the private constructor, which sets each final
 * field once. The root doubles as contentContainer.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.CustomerTabLayout;

public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills this field by casting the root, not by searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final FrameLayout flSendFailedContainer;

  @NonNull
  public final FrameLayout flSendingContainer;

  @NonNull
  public final FrameLayout fytToolbar;

  @NonNull
  public final ImageView ivCircleMessage;

  @NonNull
  public final ImageView ivCirclePublish;

  @NonNull
  public final ImageView ivSendState;

  @NonNull
  public final ImageView ivSendingIcon;

  @NonNull
  public final CustomerTabLayout tabLayoutCircle;

  @NonNull
  public final TextView tvCircleTopMessage;

  @NonNull
  public final TextView tvSendStateTitle;

  @NonNull
  public final ViewPager vpFragmentCircle;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view.
   */
  private FragmentCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull FrameLayout flSendFailedContainer,
      @NonNull FrameLayout flSendingContainer, @NonNull FrameLayout fytToolbar,
      @NonNull ImageView ivCircleMessage, @NonNull ImageView ivCirclePublish,
      @NonNull ImageView ivSendState, @NonNull ImageView ivSendingIcon,
      @NonNull CustomerTabLayout tabLayoutCircle, @NonNull TextView tvCircleTopMessage,
      @NonNull TextView tvSendStateTitle, @NonNull ViewPager vpFragmentCircle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.flSendFailedContainer = flSendFailedContainer;
    this.flSendingContainer = flSendingContainer;
    this.fytToolbar = fytToolbar;
    this.ivCircleMessage = ivCircleMessage;
    this.ivCirclePublish = ivCirclePublish;
    this.ivSendState = ivSendState;
    this.ivSendingIcon = ivSendingIcon;
    this.tabLayoutCircle = tabLayoutCircle;
    this.tvCircleTopMessage = tvCircleTopMessage;
    this.tvSendStateTitle = tvSendStateTitle;
    this.vpFragmentCircle = vpFragmentCircle;
  }

  /**
   * Returns the top RelativeLayout that inflate created or that bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params and keeps the result
    // equal to the layout root. Because the root is then added by hand, parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, so when several are absent the message names the first,
   * for example fl_send_failed_container before vp_fragment_circle.
   */
  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout contentContainer = (RelativeLayout) rootView;

      id = R.id.fl_send_failed_container;
      // findChildViewById returns null when no view below rootView has the id. The null check then
      // breaks out of the labeled block with id still set to this view's id.
      FrameLayout flSendFailedContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSendFailedContainer == null) {
        break missingId;
      }

      id = R.id.fl_sending_container;
      FrameLayout flSendingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSendingContainer == null) {
        break missingId;
      }

      id = R.id.fyt_toolbar;
      FrameLayout fytToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fytToolbar == null) {
        break missingId;
      }

      id = R.id.iv_circle_message;
      ImageView ivCircleMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleMessage == null) {
        break missingId;
      }

      id = R.id.iv_circle_publish;
      ImageView ivCirclePublish = ViewBindings.findChildViewById(rootView, id);
      if (ivCirclePublish == null) {
        break missingId;
      }

      id = R.id.iv_send_state;
      ImageView ivSendState = ViewBindings.findChildViewById(rootView, id);
      if (ivSendState == null) {
        break missingId;
      }

      id = R.id.iv_sending_icon;
      ImageView ivSendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSendingIcon == null) {
        break missingId;
      }

      id = R.id.tab_layout_circle;
      CustomerTabLayout tabLayoutCircle = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCircle == null) {
        break missingId;
      }

      id = R.id.tv_circle_top_message;
      TextView tvCircleTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleTopMessage == null) {
        break missingId;
      }

      id = R.id.tv_send_state_title;
      TextView tvSendStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendStateTitle == null) {
        break missingId;
      }

      id = R.id.vp_fragment_circle;
      ViewPager vpFragmentCircle = ViewBindings.findChildViewById(rootView, id);
      if (vpFragmentCircle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The root is passed twice, as rootView
      // and as contentContainer.
      return new FragmentCircleBinding((RelativeLayout) rootView, contentContainer,
          flSendFailedContainer, flSendingContainer, fytToolbar, ivCircleMessage, ivCirclePublish,
          ivSendState, ivSendingIcon, tabLayoutCircle, tvCircleTopMessage, tvSendStateTitle,
          vpFragmentCircle);
    }
    // Reached only through a break, so id names the lookup that failed, and getResourceName turns
    // it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
