/*
 * Gives typed access to the withdraw record layout, whose root is a LinearLayout holding an
 * EmptyContentView, a RecyclerView, a SwipeLoadLayout and a ToolbarView. Both inflate overloads
 * pass the inflated root to bind. bind requires all four ids to resolve before building an
 * instance, so the public fields are never null. The private constructor leaves bind as the only
 * way to create one.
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
import com.melnetro.zenvevel.widget.EmptyContentView;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;

public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyContentView emptyContentView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SwipeLoadLayout swipeLoadLayout;

  @NonNull
  public final ToolbarView toolbar;

  private ActivityWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyContentView emptyContentView, @NonNull RecyclerView rcv,
      @NonNull SwipeLoadLayout swipeLoadLayout, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.emptyContentView = emptyContentView;
    this.rcv = rcv;
    this.swipeLoadLayout = swipeLoadLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, and any attachment is done by the addView call that
    // follows. A true attachToParent with a null parent therefore throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked in this order, so if both empty_content_view and rcv are absent the error names
      // empty_content_view.
      id = R.id.empty_content_view;
      EmptyContentView emptyContentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentView == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout;
      SwipeLoadLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; other root types throw ClassCastException.
      return new ActivityWithdrawRecordBinding((LinearLayout) rootView, emptyContentView, rcv,
          swipeLoadLayout, toolbar);
    }
    // The resource name comes back in package:type/entry form, e.g. ending in id/swipe_load_layout
    // when that view is the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
