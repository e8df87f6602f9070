/*
 * Holds typed references to the activity_income_detail layout: a LinearLayout root with a
 * ToolbarView, a ViewPager and an IncomeDetailIndicator. Either inflate overload inflates the
 * layout and hands its root to bind. bind resolves the three children by id in that order and
 * builds the instance only when all exist; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.IncomeDetailIndicator;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ViewPager viewPagerIncomeDetail;

  @NonNull
  public final IncomeDetailIndicator viewpagerIndicator;

  private ActivityIncomeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarView toolbar, @NonNull ViewPager viewPagerIncomeDetail,
      @NonNull IncomeDetailIndicator viewpagerIndicator) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPagerIncomeDetail = viewPagerIncomeDetail;
    this.viewpagerIndicator = viewpagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching is done by addView below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so after a break it holds the failing view's id. If
    // toolbar is present but the pager is missing, the message names view_pager_income_detail even
    // if the indicator is also absent.
    missingId: {
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager_income_detail;
      ViewPager viewPagerIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIncomeDetail == null) {
        break missingId;
      }

      id = R.id.viewpager_indicator;
      IncomeDetailIndicator viewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerIndicator == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException here rather than as a missing-view error.
      return new ActivityIncomeDetailBinding((LinearLayout) rootView, toolbar,
          viewPagerIncomeDetail, viewpagerIndicator);
    }
    // Builds the message from the resource name, for example "Missing required view with ID:
    // <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
