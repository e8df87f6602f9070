/*
 * Binds the item_simple_user layout: a ConstraintLayout root with six required children found by
 * id, plus the root itself exposed again as viewItem. inflate creates the layout and passes its
 * root to bind; bind can also be used on a view inflated elsewhere. Because every lookup must
 * succeed before the private constructor runs, each public field of a returned binding is
 * non-null.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.FlagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSimpleUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivItemSimpleUserAct;

  /**
   * Declared as TextView although its name starts with iv; bind casts the view found under
   * iv_item_simple_user_act_click to TextView.
   */
  @NonNull
  public final TextView ivItemSimpleUserActClick;

  @NonNull
  public final CircleImageView ivItemSimpleUserHead;

  @NonNull
  public final FlagTextView tvItemSimpleUserInfo;

  @NonNull
  public final TextView tvItemSimpleUserName;

  /**
   * Not a child lookup: bind assigns the root here, so viewItem and getRoot() are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewItem;

  private ItemSimpleUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCountryFlag, @NonNull ImageView ivItemSimpleUserAct,
      @NonNull TextView ivItemSimpleUserActClick, @NonNull CircleImageView ivItemSimpleUserHead,
      @NonNull FlagTextView tvItemSimpleUserInfo, @NonNull TextView tvItemSimpleUserName,
      @NonNull ConstraintLayout viewItem) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.ivItemSimpleUserAct = ivItemSimpleUserAct;
    this.ivItemSimpleUserActClick = ivItemSimpleUserActClick;
    this.ivItemSimpleUserHead = ivItemSimpleUserHead;
    this.tvItemSimpleUserInfo = tvItemSimpleUserInfo;
    this.tvItemSimpleUserName = tvItemSimpleUserName;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value; passing a
    // parent only affects layout params, and attaching afterwards requires that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_simple_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, iv_country_flag first, and a null result breaks out with
    // id left on that lookup; for example, if only tv_item_simple_user_name is absent, five
    // lookups succeed and the error names that sixth id.
    missingId: {
      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_item_simple_user_act;
      ImageView ivItemSimpleUserAct = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSimpleUserAct == null) {
        break missingId;
      }

      id = R.id.iv_item_simple_user_act_click;
      TextView ivItemSimpleUserActClick = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSimpleUserActClick == null) {
        break missingId;
      }

      id = R.id.iv_item_simple_user_head;
      // The generic lookup returns whatever view carries this id; if it is not a CircleImageView
      // the assignment throws ClassCastException rather than taking the missing-view path.
      CircleImageView ivItemSimpleUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSimpleUserHead == null) {
        break missingId;
      }

      id = R.id.tv_item_simple_user_info;
      FlagTextView tvItemSimpleUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSimpleUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_simple_user_name;
      TextView tvItemSimpleUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSimpleUserName == null) {
        break missingId;
      }

      // The root cast needs no null check; a root of another type throws ClassCastException here.
      ConstraintLayout viewItem = (ConstraintLayout) rootView;

      return new ItemSimpleUserBinding((ConstraintLayout) rootView, ivCountryFlag, ivItemSimpleUserAct,
          ivItemSimpleUserActClick, ivItemSimpleUserHead, tvItemSimpleUserInfo, tvItemSimpleUserName,
          viewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
