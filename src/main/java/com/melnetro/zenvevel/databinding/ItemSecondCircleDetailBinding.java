/*
 * Holds typed references to the views of the item_second_circle_detail layout so callers reach
 * them without repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind, which finds each required child by id and passes them all to the private constructor; bind
 * can also be called directly on a view inflated elsewhere. The root ConstraintLayout is stored
 * twice, as rootView and as viewAll, so getRoot() and viewAll return the same object. A missing
 * child makes bind throw instead of returning a partly filled binding.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class ItemSecondCircleDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); the same instance is also exposed as
   * viewAll.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOneLevelComment;

  @NonNull
  public final ImageView ivItemCircleCommentFlag;

  @NonNull
  public final ImageView ivItemCircleCommentHead;

  @NonNull
  public final View line;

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

  /**
   * Not looked up by id: bind assigns the root itself here, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout viewAll;

  /**
   * Private so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private ItemSecondCircleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOneLevelComment, @NonNull ImageView ivItemCircleCommentFlag,
      @NonNull ImageView ivItemCircleCommentHead, @NonNull View line,
      @NonNull TextView tvItemCircleCommentContent, @NonNull TextView tvItemCircleCommentName,
      @NonNull TextView tvItemCircleCommentReply, @NonNull TextView tvItemCircleCommentTime,
      @NonNull TextView tvItemCircleCommentTrans, @NonNull ConstraintLayout viewAll) {
    this.rootView = rootView;
    this.clOneLevelComment = clOneLevelComment;
    this.ivItemCircleCommentFlag = ivItemCircleCommentFlag;
    this.ivItemCircleCommentHead = ivItemCircleCommentHead;
    this.line = line;
    this.tvItemCircleCommentContent = tvItemCircleCommentContent;
    this.tvItemCircleCommentName = tvItemCircleCommentName;
    this.tvItemCircleCommentReply = tvItemCircleCommentReply;
    this.tvItemCircleCommentTime = tvItemCircleCommentTime;
    this.tvItemCircleCommentTrans = tvItemCircleCommentTrans;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemSecondCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root rather than the parent;
    // the parent, if given, only supplies layout params. Attaching happens separately below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_second_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: children are found by id under it and the root is cast to
   * ConstraintLayout, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static ItemSecondCircleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that lookup's id, so only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.cl_one_level_comment;
      ConstraintLayout clOneLevelComment = ViewBindings.findChildViewById(rootView, id);
      if (clOneLevelComment == null) {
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // The root is not searched for but cast directly, so viewAll needs no null check.
      ConstraintLayout viewAll = (ConstraintLayout) rootView;

      return new ItemSecondCircleDetailBinding((ConstraintLayout) rootView, clOneLevelComment,
          ivItemCircleCommentFlag, ivItemCircleCommentHead, line, tvItemCircleCommentContent,
          tvItemCircleCommentName, tvItemCircleCommentReply, tvItemCircleCommentTime,
          tvItemCircleCommentTrans, viewAll);
    }
    // Reached only through a break; turns the numeric id into its resource name, in the form
    // package:id/entry, for example ending in id/line when the line view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
