/*
 * Resolves the eleven views of the item_luck_day layout: a LinearLayout root plus a FrameLayout,
 * three plain Views, three ImageViews and three TextViews. inflate creates the hierarchy and hands
 * its root to bind. bind looks up each child id in a fixed order and either builds the binding
 * with all of them or throws, naming the first id it could not find. All references are final, so
 * the binding reflects the hierarchy as it was when bind ran.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemLuckDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Typed as a plain View, so bind accepts any view class under dash_left; the same holds for
   * dashRight and dot.
   */
  @NonNull
  public final View dashLeft;

  @NonNull
  public final View dashRight;

  @NonNull
  public final View dot;

  @NonNull
  public final ImageView ivDay1Select;

  @NonNull
  public final ImageView ivDial1;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvStateTitle;

  private ItemLuckDayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull View dashLeft, @NonNull View dashRight, @NonNull View dot,
      @NonNull ImageView ivDay1Select, @NonNull ImageView ivDial1, @NonNull ImageView ivMiddle,
      @NonNull TextView tvDay1, @NonNull TextView tvDayNum, @NonNull TextView tvStateTitle) {
    this.rootView = rootView;
    this.content = content;
    this.dashLeft = dashLeft;
    this.dashRight = dashRight;
    this.dot = dot;
    this.ivDay1Select = ivDay1Select;
    this.ivDial1 = ivDial1;
    this.ivMiddle = ivMiddle;
    this.tvDay1 = tvDay1;
    this.tvDayNum = tvDayNum;
    this.tvStateTitle = tvStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. When attachToParent is true, addView adds the root
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_luck_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break id still names the missing
      // view. Views are checked in this order, which decides which one the message reports when
      // several are absent.
      id = R.id.content;
      // findChildViewById returns a generic type. If the view under this id is not a FrameLayout,
      // the assignment throws ClassCastException rather than taking the missing-view path.
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dash_left;
      View dashLeft = ViewBindings.findChildViewById(rootView, id);
      if (dashLeft == null) {
        break missingId;
      }

      id = R.id.dash_right;
      View dashRight = ViewBindings.findChildViewById(rootView, id);
      if (dashRight == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.iv_day1_select;
      ImageView ivDay1Select = ViewBindings.findChildViewById(rootView, id);
      if (ivDay1Select == null) {
        break missingId;
      }

      id = R.id.iv_dial1;
      ImageView ivDial1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDial1 == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException if
      // the bound view is not a LinearLayout.
      return new ItemLuckDayBinding((LinearLayout) rootView, content, dashLeft, dashRight, dot,
          ivDay1Select, ivDial1, ivMiddle, tvDay1, tvDayNum, tvStateTitle);
    }
    // Example: if tv_day_num is absent, id holds R.id.tv_day_num here, and getResourceName yields
    // a name in the form package:id/tv_day_num, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
