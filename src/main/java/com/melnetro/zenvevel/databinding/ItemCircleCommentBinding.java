/*
 * Binds the item_circle_comment layout, rooted in a ConstraintLayout, to fourteen typed fields.
 * They cover a first-level comment row, a second-level container with its own RecyclerView, and
 * the view-more controls. inflate creates the tree from the layout and hands it to bind, which
 * requires thirteen descendants by ID in a fixed order and only then casts the root. viewAll is
 * not a separate view: it is the root itself, so it and getRoot return the same ConstraintLayout.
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

public final class ItemCircleCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ConstraintLayout, while the similarly named clTwoLevelComment is a LinearLayout. The
   * view under each ID must match its declared type, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clOneLevelComment;

  @NonNull
  public final LinearLayout clTwoLevelComment;

  @NonNull
  public final ImageView ivCommentArrow;

  @NonNull
  public final ImageView ivItemCircleCommentFlag;

  @NonNull
  public final ImageView ivItemCircleCommentHead;

  /**
   * Shares its ID with the comment list of the item_circle binding; each binding resolves IDs only
   * under the root it was given.
   */
  @NonNull
  public final RecyclerView rvItemCircleComment;

  @NonNull
  public final TextView tvItemCircleCommentContent;

  @NonNull
  public final TextView tvItemCircleCommentName;

  @NonNull
  public final TextView tvItemCircleCommentReply;

  @NonNull
  public final TextView tvItemCircleCommentTime;

  @NonNull
  public final TextView tvItemCircleCommentTrans;

  @NonNull
  public final TextView tvItemCircleViewMoreComment;

  /**
   * Plain View type, so setVisibility and other View methods work on it directly, but text methods
   * need a cast.
   */
  @NonNull
  public final View tvItemCircleViewMoreGone;

  /**
   * Alias of rootView rather than a child, so setting listeners or visibility on viewAll acts on
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout viewAll;

  /**
   * Private, so bind is the only way to get an instance. Each field is assigned once from views
   * that bind has already checked for null.
   */
  private ItemCircleCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOneLevelComment, @NonNull LinearLayout clTwoLevelComment,
      @NonNull ImageView ivCommentArrow, @NonNull ImageView ivItemCircleCommentFlag,
      @NonNull ImageView ivItemCircleCommentHead, @NonNull RecyclerView rvItemCircleComment,
      @NonNull TextView tvItemCircleCommentContent, @NonNull TextView tvItemCircleCommentName,
      @NonNull TextView tvItemCircleCommentReply, @NonNull TextView tvItemCircleCommentTime,
      @NonNull TextView tvItemCircleCommentTrans,
      @NonNull TextView tvItemCircleViewMoreComment, @NonNull View tvItemCircleViewMoreGone,
      @NonNull ConstraintLayout viewAll) {
    this.rootView = rootView;
    this.clOneLevelComment = clOneLevelComment;
    this.clTwoLevelComment = clTwoLevelComment;
    this.ivCommentArrow = ivCommentArrow;
    this.ivItemCircleCommentFlag = ivItemCircleCommentFlag;
    this.ivItemCircleCommentHead = ivItemCircleCommentHead;
    this.rvItemCircleComment = rvItemCircleComment;
    this.tvItemCircleCommentContent = tvItemCircleCommentContent;
    this.tvItemCircleCommentName = tvItemCircleCommentName;
    this.tvItemCircleCommentReply = tvItemCircleCommentReply;
    this.tvItemCircleCommentTime = tvItemCircleCommentTime;
    this.tvItemCircleCommentTrans = tvItemCircleCommentTrans;
    this.tvItemCircleViewMoreComment = tvItemCircleViewMoreComment;
    this.tvItemCircleViewMoreGone = tvItemCircleViewMoreGone;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the ConstraintLayout root. When attachToParent is
    // true the root is added below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_circle_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_one_level_comment;
      ConstraintLayout clOneLevelComment = ViewBindings.findChildViewById(rootView, id);
      if (clOneLevelComment == null) {
        break missingId;
      }

      id = R.id.cl_two_level_comment;
      LinearLayout clTwoLevelComment = ViewBindings.findChildViewById(rootView, id);
      if (clTwoLevelComment == null) {
        break missingId;
      }

      // A layout lacking iv_comment_arrow stops here after the two container lookups succeed, and
      // the exception names iv_comment_arrow because id was reassigned just above.
      id = R.id.iv_comment_arrow;
      ImageView ivCommentArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentArrow == null) {
        break missingId;
      }

      id = R.id.iv_item_circle_comment_flag;
      ImageView ivItemCircleCommentFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleCommentFlag == null) {
        break missingId;
      }

      id = R.id.iv_item_circle_comment_head;
      ImageView ivItemCircleCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircleCommentHead == null) {
        break missingId;
      }

      id = R.id.rv_item_circle_comment;
      // The cast to RecyclerView happens on this assignment through the generic return type, so a
      // different widget with this ID throws ClassCastException rather than breaking out.
      RecyclerView rvItemCircleComment = ViewBindings.findChildViewById(rootView, id);
      if (rvItemCircleComment == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_comment_content;
      TextView tvItemCircleCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_comment_name;
      TextView tvItemCircleCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleCommentName == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_comment_reply;
      TextView tvItemCircleCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_comment_time;
      TextView tvItemCircleCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_comment_trans;
      TextView tvItemCircleCommentTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleCommentTrans == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_view_more_comment;
      TextView tvItemCircleViewMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleViewMoreComment == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_view_more_gone;
      View tvItemCircleViewMoreGone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleViewMoreGone == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups. A tree with every ID but a
      // non-ConstraintLayout root passes the lookups and then throws ClassCastException here.
      ConstraintLayout viewAll = (ConstraintLayout) rootView;

      // rootView is cast a second time for the rootView field, so rootView and viewAll in the new
      // binding are the same object.
      return new ItemCircleCommentBinding((ConstraintLayout) rootView, clOneLevelComment,
          clTwoLevelComment, ivCommentArrow, ivItemCircleCommentFlag, ivItemCircleCommentHead,
          rvItemCircleComment, tvItemCircleCommentContent, tvItemCircleCommentName,
          tvItemCircleCommentReply, tvItemCircleCommentTime, tvItemCircleCommentTrans,
          tvItemCircleViewMoreComment, tvItemCircleViewMoreGone, viewAll);
    }
    // Reached only through a break; getResourceName turns the last assigned id into a name such as
    // package:id/tv_item_circle_comment_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
