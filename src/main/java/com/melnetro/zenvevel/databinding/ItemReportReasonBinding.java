/*
 * Holds the one TextView of the item_report_reason layout together with its LinearLayout root.
 * inflate builds the tree from R.layout.item_report_reason and hands its root to bind. bind finds
 * the text view below that root, or throws a NullPointerException naming the missing id.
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

public final class ItemReportReasonBinding implements ViewBinding {
  /**
   * Root of the reason item, returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemReportReason;

  /**
   * Private; only bind calls it, passing a text view that was actually found.
   */
  private ItemReportReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemReportReason) {
    this.rootView = rootView;
    this.tvItemReportReason = tvItemReportReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so root is the inflated item; the parent, if any, only supplies
    // layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.item_report_reason, parent, false);
    // A true attachToParent with a null parent makes this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, reaching the code after this block means tv_item_report_reason was not
    // found below the root.
    missingId: {
      id = R.id.tv_item_report_reason;
      TextView tvItemReportReason = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReportReason == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemReportReasonBinding((LinearLayout) rootView, tvItemReportReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
