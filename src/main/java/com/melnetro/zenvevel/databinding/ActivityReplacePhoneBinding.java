/*
 * Binds the activity_replace_phone layout to eleven typed views under a ConstraintLayout root.
 * These include the app's SelectRegionCodeView and ToolbarView. inflate creates the tree and
 * forwards its root to bind. bind checks every required id in a fixed order and constructs the
 * binding only after all are found, so callers can use the public final fields without null
 * checks. Any missing id stops binding with a NullPointerException that names it.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SelectRegionCodeView;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityReplacePhoneBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; bind casts the layout root to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCodeInput;

  @NonNull
  public final EditText etPhoneInput;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout layoutCodeInput;

  @NonNull
  public final SelectRegionCodeView layoutNationCode;

  @NonNull
  public final LinearLayout layoutPhoneInput;

  @NonNull
  public final TextView textEnsure;

  @NonNull
  public final TextView textSendCode;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvChangePhoneTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; every argument arrives from bind after its null check, so no field of a built binding
   * is null.
   */
  private ActivityReplacePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCodeInput, @NonNull EditText etPhoneInput, @NonNull Guideline guideLine,
      @NonNull LinearLayout layoutCodeInput, @NonNull SelectRegionCodeView layoutNationCode,
      @NonNull LinearLayout layoutPhoneInput, @NonNull TextView textEnsure,
      @NonNull TextView textSendCode, @NonNull ToolbarView toolbar,
      @NonNull TextView tvChangePhoneTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCodeInput = etCodeInput;
    this.etPhoneInput = etPhoneInput;
    this.guideLine = guideLine;
    this.layoutCodeInput = layoutCodeInput;
    this.layoutNationCode = layoutNationCode;
    this.layoutPhoneInput = layoutPhoneInput;
    this.textEnsure = textEnsure;
    this.textSendCode = textSendCode;
    this.toolbar = toolbar;
    this.tvChangePhoneTips = tvChangePhoneTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for that parent, while false keeps it
    // from attaching so the step below controls that.
    View root = inflater.inflate(R.layout.activity_replace_phone, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run alphabetically by id and stop at the first miss; with et_code_input and
      // tv_title both absent, only et_code_input is reported.
      id = R.id.et_code_input;
      EditText etCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (etCodeInput == null) {
        break missingId;
      }

      id = R.id.et_phone_input;
      EditText etPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.layout_code_input;
      LinearLayout layoutCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutCodeInput == null) {
        break missingId;
      }

      // The assignment casts to SelectRegionCodeView, so a view of another class under this id
      // throws ClassCastException instead of being treated as missing.
      id = R.id.layout_nation_code;
      SelectRegionCodeView layoutNationCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutNationCode == null) {
        break missingId;
      }

      id = R.id.layout_phone_input;
      LinearLayout layoutPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneInput == null) {
        break missingId;
      }

      id = R.id.text_ensure;
      TextView textEnsure = ViewBindings.findChildViewById(rootView, id);
      if (textEnsure == null) {
        break missingId;
      }

      id = R.id.text_send_code;
      TextView textSendCode = ViewBindings.findChildViewById(rootView, id);
      if (textSendCode == null) {
        break missingId;
      }

      // The toolbar id is shared with the activity_replace_phone_pre binding; since each bind
      // searches only its own root, the two do not interfere.
      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_change_phone_tips;
      TextView tvChangePhoneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhoneTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new ActivityReplacePhoneBinding((ConstraintLayout) rootView, etCodeInput, etPhoneInput,
          guideLine, layoutCodeInput, layoutNationCode, layoutPhoneInput, textEnsure, textSendCode,
          toolbar, tvChangePhoneTips, tvTitle);
    }
    // id still holds the failed lookup; getResourceName turns it into a form such as
    // com.melnetro.zenvevel:id/text_send_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
