/*
 * Gives typed access to the fourteen views of the widget_item_circle_head layout once they sit
 * under a host view. inflate adds that layout's views straight into the caller's parent and passes
 * the parent to bind, so the binding's root is the parent itself rather than a new view. bind
 * looks up each child by resource id in a fixed order. It builds an instance only when every
 * lookup succeeds; otherwise it throws with the name of the first missing id.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.FlagTextView;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class WidgetItemCircleHeadBinding implements ViewBinding {
  /**
   * Holds the view bind was given. After inflate this is the caller's parent, so getRoot hands
   * back a container the caller already owns, which may also hold other children.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public view field is set once in the constructor from a lookup that bind has already
   * null-checked, so no field is null on a built binding. A view of a different class under the
   * same id makes bind fail with a ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout flItemCircleFollow;

  @NonNull
  public final ImageView imgFlagFine;

  @NonNull
  public final ImageView imgFlagFineOutside;

  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final ImageView ivInReview;

  @NonNull
  public final ImageView ivItemCircleFollow;

  @NonNull
  public final CircleImageView ivItemCircleHead;

  @NonNull
  public final ImageView ivItemCircleStatus;

  @NonNull
  public final LinearLayout lytName;

  @NonNull
  public final ConstraintLayout rlHeadWorldFriend;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final FlagTextView tvItemCircleCountry;

  @NonNull
  public final TextView tvItemCircleName;

  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private WidgetItemCircleHeadBinding(@NonNull View rootView,
      @NonNull LinearLayout flItemCircleFollow, @NonNull ImageView imgFlagFine,
      @NonNull ImageView imgFlagFineOutside, @NonNull ImageView imgMedal,
      @NonNull ImageView ivInReview, @NonNull ImageView ivItemCircleFollow,
      @NonNull CircleImageView ivItemCircleHead, @NonNull ImageView ivItemCircleStatus,
      @NonNull LinearLayout lytName, @NonNull ConstraintLayout rlHeadWorldFriend,
      @NonNull TextView tvDate, @NonNull FlagTextView tvItemCircleCountry,
      @NonNull TextView tvItemCircleName, @NonNull UserFlagLinearLayout userFlagLayout) {
    this.rootView = rootView;
    this.flItemCircleFollow = flItemCircleFollow;
    this.imgFlagFine = imgFlagFine;
    this.imgFlagFineOutside = imgFlagFineOutside;
    this.imgMedal = imgMedal;
    this.ivInReview = ivInReview;
    this.ivItemCircleFollow = ivItemCircleFollow;
    this.ivItemCircleHead = ivItemCircleHead;
    this.ivItemCircleStatus = ivItemCircleStatus;
    this.lytName = lytName;
    this.rlHeadWorldFriend = rlHeadWorldFriend;
    this.tvDate = tvDate;
    this.tvItemCircleCountry = tvItemCircleCountry;
    this.tvItemCircleName = tvItemCircleName;
    this.userFlagLayout = userFlagLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemCircleHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check stays despite @NonNull because that annotation is only a hint and is not enforced
    // when the method runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent. Calling this
    // twice on one parent therefore adds a second set of views.
    inflater.inflate(R.layout.widget_item_circle_head, parent);
    // Binds parent rather than the inflater's result; when it attaches, the inflater returns that
    // same parent anyway.
    return bind(parent);
  }

  /**
   * Works on any view whose descendants carry these ids. The root itself is stored as given, and
   * its own id is not checked.
   */
  @NonNull
  public static WidgetItemCircleHeadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is written before each lookup, so a break leaves it naming the view that was not found.
    // Example: if fl_item_circle_follow resolves but img_flag_fine does not, the block exits at
    // the second lookup, and the twelve later ids are never searched.
    missingId: {
      id = R.id.fl_item_circle_follow;
      LinearLayout flItemCircleFollow = ViewBindings.findChildViewById(rootView, id);
      if (flItemCircleFollow == null) {
        break missingId;
      }

      id = R.id.img_flag_fine;
      ImageView imgFlagFine = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagFine == null) {
        break missingId;
      }

      id = R.id.img_flag_fine_outside;
      ImageView imgFlagFineOutside = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagFineOutside == null) {
        break missingId;
      }

      id = R.id.img_medal;
      ImageView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = R.id.iv_in_review;
      ImageView ivInReview = ViewBindings.findChildViewById(rootView, id);
      if (ivInReview == null) {
        break missingId;
      }

      id = R.id.iv_item_circle_follow;
      ImageView ivItemCircleFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleFollow == null) {
        break missingId;
      }

      id = R.id.iv_item_circle_head;
      CircleImageView ivItemCircleHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleHead == null) {
        break missingId;
      }

      id = R.id.iv_item_circle_status;
      ImageView ivItemCircleStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleStatus == null) {
        break missingId;
      }

      id = R.id.lyt_name;
      LinearLayout lytName = ViewBindings.findChildViewById(rootView, id);
      if (lytName == null) {
        break missingId;
      }

      id = R.id.rl_head_world_friend;
      ConstraintLayout rlHeadWorldFriend = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadWorldFriend == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_country;
      FlagTextView tvItemCircleCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleCountry == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_name;
      TextView tvItemCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleName == null) {
        break missingId;
      }

      id = R.id.user_flag_layout;
      UserFlagLinearLayout userFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The arguments must follow the
      // constructor's order; runs of ImageViews share a type, so a swapped pair would still
      // compile.
      return new WidgetItemCircleHeadBinding(rootView, flItemCircleFollow, imgFlagFine,
          imgFlagFineOutside, imgMedal, ivInReview, ivItemCircleFollow, ivItemCircleHead,
          ivItemCircleStatus, lytName, rlHeadWorldFriend, tvDate, tvItemCircleCountry,
          tvItemCircleName, userFlagLayout);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
