/*
 * Binds the activity_emotion_pouring_option layout, whose root is a LinearLayout, to typed fields
 * for the views callers need. inflate creates the tree without attaching it during inflation,
 * optionally adds it to a parent, then hands it to bind. bind looks up seven views by id in order
 * and gives up at the first missing one with a NullPointerException that names it. The root view
 * is stored twice, as rootView behind getRoot and as the public viewContent.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ActivityEmotionPouringOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ConstraintLayout emotionPouringBuyBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContinueBuyClose;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvEmotionPouringContinueBuyTitle;

  @NonNull
  public final TextView tvEmotionPouringTitle;

  /**
   * Filled from the root cast in bind, not from a lookup, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout viewContent;

  private ActivityEmotionPouringOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBuy, @NonNull ConstraintLayout emotionPouringBuyBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivContinueBuyClose, @NonNull RecyclerView rcv,
      @NonNull TextView tvEmotionPouringContinueBuyTitle, @NonNull TextView tvEmotionPouringTitle,
      @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.emotionPouringBuyBg = emotionPouringBuyBg;
    this.ivClose = ivClose;
    this.ivContinueBuyClose = ivContinueBuyClose;
    this.rcv = rcv;
    this.tvEmotionPouringContinueBuyTitle = tvEmotionPouringContinueBuyTitle;
    this.tvEmotionPouringTitle = tvEmotionPouringTitle;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmotionPouringOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmotionPouringOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match that parent type; the attach
    // decision is made separately below.
    View root = inflater.inflate(R.layout.activity_emotion_pouring_option, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all seven ids; a tree from another layout either fails
   * a lookup or fails the cast at the end.
   */
  @NonNull
  public static ActivityEmotionPouringOptionBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup assigns id first, so when the block is left early the error reports exactly
      // the view that was not found.
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.emotion_pouring_buy_bg;
      ConstraintLayout emotionPouringBuyBg = ViewBindings.findChildViewById(rootView, id);
      if (emotionPouringBuyBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_continue_buy_close;
      ImageView ivContinueBuyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivContinueBuyClose == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_emotion_pouring_continue_buy_title;
      TextView tvEmotionPouringContinueBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionPouringContinueBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_emotion_pouring_title;
      TextView tvEmotionPouringTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionPouringTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A missing view is therefore
      // reported as a NullPointerException even if the root also has the wrong type.
      LinearLayout viewContent = (LinearLayout) rootView;

      // The root cast is repeated for the private rootView, so rootView and viewContent receive
      // the same object.
      return new ActivityEmotionPouringOptionBinding((LinearLayout) rootView, btnBuy,
          emotionPouringBuyBg, ivClose, ivContinueBuyClose, rcv, tvEmotionPouringContinueBuyTitle,
          tvEmotionPouringTitle, viewContent);
    }
    // The message carries the resource name in package:type/entry form; for example, a missing rcv
    // ends in ":id/rcv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
