/*
 * Binds the item_circle layout to ten typed fields: a LinearLayout root holding expandable text,
 * an address row, translation texts and a comment list. inflate builds the tree and passes it to
 * bind. bind first treats the root itself as circleRoot, then requires eight descendants by ID in
 * a fixed order. Fields are set once in the private constructor, so a binding refers to the same
 * views for its whole life, and binding a different tree needs a new call to bind.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.expandle.ExpandableTextView;

public final class ItemCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; it is taken from the root rather than looked up, so it can
   * never be the missing view.
   */
  @NonNull
  public final LinearLayout circleRoot;

  /**
   * Typed as the app's ExpandableTextView, so the view under this ID must be that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView expandableTextView;

  @NonNull
  public final LinearLayout llItemCircleAddressContainer;

  /**
   * This is the list itself; rvItemCircleCommentContainer is a separate LinearLayout found by its
   * own ID.
   */
  @NonNull
  public final RecyclerView rvItemCircleComment;

  @NonNull
  public final LinearLayout rvItemCircleCommentContainer;

  @NonNull
  public final TextView tvItemCircleAddress;

  @NonNull
  public final TextView tvItemCircleContentTranslation;

  @NonNull
  public final TextView tvItemCircleSeeContentTrans;

  @NonNull
  public final TextView tvItemCircleViewMoreComment;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View tvItemCircleViewMoreGone;

  private ItemCircleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout circleRoot,
      @NonNull ExpandableTextView expandableTextView,
      @NonNull LinearLayout llItemCircleAddressContainer, @NonNull RecyclerView rvItemCircleComment,
      @NonNull LinearLayout rvItemCircleCommentContainer, @NonNull TextView tvItemCircleAddress,
      @NonNull TextView tvItemCircleContentTranslation,
      @NonNull TextView tvItemCircleSeeContentTrans,
      @NonNull TextView tvItemCircleViewMoreComment, @NonNull View tvItemCircleViewMoreGone) {
    this.rootView = rootView;
    this.circleRoot = circleRoot;
    this.expandableTextView = expandableTextView;
    this.llItemCircleAddressContainer = llItemCircleAddressContainer;
    this.rvItemCircleComment = rvItemCircleComment;
    this.rvItemCircleCommentContainer = rvItemCircleCommentContainer;
    this.tvItemCircleAddress = tvItemCircleAddress;
    this.tvItemCircleContentTranslation = tvItemCircleContentTranslation;
    this.tvItemCircleSeeContentTrans = tvItemCircleSeeContentTrans;
    this.tvItemCircleViewMoreComment = tvItemCircleViewMoreComment;
    this.tvItemCircleViewMoreGone = tvItemCircleViewMoreGone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A true attachToParent adds the root with addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once instead of a missing-view error.
      LinearLayout circleRoot = (LinearLayout) rootView;

      id = R.id.expandable_text_view;
      ExpandableTextView expandableTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextView == null) {
        break missingId;
      }

      id = R.id.ll_item_circle_address_container;
      LinearLayout llItemCircleAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemCircleAddressContainer == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if both this view and a later one are missing, only
      // rv_item_circle_comment is named in the exception.
      id = R.id.rv_item_circle_comment;
      RecyclerView rvItemCircleComment = ViewBindings.findChildViewById(rootView, id);
      if (rvItemCircleComment == null) {
        break missingId;
      }

      id = R.id.rv_item_circle_comment_container;
      LinearLayout rvItemCircleCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvItemCircleCommentContainer == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_address;
      TextView tvItemCircleAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_content_translation;
      TextView tvItemCircleContentTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleContentTranslation == null) {
        break missingId;
      }

      id = R.id.tv_item_circle_see_content_trans;
      TextView tvItemCircleSeeContentTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCircleSeeContentTrans == null) {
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

      // rootView is cast again here, so rootView and circleRoot in the new binding are the same
      // LinearLayout.
      return new ItemCircleBinding((LinearLayout) rootView, circleRoot, expandableTextView,
          llItemCircleAddressContainer, rvItemCircleComment, rvItemCircleCommentContainer,
          tvItemCircleAddress, tvItemCircleContentTranslation, tvItemCircleSeeContentTrans,
          tvItemCircleViewMoreComment, tvItemCircleViewMoreGone);
    }
    // id still holds the ID that failed, because each step assigns it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
