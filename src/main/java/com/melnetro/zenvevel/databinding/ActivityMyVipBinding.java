/*
 * Binds the my-VIP screen layout, R.layout.activity_my_vip, to a ConstraintLayout root and sixteen
 * child views, including a RecyclerView, a NestedScrollView, a FrameLayout toolbar and a plain
 * spacer View. inflate builds the layout and passes its root to bind, or bind can be applied to an
 * existing tree. bind resolves the ids one by one in a fixed order and constructs the binding only
 * when all are found, so every public field is non-null. On the first missing id, it throws with
 * that id's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ActivityMyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivHeadPortait;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivVipStateIcon;

  @NonNull
  public final RecyclerView rvMyVipFunc;

  @NonNull
  public final NestedScrollView scrollViewMyVip;

  /**
   * Typed as FrameLayout here, while the bindings for the friends and present screens type their
   * R.id.toolbar as ToolbarView. The class comes from each layout's own XML, so the field type
   * must match this layout.
   */
  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ImageView topImage;

  /**
   * A plain View, so view class changes in the XML do not affect this field's type.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvVipInfo;

  /**
   * Filled from R.id.tv_world_talk, not from an id matching the field's name, so renaming the
   * field leaves the lookup unchanged.
   */
  @NonNull
  public final TextView tvZenveVel;

  /**
   * Private, so a binding exists only after bind has null-checked every view it passes in.
   */
  private ActivityMyVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGo,
      @NonNull ImageView ivHeadPortait, @NonNull ImageView ivLeft, @NonNull ImageView ivToolbarBack,
      @NonNull ImageView ivVipStateIcon, @NonNull RecyclerView rvMyVipFunc,
      @NonNull NestedScrollView scrollViewMyVip, @NonNull FrameLayout toolbar,
      @NonNull ImageView topBg, @NonNull ImageView topImage, @NonNull View topSpace,
      @NonNull TextView tvName, @NonNull TextView tvOpenVip, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvVipInfo, @NonNull TextView tvZenveVel) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivHeadPortait = ivHeadPortait;
    this.ivLeft = ivLeft;
    this.ivToolbarBack = ivToolbarBack;
    this.ivVipStateIcon = ivVipStateIcon;
    this.rvMyVipFunc = rvMyVipFunc;
    this.scrollViewMyVip = scrollViewMyVip;
    this.toolbar = toolbar;
    this.topBg = topBg;
    this.topImage = topImage;
    this.topSpace = topSpace;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVipInfo = tvVipInfo;
    this.tvZenveVel = tvZenveVel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so root layout params from the XML are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below so that bind gets the layout root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_my_vip, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id set to the failing id, and the code after the block
    // throws. A complete pass returns from inside the block.
    missingId: {
      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_head_portait;
      ImageView ivHeadPortait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortait == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.iv_vip_state_icon;
      ImageView ivVipStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStateIcon == null) {
        break missingId;
      }

      id = R.id.rv_my_vip_func;
      RecyclerView rvMyVipFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvMyVipFunc == null) {
        break missingId;
      }

      id = R.id.scroll_view_my_vip;
      NestedScrollView scrollViewMyVip = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMyVip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_space;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_info;
      TextView tvVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfo == null) {
        break missingId;
      }

      // The layout must define tv_world_talk for this lookup to succeed; changing that XML id
      // means editing this line, not the field name.
      id = R.id.tv_world_talk;
      TextView tvZenveVel = ViewBindings.findChildViewById(rootView, id);
      if (tvZenveVel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException here,
      // after all sixteen lookups.
      return new ActivityMyVipBinding((ConstraintLayout) rootView, ivGo, ivHeadPortait, ivLeft,
          ivToolbarBack, ivVipStateIcon, rvMyVipFunc, scrollViewMyVip, toolbar, topBg, topImage,
          topSpace, tvName, tvOpenVip, tvToolbarTitle, tvVipInfo, tvZenveVel);
    }
    // Lookups stop at the first gap, so only one id is reported. If scroll_view_my_vip were
    // absent, the message would name it, and toolbar through tv_world_talk would never be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
