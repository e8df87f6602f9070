/*
 * Finds the views of the activity_main layout once and keeps them in final fields, so callers can
 * reach them without searching again. A caller either passes a LayoutInflater to inflate, which
 * builds the layout and hands its root to bind, or passes an already built root straight to bind.
 * bind looks up each required id in a fixed order and constructs the object only after every
 * lookup succeeds. Otherwise it throws, naming the first missing id. The root must be a
 * ConstraintLayout, and the same object also serves as containerView.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.CustomViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the object that bind received and that getRoot returns. It is private, so callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomConstraintLayout;

  @NonNull
  public final View bottomConstraintLayout1;

  @NonNull
  public final ShapeableImageView chatImage;

  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final TextView chatText;

  /**
   * Refers to the root view itself rather than a child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final TextView haveLookView;

  @NonNull
  public final ShapeableImageView homeImage;

  @NonNull
  public final LinearLayout homeLayout;

  @NonNull
  public final TextView homeText;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final ImageView imgBlurAvatar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView ivMessageFlag;

  @NonNull
  public final TextView ivUnreadFlag;

  @NonNull
  public final ShapeableImageView journeyImage;

  @NonNull
  public final ConstraintLayout journeyLayout;

  @NonNull
  public final TextView journeyText;

  @NonNull
  public final ShapeableImageView meImage;

  @NonNull
  public final LinearLayout meLayout;

  @NonNull
  public final TextView meText;

  @NonNull
  public final ConstraintLayout messageBottomLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final CustomViewPager viewPagerMain;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores them.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomConstraintLayout, @NonNull View bottomConstraintLayout1,
      @NonNull ShapeableImageView chatImage, @NonNull ConstraintLayout chatLayout,
      @NonNull TextView chatText, @NonNull ConstraintLayout containerView,
      @NonNull TextView haveLookView, @NonNull ShapeableImageView homeImage,
      @NonNull LinearLayout homeLayout, @NonNull TextView homeText, @NonNull ImageView imgBlur,
      @NonNull ImageView imgBlurAvatar, @NonNull ImageView imgClose,
      @NonNull TextView ivMessageFlag, @NonNull TextView ivUnreadFlag,
      @NonNull ShapeableImageView journeyImage, @NonNull ConstraintLayout journeyLayout,
      @NonNull TextView journeyText, @NonNull ShapeableImageView meImage,
      @NonNull LinearLayout meLayout, @NonNull TextView meText,
      @NonNull ConstraintLayout messageBottomLayout, @NonNull RelativeLayout rlContainer,
      @NonNull View view, @NonNull View view1, @NonNull CustomViewPager viewPagerMain) {
    this.rootView = rootView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.bottomConstraintLayout1 = bottomConstraintLayout1;
    this.chatImage = chatImage;
    this.chatLayout = chatLayout;
    this.chatText = chatText;
    this.containerView = containerView;
    this.haveLookView = haveLookView;
    this.homeImage = homeImage;
    this.homeLayout = homeLayout;
    this.homeText = homeText;
    this.imgBlur = imgBlur;
    this.imgBlurAvatar = imgBlurAvatar;
    this.imgClose = imgClose;
    this.ivMessageFlag = ivMessageFlag;
    this.ivUnreadFlag = ivUnreadFlag;
    this.journeyImage = journeyImage;
    this.journeyLayout = journeyLayout;
    this.journeyText = journeyText;
    this.meImage = meImage;
    this.meLayout = meLayout;
    this.meText = meText;
    this.messageBottomLayout = messageBottomLayout;
    this.rlContainer = rlContainer;
    this.view = view;
    this.view1 = view1;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match it. attachToRoot
    // stays false so that the call returns the layout's own root, which bind needs, rather than
    // the parent; attaching happens below only on request.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    // The one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup assigns id before searching, so when a break leaves this block, id still holds
    // the resource id that was not found. For example, if both chat_image and home_text are
    // absent, the error names chat_image because it is checked first.
    missingId: {
      id = R.id.bottomConstraintLayout;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null when the id is absent. Its result is generic, so a view whose class differs from the
      // local's type fails with ClassCastException at the assignment instead of returning null.
      View bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bottomConstraintLayout1;
      View bottomConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.chat_image;
      ShapeableImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.chat_layout;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chat_text;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      // The root is not searched for, since findChildViewById only looks beneath it. Casting it
      // directly means a root that is not a ConstraintLayout throws ClassCastException here, once
      // the five earlier lookups have passed.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.have_look_view;
      TextView haveLookView = ViewBindings.findChildViewById(rootView, id);
      if (haveLookView == null) {
        break missingId;
      }

      id = R.id.home_image;
      ShapeableImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.home_layout;
      LinearLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.home_text;
      TextView homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.img_blur;
      ImageView imgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.img_blur_avatar;
      ImageView imgBlurAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgBlurAvatar == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_message_flag;
      TextView ivMessageFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageFlag == null) {
        break missingId;
      }

      id = R.id.iv_unread_flag;
      TextView ivUnreadFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadFlag == null) {
        break missingId;
      }

      id = R.id.journey_image;
      ShapeableImageView journeyImage = ViewBindings.findChildViewById(rootView, id);
      if (journeyImage == null) {
        break missingId;
      }

      id = R.id.journey_layout;
      ConstraintLayout journeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (journeyLayout == null) {
        break missingId;
      }

      id = R.id.journey_text;
      TextView journeyText = ViewBindings.findChildViewById(rootView, id);
      if (journeyText == null) {
        break missingId;
      }

      id = R.id.me_image;
      ShapeableImageView meImage = ViewBindings.findChildViewById(rootView, id);
      if (meImage == null) {
        break missingId;
      }

      id = R.id.me_layout;
      LinearLayout meLayout = ViewBindings.findChildViewById(rootView, id);
      if (meLayout == null) {
        break missingId;
      }

      id = R.id.me_text;
      TextView meText = ViewBindings.findChildViewById(rootView, id);
      if (meText == null) {
        break missingId;
      }

      id = R.id.message_bottom_layout;
      ConstraintLayout messageBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageBottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_pager_main;
      // This is the last required id, so reaching the constructor below means every lookup
      // succeeded.
      CustomViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; this argument and containerView are the
      // same object.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomConstraintLayout,
          bottomConstraintLayout1, chatImage, chatLayout, chatText, containerView, haveLookView,
          homeImage, homeLayout, homeText, imgBlur, imgBlurAvatar, imgClose, ivMessageFlag,
          ivUnreadFlag, journeyImage, journeyLayout, journeyText, meImage, meLayout, meText,
          messageBottomLayout, rlContainer, view, view1, viewPagerMain);
    }
    // getResourceName turns the numeric id into its readable resource name, so the thrown
    // NullPointerException identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
