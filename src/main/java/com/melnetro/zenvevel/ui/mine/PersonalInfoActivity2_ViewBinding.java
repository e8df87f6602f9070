/*
 * Binds the profile activity's views from a layout tree into its fields and wires their click
 * handlers, and unbind undoes both. The constructor looks up each view by id and assigns it to the
 * target. For clickable views it also attaches a DebouncingOnClickListener that forwards to an
 * activity method, and keeps the view in its own field so unbind can detach the listener later.
 * unbind can succeed only once: it nulls the target's fields, removes every listener, and throws
 * if called again.
 */
package com.melnetro.zenvevel.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.CircleRectView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;
import com.melnetro.zenvevel.widget.video.HomeVideoButton;

public class PersonalInfoActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PersonalInfoActivity2 target;

  /**
   * Clickable views held only so unbind can clear their listeners; the two cover views have no
   * matching field on the activity.
   */
  private View lytOptionView;
  private View lytCancelView;
  private View shadowGoTopView;
  private View imgMatchPassView;
  private View imgMatchLikeView;
  private View imgMatchLightView;
  private View lytCancelCoverView;
  private View lytOptionCoverView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public PersonalInfoActivity2_ViewBinding(PersonalInfoActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity2_ViewBinding(final PersonalInfoActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.lyt_option, "field 'mLytOption' and method 'onClickOption'");
    target.mLytOption = view;
    lytOptionView = view;
    // The debouncing listener suppresses rapid repeated clicks, so quick double taps do not run
    // onClickOption twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOption();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_cancel, "field 'mLytCancel' and method 'cancel'");
    target.mLytCancel = view;
    lytCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.mFytToolbar = Utils.findRequiredView(source, R.id.fyt_tool_bar, "field 'mFytToolbar'");
    target.mShadowTop = Utils.findRequiredView(source, R.id.shadow_top, "field 'mShadowTop'");
    view = Utils.findRequiredView(source, R.id.shadow_go_top, "field 'mShadowGoTop' and method 'goTop'");
    target.mShadowGoTop = view;
    shadowGoTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTop();
      }
    });
    target.mViewBG = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBG'");
    // findRequiredViewAsType also casts the view and fails if it is not of the given class.
    target.rlBanCoverontainer = Utils.findRequiredViewAsType(source, R.id.rl_ban_cover_container, "field 'rlBanCoverontainer'", ConstraintLayout.class);
    target.ivBanFlag = Utils.findRequiredViewAsType(source, R.id.iv_ban_flag, "field 'ivBanFlag'", ImageView.class);
    target.ivCoverHeadPoratait = Utils.findRequiredViewAsType(source, R.id.iv_cover_head_poratait, "field 'ivCoverHeadPoratait'", ImageView.class);
    target.ivBgWhiteBan = Utils.findRequiredViewAsType(source, R.id.iv_bg_white_ban, "field 'ivBgWhiteBan'", ImageView.class);
    target.mLytOtherUserOptions = Utils.findRequiredView(source, R.id.lyt_personal_match_options, "field 'mLytOtherUserOptions'");
    // The pass, like and exposure buttons all call editState with the clicked view, which is how
    // the activity tells them apart.
    view = Utils.findRequiredView(source, R.id.img_match_pass, "field 'mImgMatchPass' and method 'editState'");
    target.mImgMatchPass = view;
    imgMatchPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editState(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_match_like, "field 'mImgMatchLike' and method 'editState'");
    target.mImgMatchLike = view;
    imgMatchLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editState(p0);
      }
    });
    target.mTxtLightCount = Utils.findRequiredViewAsType(source, R.id.txt_light_count, "field 'mTxtLightCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_match_exposure, "field 'mImgMatchLight' and method 'editState'");
    target.mImgMatchLight = view;
    imgMatchLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editState(p0);
      }
    });
    target.mViewPass = Utils.findRequiredView(source, R.id.view_pass, "field 'mViewPass'");
    target.mViewLight = Utils.findRequiredView(source, R.id.view_light, "field 'mViewLight'");
    target.mSpacePass = Utils.findRequiredView(source, R.id.space_pass, "field 'mSpacePass'");
    target.mSpaceLight = Utils.findRequiredView(source, R.id.space_light, "field 'mSpaceLight'");
    target.ivBanCover = Utils.findRequiredViewAsType(source, R.id.iv_ban_cover, "field 'ivBanCover'", ImageView.class);
    target.mFytSayHiGiveGiftChat = Utils.findRequiredViewAsType(source, R.id.fl_say_hi_give_gift, "field 'mFytSayHiGiveGiftChat'", FrameLayout.class);
    target.mHomeVideoButton = Utils.findRequiredViewAsType(source, R.id.personal_video_button, "field 'mHomeVideoButton'", HomeVideoButton.class);
    target.mImgSayHiGiftIcon = Utils.findRequiredViewAsType(source, R.id.img_say_hi_give_gift_icon, "field 'mImgSayHiGiftIcon'", ImageView.class);
    target.mImgSayHiGiftIconBG = Utils.findRequiredViewAsType(source, R.id.img_say_hi_give_gift_icon_bg, "field 'mImgSayHiGiftIconBG'", ImageView.class);
    target.vlContentView = Utils.findRequiredViewAsType(source, R.id.vl_contentView, "field 'vlContentView'", CoordinatorLayout.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", CircleRectView.class);
    target.mImgOption = Utils.findRequiredViewAsType(source, R.id.img_option, "field 'mImgOption'", ImageView.class);
    target.mSwipeLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_load, "field 'mSwipeLoadLayout'", SwipeLoadLayout.class);
    target.mRcvMoments = Utils.findRequiredViewAsType(source, R.id.rcv_moments, "field 'mRcvMoments'", RecyclerView.class);
    target.mFytSayHIBottomAll = Utils.findRequiredView(source, R.id.fyt_sai_hi_gift, "field 'mFytSayHIBottomAll'");
    // These cover views only get listeners that repeat the cancel and option actions; they are not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.lyt_cancel_cover, "method 'cancel'");
    lytCancelCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_option_cover, "method 'onClickOption'");
    lytOptionCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOption();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity2 target = this.target;
    // A second unbind fails fast here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this object no longer refers to the activity.
    this.target = null;

    // Nulls every view field set in the constructor; a field added there needs a matching line
    // here.
    target.mLytOption = null;
    target.mLytCancel = null;
    target.mFytToolbar = null;
    target.mShadowTop = null;
    target.mShadowGoTop = null;
    target.mViewBG = null;
    target.rlBanCoverontainer = null;
    target.ivBanFlag = null;
    target.ivCoverHeadPoratait = null;
    target.ivBgWhiteBan = null;
    target.mLytOtherUserOptions = null;
    target.mImgMatchPass = null;
    target.mImgMatchLike = null;
    target.mTxtLightCount = null;
    target.mImgMatchLight = null;
    target.mViewPass = null;
    target.mViewLight = null;
    target.mSpacePass = null;
    target.mSpaceLight = null;
    target.ivBanCover = null;
    target.mFytSayHiGiveGiftChat = null;
    target.mHomeVideoButton = null;
    target.mImgSayHiGiftIcon = null;
    target.mImgSayHiGiftIconBG = null;
    target.vlContentView = null;
    target.mImgAvatar = null;
    target.mImgOption = null;
    target.mSwipeLoadLayout = null;
    target.mRcvMoments = null;
    target.mFytSayHIBottomAll = null;

    // Removing the listeners drops the anonymous handlers, each of which captures the activity.
    lytOptionView.setOnClickListener(null);
    lytOptionView = null;
    lytCancelView.setOnClickListener(null);
    lytCancelView = null;
    shadowGoTopView.setOnClickListener(null);
    shadowGoTopView = null;
    imgMatchPassView.setOnClickListener(null);
    imgMatchPassView = null;
    imgMatchLikeView.setOnClickListener(null);
    imgMatchLikeView = null;
    imgMatchLightView.setOnClickListener(null);
    imgMatchLightView = null;
    lytCancelCoverView.setOnClickListener(null);
    lytCancelCoverView = null;
    lytOptionCoverView.setOnClickListener(null);
    lytOptionCoverView = null;
  }
}
