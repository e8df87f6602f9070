/*
 * Binds the activity_feedback layout, which has a ConstraintLayout root, to ten typed views: a
 * button, two EditText fields, an image, a toolbar and five TextViews. inflate creates the tree
 * and forwards its root to bind, while callers that already hold the tree call bind directly. bind
 * fetches each view by id in a fixed order and builds the binding only when all ten exist.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText edt;

  @NonNull
  public final EditText etYourContacts;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView textInputCharNum;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView txtTipEmail;

  @NonNull
  public final TextView txtTipId;

  @NonNull
  public final TextView txtTipQq;

  @NonNull
  public final TextView txtTipWelcome;

  /**
   * Private, so bind alone creates instances and hands over only non-null views.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText edt, @NonNull EditText etYourContacts, @NonNull ImageView imgDelete,
      @NonNull TextView textInputCharNum, @NonNull ToolbarView toolbar,
      @NonNull TextView txtTipEmail, @NonNull TextView txtTipId, @NonNull TextView txtTipQq,
      @NonNull TextView txtTipWelcome) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.edt = edt;
    this.etYourContacts = etYourContacts;
    this.imgDelete = imgDelete;
    this.textInputCharNum = textInputCharNum;
    this.toolbar = toolbar;
    this.txtTipEmail = txtTipEmail;
    this.txtTipId = txtTipId;
    this.txtTipQq = txtTipQq;
    this.txtTipWelcome = txtTipWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the layout root, not parent, comes back; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookup order sets the error: if btn_commit is present but edt and toolbar are absent, the
      // break happens at edt and id is R.id.edt.
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.et_your_contacts;
      EditText etYourContacts = ViewBindings.findChildViewById(rootView, id);
      if (etYourContacts == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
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

      id = R.id.txt_tip_email;
      TextView txtTipEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtTipEmail == null) {
        break missingId;
      }

      id = R.id.txt_tip_id;
      TextView txtTipId = ViewBindings.findChildViewById(rootView, id);
      if (txtTipId == null) {
        break missingId;
      }

      id = R.id.txt_tip_qq;
      TextView txtTipQq = ViewBindings.findChildViewById(rootView, id);
      if (txtTipQq == null) {
        break missingId;
      }

      id = R.id.txt_tip_welcome;
      TextView txtTipWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtTipWelcome == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnCommit, edt,
          etYourContacts, imgDelete, textInputCharNum, toolbar, txtTipEmail, txtTipId, txtTipQq,
          txtTipWelcome);
    }
    // Reached only through a break; id names the view that was not found, and getResourceName
    // gives its readable "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
