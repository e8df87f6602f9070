/*
 * Connects an AvatarItemFragment's view fields to the children of a supplied root view and later
 * releases them, using Butter Knife helpers. The constructor resolves each field by resource id
 * and throws if a required view is missing or has the wrong type; unbind then nulls every field
 * and may be called only once.
 */
package com.melnetro.zenvevel.ui.mine.avatar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.NoFullScreenCoverVideoPlayer;

public class AvatarItemFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, where null marks the bindings as cleared.
   */
  private AvatarItemFragment target;

  public AvatarItemFragment_ViewBinding(AvatarItemFragment target, View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mVideoAvatar = Utils.findRequiredViewAsType(source, R.id.video_avatar, "field 'mVideoAvatar'", NoFullScreenCoverVideoPlayer.class);
    // These views are bound as plain View, so no type check or cast applies.
    target.mViolationBG = Utils.findRequiredView(source, R.id.view_violation_bg, "field 'mViolationBG'");
    target.mViolation = Utils.findRequiredView(source, R.id.img_violation, "field 'mViolation'");
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.flUnderReviewContainer = Utils.findRequiredView(source, R.id.fl_under_review_container, "field 'flUnderReviewContainer'");
    target.btnInReview = Utils.findRequiredView(source, R.id.btn_in_review, "field 'btnInReview'");
  }

  @Override
  public void unbind() {
    AvatarItemFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mVideoAvatar = null;
    target.mViolationBG = null;
    target.mViolation = null;
    target.imgCover = null;
    target.flUnderReviewContainer = null;
    target.btnInReview = null;
  }
}
