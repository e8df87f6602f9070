/*
 * Binds the activity_second_circle_detail layout: an emoji input view, a back icon, a list wrapped
 * in a SwipeLoadLayout, a FrameLayout header and a title, all under a LinearLayout root. The
 * inflate overloads load the layout, optionally attach it, and hand the root to bind. bind finds
 * six children by ID in a fixed order and either builds the instance or throws naming the first
 * missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.emoji.EmojiInputView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class ActivitySecondCircleDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to LinearLayout, so the layout must use that root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup assigns the found view to EmojiInputView, so the layout must declare that class or
   * a subclass under emoji_input, or a ClassCastException follows.
   */
  @NonNull
  public final EmojiInputView emojiInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCircleDetail;

  @NonNull
  public final SwipeLoadLayout swipeLoadCircleDetail;

  /**
   * Typed as FrameLayout, so the view with ID tb_circle_detail must be a FrameLayout or subclass.
   */
  @NonNull
  public final FrameLayout tbCircleDetail;

  @NonNull
  public final TextView title;

  private ActivitySecondCircleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiInputView emojiInput, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvCircleDetail, @NonNull SwipeLoadLayout swipeLoadCircleDetail,
      @NonNull FrameLayout tbCircleDetail, @NonNull TextView title) {
    this.rootView = rootView;
    this.emojiInput = emojiInput;
    this.ivBack = ivBack;
    this.rvCircleDetail = rvCircleDetail;
    this.swipeLoadCircleDetail = swipeLoadCircleDetail;
    this.tbCircleDetail = tbCircleDetail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent; the parent only
    // contributes LayoutParams. Passing true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_second_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondCircleDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first absent view. For example, if
    // emoji_input, iv_back and rv_circle_detail exist but swipe_load_circle_detail does not, the
    // message names it and the last two IDs are not checked.
    missingId: {
      id = R.id.emoji_input;
      EmojiInputView emojiInput = ViewBindings.findChildViewById(rootView, id);
      if (emojiInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_circle_detail;
      RecyclerView rvCircleDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCircleDetail == null) {
        break missingId;
      }

      id = R.id.swipe_load_circle_detail;
      SwipeLoadLayout swipeLoadCircleDetail = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadCircleDetail == null) {
        break missingId;
      }

      id = R.id.tb_circle_detail;
      FrameLayout tbCircleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tbCircleDetail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six views are present; the cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivitySecondCircleDetailBinding((LinearLayout) rootView, emojiInput, ivBack,
          rvCircleDetail, swipeLoadCircleDetail, tbCircleDetail, title);
    }
    // Turns the failing ID into its resource name so the exception identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
