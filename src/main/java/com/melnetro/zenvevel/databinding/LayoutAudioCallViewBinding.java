/*
 * Inflates or wraps the layout_audio_call_view layout and holds its root ConstraintLayout plus 24
 * descendant views in public final fields, each typed to its view's class. Both inflate overloads
 * end in bind. bind looks up every id in a fixed order and calls the private constructor only when
 * all of them are found, so a built instance never holds a null field. On the first failed lookup
 * it stops and throws a NullPointerException naming that id. The object keeps no state beyond
 * these references, all set once.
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

public final class LayoutAudioCallViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view that bind found under its matching R.id. Because it is final and
   * set once in the constructor, it points at the same view object for the life of this binding.
   */
  @NonNull
  public final ConstraintLayout clVideoCallBeforeAccepted;

  @NonNull
  public final FrameLayout flVideoCallAccept;

  @NonNull
  public final FrameLayout flVideoCallInput;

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
  public final ImageView ivVideoCallReport;

  @NonNull
  public final ImageView ivVideoCallTrans;

  @NonNull
  public final LinearLayout llVideoCallButton;

  @NonNull
  public final LinearLayout llVideoCallGiftGroup;

  @NonNull
  public final TextView tvVideoCallName;

  @NonNull
  public final TextView tvVideoCallTime;

  @NonNull
  public final TextView tvVideoCallToast;

  @NonNull
  public final TextView tvVideoCallToastRenew;

  /**
   * The declared type drives the cast in bind, so a view with this id that is not a VideoCallTrans
   * fails there with a ClassCastException.
   */
  @NonNull
  public final VideoCallTrans videoCallTrans;

  @NonNull
  public final WaveLayout waveLayout;

  @NonNull
  public final WaveView waveView;

  /**
   * Private, so bind is the only way in, and it passes only checked, non-null views. Many
   * parameters share a type, so a swapped argument would still compile and silently swap fields;
   * the order must match the call in bind position for position.
   */
  private LayoutAudioCallViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoCallBeforeAccepted, @NonNull FrameLayout flVideoCallAccept,
      @NonNull FrameLayout flVideoCallInput, @NonNull FrameLayout flVideoCallReject,
      @NonNull ImageView ivVideoAcceptBg, @NonNull ImageView ivVideoCallAccept,
      @NonNull ImageView ivVideoCallBg, @NonNull ImageView ivVideoCallCamera,
      @NonNull ImageView ivVideoCallGift, @NonNull ImageView ivVideoCallHangup,
      @NonNull ImageView ivVideoCallHead, @NonNull ImageView ivVideoCallReject,
      @NonNull ImageView ivVideoCallRenew, @NonNull ImageView ivVideoCallReport,
      @NonNull ImageView ivVideoCallTrans, @NonNull LinearLayout llVideoCallButton,
      @NonNull LinearLayout llVideoCallGiftGroup, @NonNull TextView tvVideoCallName,
      @NonNull TextView tvVideoCallTime, @NonNull TextView tvVideoCallToast,
      @NonNull TextView tvVideoCallToastRenew, @NonNull VideoCallTrans videoCallTrans,
      @NonNull WaveLayout waveLayout, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.clVideoCallBeforeAccepted = clVideoCallBeforeAccepted;
    this.flVideoCallAccept = flVideoCallAccept;
    this.flVideoCallInput = flVideoCallInput;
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
    this.ivVideoCallReport = ivVideoCallReport;
    this.ivVideoCallTrans = ivVideoCallTrans;
    this.llVideoCallButton = llVideoCallButton;
    this.llVideoCallGiftGroup = llVideoCallGiftGroup;
    this.tvVideoCallName = tvVideoCallName;
    this.tvVideoCallTime = tvVideoCallTime;
    this.tvVideoCallToast = tvVideoCallToast;
    this.tvVideoCallToastRenew = tvVideoCallToastRenew;
    this.videoCallTrans = videoCallTrans;
    this.waveLayout = waveLayout;
    this.waveView = waveView;
  }

  /**
   * Returns the same root instance on every call: the top of the bound hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached and its layout_ attributes from XML
   * are not turned into LayoutParams.
   */
  @NonNull
  public static LayoutAudioCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static LayoutAudioCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent without adding it. Attaching by hand below means bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_audio_call_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view is reported only after the root already sits in
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 24 ids; the root itself must be a ConstraintLayout,
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static LayoutAudioCallViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failing id after a break.
    int id;
    // The labeled block acts as a forward jump: any null lookup breaks out to the error path,
    // while full success returns from inside, so code after the block runs only on failure.
    missingId: {
      // Each id is stored before its lookup, so a break leaves id at the view that was not found,
      // and the first miss in this order wins. For example, if both cl_video_call_before_accepted
      // and wave_view were absent, only the former is reported.
      id = R.id.cl_video_call_before_accepted;
      // findChildViewById searches the views below rootView; its generic return type is cast to
      // the declared local type on assignment.
      ConstraintLayout clVideoCallBeforeAccepted = ViewBindings.findChildViewById(rootView, id);
      if (clVideoCallBeforeAccepted == null) {
        break missingId;
      }

      id = R.id.fl_video_call_accept;
      FrameLayout flVideoCallAccept = ViewBindings.findChildViewById(rootView, id);
      if (flVideoCallAccept == null) {
        break missingId;
      }

      id = R.id.fl_video_call_input;
      FrameLayout flVideoCallInput = ViewBindings.findChildViewById(rootView, id);
      if (flVideoCallInput == null) {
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

      id = R.id.iv_video_call_report;
      ImageView ivVideoCallReport = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCallReport == null) {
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

      // Reached only when all 24 lookups returned non-null views.
      return new LayoutAudioCallViewBinding((ConstraintLayout) rootView,
          clVideoCallBeforeAccepted, flVideoCallAccept, flVideoCallInput, flVideoCallReject,
          ivVideoAcceptBg, ivVideoCallAccept, ivVideoCallBg, ivVideoCallCamera, ivVideoCallGift,
          ivVideoCallHangup, ivVideoCallHead, ivVideoCallReject, ivVideoCallRenew,
          ivVideoCallReport, ivVideoCallTrans, llVideoCallButton, llVideoCallGiftGroup,
          tvVideoCallName, tvVideoCallTime, tvVideoCallToast, tvVideoCallToastRenew,
          videoCallTrans, waveLayout, waveView);
    }
    // The name has the form "package:type/entry". For example, if wave_view is the first missing
    // view, the message ends in "com.melnetro.zenvevel:id/wave_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
