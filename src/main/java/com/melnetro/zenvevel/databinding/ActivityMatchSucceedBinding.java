/*
 * Binds the activity_match_succeed layout. inflate builds the layout under an optional parent and
 * hands its root to bind. bind finds each required view by id in a fixed order and builds the
 * object only when all of them are present. A missing id stops construction with a
 * NullPointerException naming that id, and the root must be a ConstraintLayout. The looked-up
 * views include a Guideline and a Space, which are resolved and null-checked like every other
 * view.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ActivityMatchSucceedBinding implements ViewBinding {
  /**
   * This is the root passed to bind and returned by getRoot; unlike the other fields, it is not
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMatchSucceedBack;

  @NonNull
  public final Button btnMatchSucceedChat;

  @NonNull
  public final Guideline glMatchSucceed;

  @NonNull
  public final ImageView ivMatchSucceedHeadMe;

  @NonNull
  public final ImageView ivMatchSucceedHeadYou;

  @NonNull
  public final RelativeLayout layoutMatchSucceedHead;

  @NonNull
  public final Space spaceMatchSucceedOverlay;

  @NonNull
  public final TextView tvMatchSucceedSlogan;

  /**
   * Private; only bind calls it, after confirming that each argument is non-null.
   */
  private ActivityMatchSucceedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMatchSucceedBack, @NonNull Button btnMatchSucceedChat,
      @NonNull Guideline glMatchSucceed, @NonNull ImageView ivMatchSucceedHeadMe,
      @NonNull ImageView ivMatchSucceedHeadYou, @NonNull RelativeLayout layoutMatchSucceedHead,
      @NonNull Space spaceMatchSucceedOverlay, @NonNull TextView tvMatchSucceedSlogan) {
    this.rootView = rootView;
    this.btnMatchSucceedBack = btnMatchSucceedBack;
    this.btnMatchSucceedChat = btnMatchSucceedChat;
    this.glMatchSucceed = glMatchSucceed;
    this.ivMatchSucceedHeadMe = ivMatchSucceedHeadMe;
    this.ivMatchSucceedHeadYou = ivMatchSucceedHeadYou;
    this.layoutMatchSucceedHead = layoutMatchSucceedHead;
    this.spaceMatchSucceedOverlay = spaceMatchSucceedOverlay;
    this.tvMatchSucceedSlogan = tvMatchSucceedSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent layout params and leaves the root unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root that bind needs.
    // The parent only shapes the layout params, and attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.activity_match_succeed, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchSucceedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it at the first id not found. For example,
    // with both buttons missing, btn_match_succeed_back is reported.
    missingId: {
      id = R.id.btn_match_succeed_back;
      Button btnMatchSucceedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchSucceedBack == null) {
        break missingId;
      }

      id = R.id.btn_match_succeed_chat;
      Button btnMatchSucceedChat = ViewBindings.findChildViewById(rootView, id);
      if (btnMatchSucceedChat == null) {
        break missingId;
      }

      id = R.id.gl_match_succeed;
      // The Guideline is fetched and null-checked like any other view, so removing this id from
      // the layout makes bind throw.
      Guideline glMatchSucceed = ViewBindings.findChildViewById(rootView, id);
      if (glMatchSucceed == null) {
        break missingId;
      }

      id = R.id.iv_match_succeed_head_me;
      ImageView ivMatchSucceedHeadMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchSucceedHeadMe == null) {
        break missingId;
      }

      id = R.id.iv_match_succeed_head_you;
      ImageView ivMatchSucceedHeadYou = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchSucceedHeadYou == null) {
        break missingId;
      }

      id = R.id.layout_match_succeed_head;
      RelativeLayout layoutMatchSucceedHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchSucceedHead == null) {
        break missingId;
      }

      id = R.id.space_match_succeed_overlay;
      Space spaceMatchSucceedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (spaceMatchSucceedOverlay == null) {
        break missingId;
      }

      id = R.id.tv_match_succeed_slogan;
      TextView tvMatchSucceedSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchSucceedSlogan == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityMatchSucceedBinding((ConstraintLayout) rootView, btnMatchSucceedBack,
          btnMatchSucceedChat, glMatchSucceed, ivMatchSucceedHeadMe, ivMatchSucceedHeadYou,
          layoutMatchSucceedHead, spaceMatchSucceedOverlay, tvMatchSucceedSlogan);
    }
    // Converts the id to its resource name so the exception message identifies the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
