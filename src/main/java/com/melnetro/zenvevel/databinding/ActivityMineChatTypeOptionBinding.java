/*
 * Binds the activity_mine_chat_type_option layout, whose LinearLayout root also serves as
 * viewContent. inflate builds the layout, optionally under a parent, and passes the root to bind.
 * bind looks up each required child by id in a fixed order and only then constructs the object.
 * The first id found missing ends the lookups and is reported by name in a NullPointerException.
 * Because the root is cast rather than looked up, a root of another type fails with
 * ClassCastException instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ActivityMineChatTypeOptionBinding implements ViewBinding {
  /**
   * This is the root passed to bind. It is also stored as viewContent, so both fields refer to one
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llLeftPriceVoiceContainer;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llMiddlePriceVoiceContainer;

  @NonNull
  public final LinearLayout llPriceWorldContainer;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvVideoPrice;

  @NonNull
  public final TextView tvVoicePrice;

  @NonNull
  public final TextView tvWorldPrice;

  @NonNull
  public final View viewBg;

  /**
   * This is not a child lookup: bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout viewContent;

  /**
   * Private; bind supplies every argument only after its null checks.
   */
  private ActivityMineChatTypeOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivClose, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llLeftPriceVoiceContainer, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llMiddlePriceVoiceContainer,
      @NonNull LinearLayout llPriceWorldContainer, @NonNull LinearLayout llRight,
      @NonNull TextView tvVideoPrice, @NonNull TextView tvVoicePrice,
      @NonNull TextView tvWorldPrice, @NonNull View viewBg, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
    this.llLeft = llLeft;
    this.llLeftPriceVoiceContainer = llLeftPriceVoiceContainer;
    this.llMiddle = llMiddle;
    this.llMiddlePriceVoiceContainer = llMiddlePriceVoiceContainer;
    this.llPriceWorldContainer = llPriceWorldContainer;
    this.llRight = llRight;
    this.tvVideoPrice = tvVideoPrice;
    this.tvVoicePrice = tvVoicePrice;
    this.tvWorldPrice = tvWorldPrice;
    this.viewBg = viewBg;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineChatTypeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params are not taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineChatTypeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held false so that the call returns the layout root. If attachToParent is
    // true, the parent must be non-null because addView is invoked on it.
    View root = inflater.inflate(R.layout.activity_mine_chat_type_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineChatTypeOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first, so after a break, id is the first missing one. For example,
    // if container and tv_world_price were both absent, container would be reported because it is
    // checked first.
    missingId: {
      id = R.id.container;
      // findChildViewById searches only beneath rootView and returns null when the id is absent. A
      // view of the wrong class causes ClassCastException at the assignment rather than a null.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_left_price_voice_container;
      LinearLayout llLeftPriceVoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLeftPriceVoiceContainer == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_middle_price_voice_container;
      LinearLayout llMiddlePriceVoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMiddlePriceVoiceContainer == null) {
        break missingId;
      }

      id = R.id.ll_price_world_container;
      LinearLayout llPriceWorldContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPriceWorldContainer == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_video_price;
      TextView tvVideoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPrice == null) {
        break missingId;
      }

      id = R.id.tv_voice_price;
      TextView tvVoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoicePrice == null) {
        break missingId;
      }

      id = R.id.tv_world_price;
      TextView tvWorldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWorldPrice == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // viewBg is typed as plain View, so a view of any class with this id satisfies the lookup.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // findChildViewById never examines the root, so the root is cast directly for viewContent.
      // With every child present, a root that is not a LinearLayout throws ClassCastException
      // here, before construction.
      LinearLayout viewContent = (LinearLayout) rootView;

      return new ActivityMineChatTypeOptionBinding((LinearLayout) rootView, container, ivClose,
          llLeft, llLeftPriceVoiceContainer, llMiddle, llMiddlePriceVoiceContainer,
          llPriceWorldContainer, llRight, tvVideoPrice, tvVoicePrice, tvWorldPrice, viewBg,
          viewContent);
    }
    // Turns the numeric id into its resource name so the message says which layout entry is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
