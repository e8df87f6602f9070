/*
 * Binds the views of the activity_new_personal_info layout to typed final fields, so callers reach
 * each child without their own id lookups. Callers either inflate the layout through one of the
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up every required id under the root in a fixed order and throws on the first one it
 * can't find, so any instance that gets built holds only non-null references. The root must be a
 * CoordinatorLayout, and it is stored twice: as the private root that getRoot returns and as the
 * public vlContentView field.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dd.ShadowLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.CircleRectView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;
import com.melnetro.zenvevel.widget.video.HomeVideoButton;

/**
 * Holds one reference per required child plus the root. Instances come only from bind, because the
 * constructor is private, so every field has passed bind's null check before it is assigned.
 */
public final class ActivityNewPersonalInfoBinding implements ViewBinding {
  /**
   * The same object as vlContentView. It stays private because the ViewBinding contract exposes it
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flSayHiGiveGift;

  @NonNull
  public final FrameLayout fytSaiHiGift;

  @NonNull
  public final FrameLayout fytToolBar;

  @NonNull
  public final FrameLayout fytToolBarCover;

  @NonNull
  public final CircleRectView imgAvatar;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCancelCover;

  @NonNull
  public final ImageView imgMatchPass;

  @NonNull
  public final ImageView imgNextPeople;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgOptionCover;

  @NonNull
  public final ImageView imgPrePeople;

  @NonNull
  public final ImageView imgSayHiGiveGiftIcon;

  @NonNull
  public final ImageView imgSayHiGiveGiftIconBg;

  @NonNull
  public final ImageView ivBanCover;

  @NonNull
  public final ImageView ivBanFlag;

  @NonNull
  public final ImageView ivBgWhiteBan;

  @NonNull
  public final ImageView ivCoverHeadPoratait;

  @NonNull
  public final ImageView ivMatchExposure;

  @NonNull
  public final ImageView ivMatchLike;

  @NonNull
  public final FrameLayout lytCancel;

  @NonNull
  public final FrameLayout lytCancelCover;

  @NonNull
  public final FrameLayout lytOption;

  @NonNull
  public final FrameLayout lytOptionCover;

  @NonNull
  public final LinearLayout lytPersonalMatchOptions;

  @NonNull
  public final HomeVideoButton personalVideoButton;

  @NonNull
  public final RecyclerView rcvMoments;

  @NonNull
  public final ConstraintLayout rlBanCoverContainer;

  @NonNull
  public final FloatingActionButton shadowGoTop;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final Space spaceLight;

  @NonNull
  public final Space spacePass;

  @NonNull
  public final SwipeLoadLayout swipeLoad;

  @NonNull
  public final TextView txtLightCount;

  @NonNull
  public final View viewBg;

  @NonNull
  public final FrameLayout viewLight;

  @NonNull
  public final ShadowLayout viewLike;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ShadowLayout viewPass;

  /**
   * Not looked up by id. bind fills it with the root itself, cast to CoordinatorLayout, so it is
   * always identical to what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout vlContentView;

  /**
   * Only stores its arguments. All checking happens in bind before this runs, and the parameter
   * order must match the argument list built at the end of bind.
   */
  private ActivityNewPersonalInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flSayHiGiveGift, @NonNull FrameLayout fytSaiHiGift,
      @NonNull FrameLayout fytToolBar, @NonNull FrameLayout fytToolBarCover,
      @NonNull CircleRectView imgAvatar, @NonNull ImageView imgCancel,
      @NonNull ImageView imgCancelCover, @NonNull ImageView imgMatchPass,
      @NonNull ImageView imgNextPeople, @NonNull ImageView imgOption,
      @NonNull ImageView imgOptionCover, @NonNull ImageView imgPrePeople,
      @NonNull ImageView imgSayHiGiveGiftIcon, @NonNull ImageView imgSayHiGiveGiftIconBg,
      @NonNull ImageView ivBanCover, @NonNull ImageView ivBanFlag, @NonNull ImageView ivBgWhiteBan,
      @NonNull ImageView ivCoverHeadPoratait, @NonNull ImageView ivMatchExposure,
      @NonNull ImageView ivMatchLike, @NonNull FrameLayout lytCancel,
      @NonNull FrameLayout lytCancelCover, @NonNull FrameLayout lytOption,
      @NonNull FrameLayout lytOptionCover, @NonNull LinearLayout lytPersonalMatchOptions,
      @NonNull HomeVideoButton personalVideoButton, @NonNull RecyclerView rcvMoments,
      @NonNull ConstraintLayout rlBanCoverContainer, @NonNull FloatingActionButton shadowGoTop,
      @NonNull View shadowTop, @NonNull Space spaceLight, @NonNull Space spacePass,
      @NonNull SwipeLoadLayout swipeLoad, @NonNull TextView txtLightCount, @NonNull View viewBg,
      @NonNull FrameLayout viewLight, @NonNull ShadowLayout viewLike, @NonNull ViewPager2 viewPager,
      @NonNull ShadowLayout viewPass, @NonNull CoordinatorLayout vlContentView) {
    this.rootView = rootView;
    this.flSayHiGiveGift = flSayHiGiveGift;
    this.fytSaiHiGift = fytSaiHiGift;
    this.fytToolBar = fytToolBar;
    this.fytToolBarCover = fytToolBarCover;
    this.imgAvatar = imgAvatar;
    this.imgCancel = imgCancel;
    this.imgCancelCover = imgCancelCover;
    this.imgMatchPass = imgMatchPass;
    this.imgNextPeople = imgNextPeople;
    this.imgOption = imgOption;
    this.imgOptionCover = imgOptionCover;
    this.imgPrePeople = imgPrePeople;
    this.imgSayHiGiveGiftIcon = imgSayHiGiveGiftIcon;
    this.imgSayHiGiveGiftIconBg = imgSayHiGiveGiftIconBg;
    this.ivBanCover = ivBanCover;
    this.ivBanFlag = ivBanFlag;
    this.ivBgWhiteBan = ivBgWhiteBan;
    this.ivCoverHeadPoratait = ivCoverHeadPoratait;
    this.ivMatchExposure = ivMatchExposure;
    this.ivMatchLike = ivMatchLike;
    this.lytCancel = lytCancel;
    this.lytCancelCover = lytCancelCover;
    this.lytOption = lytOption;
    this.lytOptionCover = lytOptionCover;
    this.lytPersonalMatchOptions = lytPersonalMatchOptions;
    this.personalVideoButton = personalVideoButton;
    this.rcvMoments = rcvMoments;
    this.rlBanCoverContainer = rlBanCoverContainer;
    this.shadowGoTop = shadowGoTop;
    this.shadowTop = shadowTop;
    this.spaceLight = spaceLight;
    this.spacePass = spacePass;
    this.swipeLoad = swipeLoad;
    this.txtLightCount = txtLightCount;
    this.viewBg = viewBg;
    this.viewLight = viewLight;
    this.viewLike = viewLike;
    this.viewPager = viewPager;
    this.viewPass = viewPass;
    this.vlContentView = vlContentView;
  }

  /**
   * Returns the root that was passed to bind, typed as CoordinatorLayout rather than View, so
   * callers can hand it to setContentView or add it to a parent without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * parent, which suits an activity content view set with setContentView.
   */
  @NonNull
  public static ActivityNewPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attachToParent is true. That way the inflater returns
    // the layout's own root rather than the parent, and the parent still supplies layout params
    // for that root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_new_personal_info, parent, false);
    if (attachToParent) {
      // Happens before bind. If a required view is missing, bind throws, but the root stays
      // attached to the parent.
      parent.addView(root);
    }
    // The inflated root goes through the same lookups as a root bound directly, so a layout that
    // lacks a required id fails here rather than on a later field access.
    return bind(root);
  }

  @NonNull
  public static ActivityNewPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw after it. Only a run in
    // which every lookup succeeds reaches the return inside it. The ids are checked in a fixed
    // order, so only the first missing one is reported: if both iv_ban_flag and view_pass were
    // absent, the message would name iv_ban_flag and view_pass would never be searched for.
    missingId: {
      id = R.id.fl_say_hi_give_gift;
      // findChildViewById is generic over the result type, so a view that has this id but a type
      // other than FrameLayout fails with a ClassCastException on this assignment, not with the
      // missing-id exception.
      FrameLayout flSayHiGiveGift = ViewBindings.findChildViewById(rootView, id);
      if (flSayHiGiveGift == null) {
        // From here on, every lookup follows the same pattern: set id, search, then break on null.
        // id therefore always holds the id of the lookup that just failed when control leaves the
        // block.
        break missingId;
      }

      id = R.id.fyt_sai_hi_gift;
      FrameLayout fytSaiHiGift = ViewBindings.findChildViewById(rootView, id);
      if (fytSaiHiGift == null) {
        break missingId;
      }

      id = R.id.fyt_tool_bar;
      FrameLayout fytToolBar = ViewBindings.findChildViewById(rootView, id);
      if (fytToolBar == null) {
        break missingId;
      }

      id = R.id.fyt_tool_bar_cover;
      FrameLayout fytToolBarCover = ViewBindings.findChildViewById(rootView, id);
      if (fytToolBarCover == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      // The declared type here is the project's CircleRectView, so the layout must use that class
      // for img_avatar, not a plain ImageView.
      CircleRectView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_cancel_cover;
      ImageView imgCancelCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCancelCover == null) {
        break missingId;
      }

      id = R.id.img_match_pass;
      ImageView imgMatchPass = ViewBindings.findChildViewById(rootView, id);
      if (imgMatchPass == null) {
        break missingId;
      }

      id = R.id.img_next_people;
      ImageView imgNextPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgNextPeople == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.img_option_cover;
      ImageView imgOptionCover = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionCover == null) {
        break missingId;
      }

      id = R.id.img_pre_people;
      ImageView imgPrePeople = ViewBindings.findChildViewById(rootView, id);
      if (imgPrePeople == null) {
        break missingId;
      }

      id = R.id.img_say_hi_give_gift_icon;
      ImageView imgSayHiGiveGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSayHiGiveGiftIcon == null) {
        break missingId;
      }

      id = R.id.img_say_hi_give_gift_icon_bg;
      ImageView imgSayHiGiveGiftIconBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSayHiGiveGiftIconBg == null) {
        break missingId;
      }

      id = R.id.iv_ban_cover;
      ImageView ivBanCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBanCover == null) {
        break missingId;
      }

      id = R.id.iv_ban_flag;
      ImageView ivBanFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivBanFlag == null) {
        break missingId;
      }

      id = R.id.iv_bg_white_ban;
      ImageView ivBgWhiteBan = ViewBindings.findChildViewById(rootView, id);
      if (ivBgWhiteBan == null) {
        break missingId;
      }

      id = R.id.iv_cover_head_poratait;
      ImageView ivCoverHeadPoratait = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverHeadPoratait == null) {
        break missingId;
      }

      id = R.id.iv_match_exposure;
      ImageView ivMatchExposure = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchExposure == null) {
        break missingId;
      }

      id = R.id.iv_match_like;
      ImageView ivMatchLike = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchLike == null) {
        break missingId;
      }

      id = R.id.lyt_cancel;
      FrameLayout lytCancel = ViewBindings.findChildViewById(rootView, id);
      if (lytCancel == null) {
        break missingId;
      }

      id = R.id.lyt_cancel_cover;
      FrameLayout lytCancelCover = ViewBindings.findChildViewById(rootView, id);
      if (lytCancelCover == null) {
        break missingId;
      }

      id = R.id.lyt_option;
      FrameLayout lytOption = ViewBindings.findChildViewById(rootView, id);
      if (lytOption == null) {
        break missingId;
      }

      id = R.id.lyt_option_cover;
      FrameLayout lytOptionCover = ViewBindings.findChildViewById(rootView, id);
      if (lytOptionCover == null) {
        break missingId;
      }

      id = R.id.lyt_personal_match_options;
      LinearLayout lytPersonalMatchOptions = ViewBindings.findChildViewById(rootView, id);
      if (lytPersonalMatchOptions == null) {
        break missingId;
      }

      id = R.id.personal_video_button;
      // The view must be the project's HomeVideoButton or a subclass of it, for the same reason
      // the typed assignments above need the right class.
      HomeVideoButton personalVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (personalVideoButton == null) {
        break missingId;
      }

      id = R.id.rcv_moments;
      RecyclerView rcvMoments = ViewBindings.findChildViewById(rootView, id);
      if (rcvMoments == null) {
        break missingId;
      }

      id = R.id.rl_ban_cover_container;
      ConstraintLayout rlBanCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBanCoverContainer == null) {
        break missingId;
      }

      id = R.id.shadow_go_top;
      FloatingActionButton shadowGoTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowGoTop == null) {
        break missingId;
      }

      id = R.id.shadow_top;
      // Declared as a plain View, so any widget type with this id passes. Only presence is
      // required.
      View shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.space_light;
      Space spaceLight = ViewBindings.findChildViewById(rootView, id);
      if (spaceLight == null) {
        break missingId;
      }

      id = R.id.space_pass;
      Space spacePass = ViewBindings.findChildViewById(rootView, id);
      if (spacePass == null) {
        break missingId;
      }

      id = R.id.swipe_load;
      // The swipe-refresh container is looked up under the root like the other views. Whatever it
      // contains, such as the moments list, is found by the same search.
      SwipeLoadLayout swipeLoad = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoad == null) {
        break missingId;
      }

      id = R.id.txt_light_count;
      TextView txtLightCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLightCount == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_light;
      FrameLayout viewLight = ViewBindings.findChildViewById(rootView, id);
      if (viewLight == null) {
        break missingId;
      }

      id = R.id.view_like;
      ShadowLayout viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The last of the 39 id lookups. Reaching the next line means every required child was
      // found.
      id = R.id.view_pass;
      ShadowLayout viewPass = ViewBindings.findChildViewById(rootView, id);
      if (viewPass == null) {
        break missingId;
      }

      // The cast is done only after all lookups succeed. A root that has every id but is not a
      // CoordinatorLayout therefore fails here with a ClassCastException instead of the missing-id
      // message.
      CoordinatorLayout vlContentView = (CoordinatorLayout) rootView;

      // The root is cast again for the first argument. That is the same object as vlContentView,
      // so rootView and vlContentView always end up holding the same reference.
      return new ActivityNewPersonalInfoBinding((CoordinatorLayout) rootView, flSayHiGiveGift,
          fytSaiHiGift, fytToolBar, fytToolBarCover, imgAvatar, imgCancel, imgCancelCover,
          imgMatchPass, imgNextPeople, imgOption, imgOptionCover, imgPrePeople,
          imgSayHiGiveGiftIcon, imgSayHiGiveGiftIconBg, ivBanCover, ivBanFlag, ivBgWhiteBan,
          ivCoverHeadPoratait, ivMatchExposure, ivMatchLike, lytCancel, lytCancelCover, lytOption,
          lytOptionCover, lytPersonalMatchOptions, personalVideoButton, rcvMoments,
          rlBanCoverContainer, shadowGoTop, shadowTop, spaceLight, spacePass, swipeLoad,
          txtLightCount, viewBg, viewLight, viewLike, viewPager, viewPass, vlContentView);
    }
    // Reached only through a break, so id holds the failing lookup's id. getResourceName turns it
    // into the readable package:type/entry form, for example a name ending in id/view_pass.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used as the failure type even though no null was dereferenced. The
    // message carries the resource name so the missing view can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
