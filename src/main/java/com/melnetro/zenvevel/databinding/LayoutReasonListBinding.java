/*
 * Wraps the inflated reason-list layout, a LinearLayout root holding one RecyclerView, so callers
 * reach rvReportReason without their own view lookups. Both inflate overloads end in bind, which
 * finds the child by id and builds the binding. bind can also be called on a root view that other
 * code already inflated.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class LayoutReasonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReportReason;

  private LayoutReasonListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReportReason) {
    this.rootView = rootView;
    this.rvReportReason = rvReportReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's LayoutParams type resolve the
    // root's layout attributes, and the add below attaches it only on request; a true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_reason_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReasonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_report_reason;
      RecyclerView rvReportReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReportReason == null) {
        break missingId;
      }

      return new LayoutReasonListBinding((LinearLayout) rootView, rvReportReason);
    }
    // getResourceName turns the failing id into its full name, of the form
    // package:id/rv_report_reason, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
