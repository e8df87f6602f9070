/*
 * Binds fragment_chat_rong_im to a holder whose root is a ConstraintLayout and which exposes
 * thirteen further fields. These are app-specific widgets, a Lottie animation view, scroll, list
 * and refresh containers, a nested binding for the exposure child, and the root again as
 * viewContainer. inflate inflates detached, optionally attaches, and calls bind. bind resolves
 * twelve child ids in a fixed order and wraps the exposure view in its own binding partway
 * through. It builds the holder only when every lookup succeeds; otherwise it throws, naming the
 * first id found missing.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ExposureHeartOpenAnimView;
import com.melnetro.zenvevel.widget.UnreadCountView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class FragmentChatRongImBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExposureHeartOpenAnimView animViewChatExposureHeart;

  @NonNull
  public final UnreadCountView badgeMsg;

  /**
   * This field holds a binding for the child with id exposure rather than a view. That child's
   * inner views are reached through the fields of this binding.
   */
  @NonNull
  public final WeightFragmentChatExposureBinding exposure;

  @NonNull
  public final ImageView imgUnreadBreath;

  @NonNull
  public final ImageView ivClose0;

  /**
   * A LottieAnimationView, not a plain ImageView; the binding only stores it and starts no
   * animation.
   */
  @NonNull
  public final LottieAnimationView ivGoToFlyHistory;

  @NonNull
  public final LinearLayout lytMsg;

  @NonNull
  public final LinearLayout lytUnreadBreath;

  @NonNull
  public final NestedScrollView nestedMsg;

  @NonNull
  public final RecyclerView rcvMsg;

  @NonNull
  public final SwipeLoadLayout swipeLoadMsg;

  @NonNull
  public final FrameLayout toolbarChat;

  /**
   * The same object as rootView, since bind assigns the root itself here. viewContainer and
   * getRoot() therefore return one instance.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  private FragmentChatRongImBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExposureHeartOpenAnimView animViewChatExposureHeart,
      @NonNull UnreadCountView badgeMsg, @NonNull WeightFragmentChatExposureBinding exposure,
      @NonNull ImageView imgUnreadBreath, @NonNull ImageView ivClose0,
      @NonNull LottieAnimationView ivGoToFlyHistory, @NonNull LinearLayout lytMsg,
      @NonNull LinearLayout lytUnreadBreath, @NonNull NestedScrollView nestedMsg,
      @NonNull RecyclerView rcvMsg, @NonNull SwipeLoadLayout swipeLoadMsg,
      @NonNull FrameLayout toolbarChat, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.animViewChatExposureHeart = animViewChatExposureHeart;
    this.badgeMsg = badgeMsg;
    this.exposure = exposure;
    this.imgUnreadBreath = imgUnreadBreath;
    this.ivClose0 = ivClose0;
    this.ivGoToFlyHistory = ivGoToFlyHistory;
    this.lytMsg = lytMsg;
    this.lytUnreadBreath = lytUnreadBreath;
    this.nestedMsg = nestedMsg;
    this.rcvMsg = rcvMsg;
    this.swipeLoadMsg = swipeLoadMsg;
    this.toolbarChat = toolbarChat;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRongImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRongImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but left detached. A true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_rong_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRongImBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each null breaks out with id still set. For example, if
    // iv_close_0 and rcv_msg are both absent, id is R.id.iv_close_0 at the break, and rcv_msg is
    // never searched.
    missingId: {
      id = R.id.anim_view_chat_exposure_heart;
      ExposureHeartOpenAnimView animViewChatExposureHeart = ViewBindings.findChildViewById(rootView, id);
      if (animViewChatExposureHeart == null) {
        break missingId;
      }

      id = R.id.badge_msg;
      UnreadCountView badgeMsg = ViewBindings.findChildViewById(rootView, id);
      if (badgeMsg == null) {
        break missingId;
      }

      id = R.id.exposure;
      // Looked up as a plain View, because it is handed to another binding's bind rather than
      // stored directly.
      View exposure = ViewBindings.findChildViewById(rootView, id);
      if (exposure == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. Any exception it throws is not
      // caught here and propagates before those later lookups happen.
      WeightFragmentChatExposureBinding binding_exposure = WeightFragmentChatExposureBinding.bind(exposure);

      id = R.id.img_unread_breath;
      ImageView imgUnreadBreath = ViewBindings.findChildViewById(rootView, id);
      if (imgUnreadBreath == null) {
        break missingId;
      }

      id = R.id.iv_close_0;
      ImageView ivClose0 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose0 == null) {
        break missingId;
      }

      id = R.id.iv_go_to_fly_history;
      LottieAnimationView ivGoToFlyHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToFlyHistory == null) {
        break missingId;
      }

      id = R.id.lyt_msg;
      LinearLayout lytMsg = ViewBindings.findChildViewById(rootView, id);
      if (lytMsg == null) {
        break missingId;
      }

      id = R.id.lyt_unread_breath;
      LinearLayout lytUnreadBreath = ViewBindings.findChildViewById(rootView, id);
      if (lytUnreadBreath == null) {
        break missingId;
      }

      id = R.id.nested_msg;
      NestedScrollView nestedMsg = ViewBindings.findChildViewById(rootView, id);
      if (nestedMsg == null) {
        break missingId;
      }

      id = R.id.rcv_msg;
      RecyclerView rcvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rcvMsg == null) {
        break missingId;
      }

      id = R.id.swipe_load_msg;
      SwipeLoadLayout swipeLoadMsg = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMsg == null) {
        break missingId;
      }

      id = R.id.toolbar_chat;
      FrameLayout toolbarChat = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChat == null) {
        break missingId;
      }

      // No id lookup is done for this field: the container is the root itself. The cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      // The constructor receives binding_exposure, the nested binding built above, not the raw
      // exposure view.
      return new FragmentChatRongImBinding((ConstraintLayout) rootView, animViewChatExposureHeart,
          badgeMsg, binding_exposure, imgUnreadBreath, ivClose0, ivGoToFlyHistory, lytMsg,
          lytUnreadBreath, nestedMsg, rcvMsg, swipeLoadMsg, toolbarChat, viewContainer);
    }
    // Only ids looked up by this method reach this point. The resource name is resolved from the
    // root's Resources for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
