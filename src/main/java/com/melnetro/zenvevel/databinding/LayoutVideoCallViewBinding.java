/*
 * Binds the views of R.layout.layout_video_call_view to typed final fields, so callers reach them
 * without their own findViewById calls. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up twenty-three descendants by id and passes them, with the root, to
 * the private constructor. bind can also be called directly on a view tree inflated elsewhere. An
 * instance exists only when every lookup succeeded, so every public field is non-null and none
 * changes after construction.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.VideoCallTrans;
import com.melnetro.zenvevel.widget.WaterWave.view.WaveLayout;
import com.melnetro.zenvevel.widget.WaterWave.view.WaveView;

/**
 * Holds the root plus twenty-three child views found by bind; implementing ViewBinding lets
 * generic code reach the root through getRoot without knowing this class.
 */
public final class LayoutVideoCallViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed view to that class; kept private and
   * read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public child fields are final and set only by the constructor, so a binding always points into
   * the one view tree it was built from.
   */
  @NonNull
  public final ConstraintLayout clVideoCallBeforeAccepted;

  @NonNull
  public final FrameLayout flVideoCallAccept;

  @NonNull
  public final FrameLayout flVideoCallReject;

  @NonNull
  public final ImageView ivVideoAcceptBg;

  @NonNull
  public final ImageView ivVideoCallAccept;

  @NonNull
  public final ImageView ivVideoCallBg;

  @NonNull
  public final ImageView ivVideoCallCamera;

  @NonNull
  public final ImageView ivVideoCallGift;

  @NonNull
  public final ImageView ivVideoCallHangup;

  @NonNull
  public final ImageView ivVideoCallHead;

  @NonNull
  public final ImageView ivVideoCallReject;

  @NonNull
  public final ImageView ivVideoCallRenew;

  @NonNull
  public final ImageView ivVideoCallTrans;

  @NonNull
  public final LinearLayout llVideoCallButton;

  @NonNull
  public final LinearLayout llVideoCallGiftGroup;

  @NonNull
  public final TextView tvVideoCallHint;

  @NonNull
  public final TextView tvVideoCallName;

  @NonNull
  public final TextView tvVideoCallTime;

  @NonNull
  public final TextView tvVideoCallToast;

  @NonNull
  public final TextView tvVideoCallToastRenew;

  /**
   * Typed as the app's own VideoCallTrans widget, unlike ivVideoCallTrans above, which is a plain
   * ImageView; bind's lookup assigns it without an explicit cast.
   */
  @NonNull
  public final VideoCallTrans videoCallTrans;

  @NonNull
  public final WaveLayout waveLayout;

  @NonNull
  public final WaveView waveView;

  /**
   * Private, so instances come only from bind once every view has been found; arguments are stored
   * as given, in the same order as the fields.
   */
  private LayoutVideoCallViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoCallBeforeAccepted, @NonNull FrameLayout flVideoCallAccept,
      @NonNull FrameLayout flVideoCallReject, @NonNull ImageView ivVideoAcceptBg,
      @NonNull ImageView ivVideoCallAccept, @NonNull ImageView ivVideoCallBg,
      @NonNull ImageView ivVideoCallCamera, @NonNull ImageView ivVideoCallGift,
      @NonNull ImageView ivVideoCallHangup, @NonNull ImageView ivVideoCallHead,
      @NonNull ImageView ivVideoCallReject, @NonNull ImageView ivVideoCallRenew,
      @NonNull ImageView ivVideoCallTrans, @NonNull LinearLayout llVideoCallButton,
      @NonNull LinearLayout llVideoCallGiftGroup, @NonNull TextView tvVideoCallHint,
      @NonNull TextView tvVideoCallName, @NonNull TextView tvVideoCallTime,
      @NonNull TextView tvVideoCallToast, @NonNull TextView tvVideoCallToastRenew,
      @NonNull VideoCallTrans videoCallTrans, @NonNull WaveLayout waveLayout,
      @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.clVideoCallBeforeAccepted = clVideoCallBeforeAccepted;
    this.flVideoCallAccept = flVideoCallAccept;
    this.flVideoCallReject = flVideoCallReject;
    this.ivVideoAcceptBg = ivVideoAcceptBg;
    this.ivVideoCallAccept = ivVideoCallAccept;
    this.ivVideoCallBg = ivVideoCallBg;
    this.ivVideoCallCamera = ivVideoCallCamera;
    this.ivVideoCallGift = ivVideoCallGift;
    this.ivVideoCallHangup = ivVideoCallHangup;
    this.ivVideoCallHead = ivVideoCallHead;
    this.ivVideoCallReject = ivVideoCallReject;
    this.ivVideoCallRenew = ivVideoCallRenew;
    this.ivVideoCallTrans = ivVideoCallTrans;
    this.llVideoCallButton = llVideoCallButton;
    this.llVideoCallGiftGroup = llVideoCallGiftGroup;
    this.tvVideoCallHint = tvVideoCallHint;
    this.tvVideoCallName = tvVideoCallName;
    this.tvVideoCallTime = tvVideoCallTime;
    this.tvVideoCallToast = tvVideoCallToast;
    this.tvVideoCallToastRenew = tvVideoCallToastRenew;
    this.videoCallTrans = videoCallTrans;
    this.waveLayout = waveLayout;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind, narrowed to ConstraintLayout by the covariant return
    // type.
    return rootView;
  }

  @NonNull
  public static LayoutVideoCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the layout root's layout_ attributes into
    // layout params, and nothing is attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so inflate returns the layout's own root
    // rather than parent; parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_video_call_view, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point, so if bind throws for a missing id, the inflated
    // tree stays in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCallViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks past the return straight to the exception code,
    // leaving id set to the id that failed; only a run in which all lookups succeed reaches the
    // return.
    missingId: {
      id = R.id.cl_video_call_before_accepted;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none matches; its generic result takes the variable's type, so a view of another
      // class under this id fails with ClassCastException here instead of null.
      ConstraintLayout clVideoCallBeforeAccepted = ViewBindings.findChildViewById(rootView, id);
      if (clVideoCallBeforeAccepted == null) {
        break missingId;
      }

      id = R.id.fl_video_call_accept;
      FrameLayout flVideoCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (flVideoCallAccept == null) {
        break missingId;
      }

      id = R.id.fl_video_call_reject;
      FrameLayout flVideoCallReject = ViewBindings.findChildViewById(rootView, id);
      if (flVideoCallReject == null) {
        break missingId;
      }

      id = R.id.iv_video_accept_bg;
      ImageView ivVideoAcceptBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAcceptBg == null) {
        break missingId;
      }

      id = R.id.iv_video_call_accept;
      ImageView ivVideoCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallAccept == null) {
        break missingId;
      }

      id = R.id.iv_video_call_bg;
      ImageView ivVideoCallBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallBg == null) {
        break missingId;
      }

      id = R.id.iv_video_call_camera;
      ImageView ivVideoCallCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallCamera == null) {
        break missingId;
      }

      id = R.id.iv_video_call_gift;
      ImageView ivVideoCallGift = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallGift == null) {
        break missingId;
      }

      id = R.id.iv_video_call_hangup;
      ImageView ivVideoCallHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallHangup == null) {
        break missingId;
      }

      id = R.id.iv_video_call_head;
      ImageView ivVideoCallHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallHead == null) {
        break missingId;
      }

      id = R.id.iv_video_call_reject;
      ImageView ivVideoCallReject = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallReject == null) {
        break missingId;
      }

      id = R.id.iv_video_call_renew;
      ImageView ivVideoCallRenew = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallRenew == null) {
        break missingId;
      }

      id = R.id.iv_video_call_trans;
      ImageView ivVideoCallTrans = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallTrans == null) {
        break missingId;
      }

      id = R.id.ll_video_call_button;
      LinearLayout llVideoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCallButton == null) {
        break missingId;
      }

      id = R.id.ll_video_call_gift_group;
      LinearLayout llVideoCallGiftGroup = ViewBindings.findChildViewById(rootView, id);
      if (llVideoCallGiftGroup == null) {
        break missingId;
      }

      id = R.id.tv_video_call_hint;
      TextView tvVideoCallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCallHint == null) {
        break missingId;
      }

      id = R.id.tv_video_call_name;
      TextView tvVideoCallName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCallName == null) {
        break missingId;
      }

      id = R.id.tv_video_call_time;
      TextView tvVideoCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCallTime == null) {
        break missingId;
      }

      id = R.id.tv_video_call_toast;
      TextView tvVideoCallToast = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCallToast == null) {
        break missingId;
      }

      id = R.id.tv_video_call_toast_renew;
      TextView tvVideoCallToastRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCallToastRenew == null) {
        break missingId;
      }

      id = R.id.video_call_trans;
      VideoCallTrans videoCallTrans = ViewBindings.findChildViewById(rootView, id);
      if (videoCallTrans == null) {
        break missingId;
      }

      id = R.id.wave_layout;
      WaveLayout waveLayout = ViewBindings.findChildViewById(rootView, id);
      if (waveLayout == null) {
        break missingId;
      }

      id = R.id.wave_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root class throws
      // ClassCastException even after every child was found.
      return new LayoutVideoCallViewBinding((ConstraintLayout) rootView, clVideoCallBeforeAccepted,
          flVideoCallAccept, flVideoCallReject, ivVideoAcceptBg, ivVideoCallAccept, ivVideoCallBg,
          ivVideoCallCamera, ivVideoCallGift, ivVideoCallHangup, ivVideoCallHead, ivVideoCallReject,
          ivVideoCallRenew, ivVideoCallTrans, llVideoCallButton, llVideoCallGiftGroup,
          tvVideoCallHint, tvVideoCallName, tvVideoCallTime, tvVideoCallToast,
          tvVideoCallToastRenew, videoCallTrans, waveLayout, waveView);
    }
    // getResourceName gives the full name of the failing id; for example, if wave_view alone is
    // missing, the message ends with a name of the form package:id/wave_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; for example, if both
    // tv_video_call_name and wave_layout are absent, the message names tv_video_call_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
