/*
 * Gives typed access to the nine views of the widget_item_circle_math layout after they are placed
 * under a host view. inflate puts the layout's views directly into the caller's parent and passes
 * that parent to bind, so the parent becomes the binding's root. bind resolves the nine ids in
 * turn and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class WidgetItemCircleMathBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; when created through inflate, this is the caller's own parent,
   * not a view created here.
   */
  @NonNull
  private final View rootView;

  /**
   * Public view fields are final and filled only through bind, so each one is non-null for the
   * life of the binding.
   */
  @NonNull
  public final LinearLayout flItemCircleComment;

  @NonNull
  public final LinearLayout flItemCircleLike;

  @NonNull
  public final ImageView ivDeleteMoments;

  @NonNull
  public final ImageView ivItemCircleComment;

  @NonNull
  public final ImageView ivItemCircleLike;

  @NonNull
  public final ImageView ivItemCircleMore;

  /**
   * Declared as FrameLayout because that is the class bind casts the ll_option lookup to. A
   * different view class there makes bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout llOption;

  @NonNull
  public final TextView tvItemCircleComment;

  @NonNull
  public final TextView tvItemCircleLike;

  private WidgetItemCircleMathBinding(@NonNull View rootView,
      @NonNull LinearLayout flItemCircleComment, @NonNull LinearLayout flItemCircleLike,
      @NonNull ImageView ivDeleteMoments, @NonNull ImageView ivItemCircleComment,
      @NonNull ImageView ivItemCircleLike, @NonNull ImageView ivItemCircleMore,
      @NonNull FrameLayout llOption, @NonNull TextView tvItemCircleComment,
      @NonNull TextView tvItemCircleLike) {
    this.rootView = rootView;
    this.flItemCircleComment = flItemCircleComment;
    this.flItemCircleLike = flItemCircleLike;
    this.ivDeleteMoments = ivDeleteMoments;
    this.ivItemCircleComment = ivItemCircleComment;
    this.ivItemCircleLike = ivItemCircleLike;
    this.ivItemCircleMore = ivItemCircleMore;
    this.llOption = llOption;
    this.tvItemCircleComment = tvItemCircleComment;
    this.tvItemCircleLike = tvItemCircleLike;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemCircleMathBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is only a hint; the exception message is just the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent as a side effect, so each call adds another set of
    // them.
    inflater.inflate(R.layout.widget_item_circle_math, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetItemCircleMathBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss. Example: with iv_delete_moments
    // absent, the block exits on the third lookup with id holding that id, and the six lookups
    // after it are skipped.
    missingId: {
      id = R.id.fl_item_circle_comment;
      LinearLayout flItemCircleComment = ViewBindings.findChildViewById(rootView, id);
      if (flItemCircleComment == null) {
        break missingId;
      }

      id = R.id.fl_item_circle_like;
      LinearLayout flItemCircleLike = ViewBindings.findChildViewById(rootView, id);
      if (flItemCircleLike == null) {
        break missingId;
      }

      id = R.id.iv_delete_moments;
      ImageView ivDeleteMoments = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteMoments == null) {
        break missingId;
      }

      id = R.id.iv_item_circle_comment;
      ImageView ivItemCircleComment = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleComment == null) {
        break missingId;
      }

      id = R.id.iv_item_circle_like;
      ImageView ivItemCircleLike = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleLike == null) {
        break missingId;
      }

      id = R.id.iv_item_circle_more;
      ImageView ivItemCircleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleMore == null) {
        break missingId;
      }

      id = R.id.ll_option;
      FrameLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_comment;
      TextView tvItemCircleComment = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleComment == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_like;
      TextView tvItemCircleLike = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleLike == null) {
        break missingId;
      }

      return new WidgetItemCircleMathBinding(rootView, flItemCircleComment, flItemCircleLike,
          ivDeleteMoments, ivItemCircleComment, ivItemCircleLike, ivItemCircleMore, llOption,
          tvItemCircleComment, tvItemCircleLike);
    }
    // Runs only after a break, so id is the id that failed; getResourceName supplies its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
