/*
 * Binds the activity_rule_lucky layout, which has a ConstraintLayout root, a toolbar and two text
 * views. The inflate overloads load the layout and optionally attach it before calling bind. bind
 * finds the three children by ID in order and throws, naming the first missing ID, rather than
 * returning an incomplete object.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityRuleLuckyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to ConstraintLayout, so the layout must use that root
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvActivityRule;

  @NonNull
  public final TextView tvBottom;

  private ActivityRuleLuckyBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarView toolbar,
      @NonNull TextView tvActivityRule, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvActivityRule = tvActivityRule;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; the parent only supplies
    // LayoutParams. Passing true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_rule_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleLuckyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the failing ID. For example, if
    // toolbar is found but tv_activity_rule is not, tv_bottom is never looked up and the message
    // names tv_activity_rule.
    missingId: {
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_activity_rule;
      TextView tvActivityRule = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityRule == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityRuleLuckyBinding((ConstraintLayout) rootView, toolbar, tvActivityRule,
          tvBottom);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
