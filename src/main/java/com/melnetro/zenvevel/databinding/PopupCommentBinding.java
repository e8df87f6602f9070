/*
 * Holds typed references to the popup_comment layout: four TextViews and three plain Views, all
 * taken from a LinearLayout root. inflate creates the views from the layout resource and hands the
 * root to bind. bind may also be called directly on a root inflated elsewhere. It checks the seven
 * children in a fixed order and throws on the first one absent, so a partly built holder never
 * escapes.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class PopupCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupCommentCopy;

  @NonNull
  public final TextView tvPopupCommentDelete;

  @NonNull
  public final TextView tvPopupCommentReport;

  @NonNull
  public final TextView tvPopupCommentTrans;

  /**
   * The three view_popup_comment_line_* children are typed only as View, so anything beyond View
   * methods needs a cast by the caller.
   */
  @NonNull
  public final View viewPopupCommentLineCopy;

  @NonNull
  public final View viewPopupCommentLineDelete;

  @NonNull
  public final View viewPopupCommentLineTrans;

  private PopupCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopupCommentCopy, @NonNull TextView tvPopupCommentDelete,
      @NonNull TextView tvPopupCommentReport, @NonNull TextView tvPopupCommentTrans,
      @NonNull View viewPopupCommentLineCopy, @NonNull View viewPopupCommentLineDelete,
      @NonNull View viewPopupCommentLineTrans) {
    this.rootView = rootView;
    this.tvPopupCommentCopy = tvPopupCommentCopy;
    this.tvPopupCommentDelete = tvPopupCommentDelete;
    this.tvPopupCommentReport = tvPopupCommentReport;
    this.tvPopupCommentTrans = tvPopupCommentTrans;
    this.viewPopupCommentLineCopy = viewPopupCommentLineCopy;
    this.viewPopupCommentLineDelete = viewPopupCommentLineDelete;
    this.viewPopupCommentLineTrans = viewPopupCommentLineTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to take layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only supplies layout params.
    // The explicit addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in id.
    int id;
    missingId: {
      // Lookup order decides which id the exception names. For example, with both copy and report
      // missing, the message names tv_popup_comment_copy, since the block exits at the first null.
      id = R.id.tv_popup_comment_copy;
      TextView tvPopupCommentCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCommentCopy == null) {
        break missingId;
      }

      id = R.id.tv_popup_comment_delete;
      TextView tvPopupCommentDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCommentDelete == null) {
        break missingId;
      }

      id = R.id.tv_popup_comment_report;
      TextView tvPopupCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCommentReport == null) {
        break missingId;
      }

      id = R.id.tv_popup_comment_trans;
      TextView tvPopupCommentTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCommentTrans == null) {
        break missingId;
      }

      id = R.id.view_popup_comment_line_copy;
      View viewPopupCommentLineCopy = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupCommentLineCopy == null) {
        break missingId;
      }

      id = R.id.view_popup_comment_line_delete;
      View viewPopupCommentLineDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupCommentLineDelete == null) {
        break missingId;
      }

      id = R.id.view_popup_comment_line_trans;
      View viewPopupCommentLineTrans = ViewBindings.findChildViewById(rootView, id);
      if (viewPopupCommentLineTrans == null) {
        break missingId;
      }

      return new PopupCommentBinding((LinearLayout) rootView, tvPopupCommentCopy,
          tvPopupCommentDelete, tvPopupCommentReport, tvPopupCommentTrans,
          viewPopupCommentLineCopy, viewPopupCommentLineDelete, viewPopupCommentLineTrans);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. For
    // example, it ends in :id/view_popup_comment_line_trans when that is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
