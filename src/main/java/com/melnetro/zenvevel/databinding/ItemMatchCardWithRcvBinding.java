/*
 * Binds the item_match_card_with_rcv layout, whose root is a SwipeTouchLayout, to ten typed child
 * references: four ImageViews, a LinearLayout, two custom flag layouts and three TextViews.
 * inflate builds the hierarchy without attaching it, optionally adds it to the parent, and passes
 * the root to bind. bind finds each child in a set order and only then constructs the binding, so
 * a returned instance has every field set. Otherwise bind throws with the resource name of the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.OneRowFlagLinearLayout;
import com.melnetro.zenvevel.widget.UserFlagLinearLayout;
import com.melnetro.zenvevel.widget.swipecard.SwipeTouchLayout;

public final class ItemMatchCardWithRcvBinding implements ViewBinding {
  /**
   * getRoot returns this with its SwipeTouchLayout type, so callers can reach that widget's own
   * methods without a cast.
   */
  @NonNull
  private final SwipeTouchLayout rootView;

  @NonNull
  public final ImageView ivItemMatchLeft;

  @NonNull
  public final ImageView ivItemMatchPic;

  @NonNull
  public final ImageView ivItemMatchRight;

  @NonNull
  public final ImageView ivItemMatchUp;

  @NonNull
  public final LinearLayout layoutItemMatchBottom;

  /**
   * lytFlag and userFlagLayout are typed as the project's own layout classes. bind casts the found
   * views to these types, so the layout must declare views of these classes under these ids.
   */
  @NonNull
  public final OneRowFlagLinearLayout lytFlag;

  @NonNull
  public final TextView tvItemMatchInfo;

  @NonNull
  public final TextView tvItemMatchLocation;

  @NonNull
  public final TextView tvItemMatchName;

  @NonNull
  public final UserFlagLinearLayout userFlagLayout;

  private ItemMatchCardWithRcvBinding(@NonNull SwipeTouchLayout rootView,
      @NonNull ImageView ivItemMatchLeft, @NonNull ImageView ivItemMatchPic,
      @NonNull ImageView ivItemMatchRight, @NonNull ImageView ivItemMatchUp,
      @NonNull LinearLayout layoutItemMatchBottom, @NonNull OneRowFlagLinearLayout lytFlag,
      @NonNull TextView tvItemMatchInfo, @NonNull TextView tvItemMatchLocation,
      @NonNull TextView tvItemMatchName, @NonNull UserFlagLinearLayout userFlagLayout) {
    this.rootView = rootView;
    this.ivItemMatchLeft = ivItemMatchLeft;
    this.ivItemMatchPic = ivItemMatchPic;
    this.ivItemMatchRight = ivItemMatchRight;
    this.ivItemMatchUp = ivItemMatchUp;
    this.layoutItemMatchBottom = layoutItemMatchBottom;
    this.lytFlag = lytFlag;
    this.tvItemMatchInfo = tvItemMatchInfo;
    this.tvItemMatchLocation = tvItemMatchLocation;
    this.tvItemMatchName = tvItemMatchName;
    this.userFlagLayout = userFlagLayout;
  }

  @Override
  @NonNull
  public SwipeTouchLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchCardWithRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchCardWithRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only provides layout
    // params. The addView below attaches the root, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_match_card_with_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchCardWithRcvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Storing id before each lookup lets the code after the block report exactly which id
      // failed. Lookups run in this order: left, pic, right, up, bottom, flag, info, location,
      // name, then user flag.
      id = R.id.iv_item_match_left;
      ImageView ivItemMatchLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMatchLeft == null) {
        break missingId;
      }

      id = R.id.iv_item_match_pic;
      ImageView ivItemMatchPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMatchPic == null) {
        break missingId;
      }

      id = R.id.iv_item_match_right;
      ImageView ivItemMatchRight = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMatchRight == null) {
        break missingId;
      }

      id = R.id.iv_item_match_up;
      ImageView ivItemMatchUp = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMatchUp == null) {
        break missingId;
      }

      id = R.id.layout_item_match_bottom;
      LinearLayout layoutItemMatchBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemMatchBottom == null) {
        break missingId;
      }

      id = R.id.lyt_flag;
      // If the view under lyt_flag exists but is a different class, the implicit cast throws
      // ClassCastException instead of taking the missing-id path.
      OneRowFlagLinearLayout lytFlag = ViewBindings.findChildViewById(rootView, id);
      if (lytFlag == null) {
        break missingId;
      }

      id = R.id.tv_item_match_info;
      TextView tvItemMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_match_location;
      TextView tvItemMatchLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchLocation == null) {
        break missingId;
      }

      id = R.id.tv_item_match_name;
      TextView tvItemMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMatchName == null) {
        break missingId;
      }

      id = R.id.user_flag_layout;
      UserFlagLinearLayout userFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (userFlagLayout == null) {
        break missingId;
      }

      // The root cast succeeds only if the bound view is a SwipeTouchLayout, so bind must not be
      // given the root of another layout.
      return new ItemMatchCardWithRcvBinding((SwipeTouchLayout) rootView, ivItemMatchLeft,
          ivItemMatchPic, ivItemMatchRight, ivItemMatchUp, layoutItemMatchBottom, lytFlag,
          tvItemMatchInfo, tvItemMatchLocation, tvItemMatchName, userFlagLayout);
    }
    // Example: with iv_item_match_up missing, the first three lookups pass and id is left at
    // R.id.iv_item_match_up. The thrown message then ends with its name in the form
    // package:id/iv_item_match_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
