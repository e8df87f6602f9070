/*
 * Binds the activity_appeal layout, whose root is a LinearLayout, to eight named children: a
 * commit button, a text input with a clear icon and a character count, two container layouts, a
 * scroll view and a toolbar. inflate produces the tree and forwards it to bind. bind finds each
 * child under the root in field order and constructs the binding only after all eight are found;
 * otherwise it throws. Each field's name matches its ID as spelled, including scorllView for
 * scorll_view.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final LinearLayout layoutAppeal;

  @NonNull
  public final RelativeLayout layoutCommitSucceed;

  @NonNull
  public final ScrollView scorllView;

  @NonNull
  public final TextView textInputCharNum;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Receives views that bind has already checked, so the constructor itself does no checks.
   */
  private ActivityAppealBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText editInput, @NonNull ImageView ivClearInput,
      @NonNull LinearLayout layoutAppeal, @NonNull RelativeLayout layoutCommitSucceed,
      @NonNull ScrollView scorllView, @NonNull TextView textInputCharNum,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editInput = editInput;
    this.ivClearInput = ivClearInput;
    this.layoutAppeal = layoutAppeal;
    this.layoutCommitSucceed = layoutCommitSucceed;
    this.scorllView = scorllView;
    this.textInputCharNum = textInputCharNum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and attachToParent false, so the
   * returned root is detached.
   */
  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is deferred to addView so it
    // is controlled by attachToParent alone.
    View root = inflater.inflate(R.layout.activity_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it survives the break and can be turned into a
    // name for the error.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      // layout_appeal must be a LinearLayout inside the tree, separate from the root LinearLayout
      // that getRoot returns.
      id = R.id.layout_appeal;
      LinearLayout layoutAppeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppeal == null) {
        break missingId;
      }

      id = R.id.layout_commit_succeed;
      RelativeLayout layoutCommitSucceed = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommitSucceed == null) {
        break missingId;
      }

      id = R.id.scorll_view;
      ScrollView scorllView = ViewBindings.findChildViewById(rootView, id);
      if (scorllView == null) {
        break missingId;
      }

      id = R.id.text_input_char_num;
      TextView textInputCharNum = ViewBindings.findChildViewById(rootView, id);
      if (textInputCharNum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout, which matches getRoot's return type. A layout with
      // another root element throws ClassCastException here.
      return new ActivityAppealBinding((LinearLayout) rootView, btnCommit, editInput, ivClearInput,
          layoutAppeal, layoutCommitSucceed, scorllView, textInputCharNum, toolbar);
    }
    // Reached only after a break, so the message names the first of the eight IDs, in lookup
    // order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
