/*
 * Wraps an inflated fragment_my_present_record layout whose root is a LinearLayout. The fields
 * form three parallel sets for chat, circle and video; each set has a container, a RecyclerView, a
 * SwipeLoadLayout, a count text and a tip text. inflate produces the root and calls bind. bind
 * finds all fifteen children or throws naming the first missing id, so no binding exists with a
 * null field.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class FragmentMyPresentRecordBinding implements ViewBinding {
  /**
   * This is the layout root, returned by getRoot, and cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lytChat;

  @NonNull
  public final LinearLayout lytCircle;

  @NonNull
  public final LinearLayout lytVideo;

  @NonNull
  public final RecyclerView rcvChat;

  @NonNull
  public final RecyclerView rcvCircle;

  @NonNull
  public final RecyclerView rcvVideo;

  @NonNull
  public final SwipeLoadLayout swipeLoadLayoutChat;

  @NonNull
  public final SwipeLoadLayout swipeLoadLayoutCircle;

  @NonNull
  public final SwipeLoadLayout swipeLoadLayoutVideo;

  @NonNull
  public final TextView txtChatCount;

  @NonNull
  public final TextView txtChatTip;

  @NonNull
  public final TextView txtCircleCount;

  @NonNull
  public final TextView txtCircleTip;

  @NonNull
  public final TextView txtVideoCount;

  @NonNull
  public final TextView txtVideoTip;

  /**
   * The constructor is private and only assigns its arguments, so every instance comes from a bind
   * call whose lookups all passed.
   */
  private FragmentMyPresentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytChat, @NonNull LinearLayout lytCircle, @NonNull LinearLayout lytVideo,
      @NonNull RecyclerView rcvChat, @NonNull RecyclerView rcvCircle,
      @NonNull RecyclerView rcvVideo, @NonNull SwipeLoadLayout swipeLoadLayoutChat,
      @NonNull SwipeLoadLayout swipeLoadLayoutCircle,
      @NonNull SwipeLoadLayout swipeLoadLayoutVideo, @NonNull TextView txtChatCount,
      @NonNull TextView txtChatTip, @NonNull TextView txtCircleCount, @NonNull TextView txtCircleTip,
      @NonNull TextView txtVideoCount, @NonNull TextView txtVideoTip) {
    this.rootView = rootView;
    this.lytChat = lytChat;
    this.lytCircle = lytCircle;
    this.lytVideo = lytVideo;
    this.rcvChat = rcvChat;
    this.rcvCircle = rcvCircle;
    this.rcvVideo = rcvVideo;
    this.swipeLoadLayoutChat = swipeLoadLayoutChat;
    this.swipeLoadLayoutCircle = swipeLoadLayoutCircle;
    this.swipeLoadLayoutVideo = swipeLoadLayoutVideo;
    this.txtChatCount = txtChatCount;
    this.txtChatTip = txtChatTip;
    this.txtCircleCount = txtCircleCount;
    this.txtCircleTip = txtCircleTip;
    this.txtVideoCount = txtVideoCount;
    this.txtVideoTip = txtVideoTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving placement and layout params to the
   * caller.
   */
  @NonNull
  public static FragmentMyPresentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPresentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded. The parent is used only to derive the root's layout
    // params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_my_present_record, parent, false);
    // A null parent is allowed only while attachToParent is false, since addView is called on the
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyPresentRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups run in declaration order and stop at the first failure, so later children are not
    // checked once one is missing.
    missingId: {
      // id is updated before every lookup so the code after the block can report it. For example,
      // if only txt_circle_tip is absent, twelve lookups pass and id equals R.id.txt_circle_tip
      // there.
      id = R.id.lyt_chat;
      LinearLayout lytChat = ViewBindings.findChildViewById(rootView, id);
      if (lytChat == null) {
        break missingId;
      }

      id = R.id.lyt_circle;
      LinearLayout lytCircle = ViewBindings.findChildViewById(rootView, id);
      if (lytCircle == null) {
        break missingId;
      }

      id = R.id.lyt_video;
      LinearLayout lytVideo = ViewBindings.findChildViewById(rootView, id);
      if (lytVideo == null) {
        break missingId;
      }

      id = R.id.rcv_chat;
      RecyclerView rcvChat = ViewBindings.findChildViewById(rootView, id);
      if (rcvChat == null) {
        break missingId;
      }

      id = R.id.rcv_circle;
      RecyclerView rcvCircle = ViewBindings.findChildViewById(rootView, id);
      if (rcvCircle == null) {
        break missingId;
      }

      id = R.id.rcv_video;
      RecyclerView rcvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcvVideo == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout_chat;
      SwipeLoadLayout swipeLoadLayoutChat = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayoutChat == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout_circle;
      SwipeLoadLayout swipeLoadLayoutCircle = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayoutCircle == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout_video;
      SwipeLoadLayout swipeLoadLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayoutVideo == null) {
        break missingId;
      }

      id = R.id.txt_chat_count;
      TextView txtChatCount = ViewBindings.findChildViewById(rootView, id);
      if (txtChatCount == null) {
        break missingId;
      }

      id = R.id.txt_chat_tip;
      TextView txtChatTip = ViewBindings.findChildViewById(rootView, id);
      if (txtChatTip == null) {
        break missingId;
      }

      id = R.id.txt_circle_count;
      TextView txtCircleCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCircleCount == null) {
        break missingId;
      }

      id = R.id.txt_circle_tip;
      TextView txtCircleTip = ViewBindings.findChildViewById(rootView, id);
      if (txtCircleTip == null) {
        break missingId;
      }

      id = R.id.txt_video_count;
      TextView txtVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCount == null) {
        break missingId;
      }

      id = R.id.txt_video_tip;
      TextView txtVideoTip = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTip == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all fifteen children are found. A root of
      // another type throws ClassCastException here.
      return new FragmentMyPresentRecordBinding((LinearLayout) rootView, lytChat, lytCircle,
          lytVideo, rcvChat, rcvCircle, rcvVideo, swipeLoadLayoutChat, swipeLoadLayoutCircle,
          swipeLoadLayoutVideo, txtChatCount, txtChatTip, txtCircleCount, txtCircleTip,
          txtVideoCount, txtVideoTip);
    }
    // The block is left only by a break, so this code runs only when a child is missing.
    // getResourceName yields a readable name such as package:id/rcv_video.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends bind with an exception rather than null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
