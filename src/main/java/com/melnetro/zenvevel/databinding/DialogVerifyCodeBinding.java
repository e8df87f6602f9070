/*
 * Binds the dialog_verify_code layout, whose root is a RelativeLayout, to an input field, a
 * refresh container, a divider, an edit row, a code image and three texts. inflate creates the
 * layout and passes its root to bind. bind looks up the eight children in a fixed order and builds
 * the instance only when every one is found. The first absent ID stops binding with a
 * NullPointerException that names it.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;

public final class DialogVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout flRefresh;

  /**
   * Typed as plain View, so any widget with the line_1 ID satisfies the lookup. Only its presence
   * is checked.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ImageView verifyCodeView;

  /**
   * Private, so instances come only from bind, after all eight lookups return non-null views.
   */
  private DialogVerifyCodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull FrameLayout flRefresh, @NonNull View line1, @NonNull LinearLayout llEdit,
      @NonNull TextView textCancel, @NonNull TextView textConfirm, @NonNull TextView textTitle,
      @NonNull ImageView verifyCodeView) {
    this.rootView = rootView;
    this.editText = editText;
    this.flRefresh = flRefresh;
    this.line1 = line1;
    this.llEdit = llEdit;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. When a view is absent, control jumps past the constructor
    // call to the throw below, with id naming that view.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fl_refresh;
      FrameLayout flRefresh = ViewBindings.findChildViewById(rootView, id);
      if (flRefresh == null) {
        break missingId;
      }

      id = R.id.line_1;
      // Other lookups assign the result to a concrete widget type and would fail on a mismatched
      // class. This one accepts any View.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      ImageView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new DialogVerifyCodeBinding((RelativeLayout) rootView, editText, flRefresh, line1,
          llEdit, textCancel, textConfirm, textTitle, verifyCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only verify_code_view absent, seven lookups succeed, and the message then
    // gives the full resource name of verify_code_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
