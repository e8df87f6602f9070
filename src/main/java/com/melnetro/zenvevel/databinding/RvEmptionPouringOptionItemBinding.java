/*
 * Binds an option item layout whose FrameLayout root holds a select-flag ImageView, a
 * ConstraintLayout container and two TextViews. bind resolves the four ids in order and builds the
 * binding only when all are present, so callers can use every field without null checks. Both
 * inflate overloads end in bind; the shorter one passes no parent and no attach.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class RvEmptionPouringOptionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmoiontSelectFlag;

  /**
   * A nested ConstraintLayout, separate from the FrameLayout root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rvEmotionPouringContainer;

  @NonNull
  public final TextView tvBlueDialmentNum;

  @NonNull
  public final TextView tvTime;

  private RvEmptionPouringOptionItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivEmoiontSelectFlag,
      @NonNull ConstraintLayout rvEmotionPouringContainer, @NonNull TextView tvBlueDialmentNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivEmoiontSelectFlag = ivEmoiontSelectFlag;
    this.rvEmotionPouringContainer = rvEmotionPouringContainer;
    this.tvBlueDialmentNum = tvBlueDialmentNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEmptionPouringOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEmptionPouringOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching afterwards keeps one code path for both cases.
    // With attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.rv_emption_pouring_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEmptionPouringOptionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Four ids are tried in field order. If tv_blue_dialment_num is the first one missing, the
    // first two lookups have already succeeded, id is left at that id, and tv_time is never
    // searched.
    missingId: {
      id = R.id.iv_emoiont_select_flag;
      ImageView ivEmoiontSelectFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoiontSelectFlag == null) {
        break missingId;
      }

      id = R.id.rv_emotion_pouring_container;
      ConstraintLayout rvEmotionPouringContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvEmotionPouringContainer == null) {
        break missingId;
      }

      id = R.id.tv_blue_dialment_num;
      TextView tvBlueDialmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueDialmentNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The FrameLayout cast matches the declared type of the rootView field; a layout with a
      // different root element throws ClassCastException here.
      return new RvEmptionPouringOptionItemBinding((FrameLayout) rootView, ivEmoiontSelectFlag,
          rvEmotionPouringContainer, tvBlueDialmentNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
