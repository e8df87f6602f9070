/*
 * Wraps the activity_change_phone_two layout in an object holding typed references to its
 * LinearLayout root and four child views. Both inflate overloads end in bind. bind searches for
 * tb_register_two, the two text views and vc_register_two in that order. It either returns a fully
 * populated instance or throws naming the first id not found.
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
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.VerifyCodeEditText;

public final class ActivityChangePhoneTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarView tbRegisterTwo;

  @NonNull
  public final TextView tvRegisterTwoCodeSend;

  @NonNull
  public final TextView tvRegisterTwoRegainCode;

  @NonNull
  public final VerifyCodeEditText vcRegisterTwo;

  private ActivityChangePhoneTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarView tbRegisterTwo, @NonNull TextView tvRegisterTwoCodeSend,
      @NonNull TextView tvRegisterTwoRegainCode, @NonNull VerifyCodeEditText vcRegisterTwo) {
    this.rootView = rootView;
    this.tbRegisterTwo = tbRegisterTwo;
    this.tvRegisterTwoCodeSend = tvRegisterTwoCodeSend;
    this.tvRegisterTwoRegainCode = tvRegisterTwoRegainCode;
    this.vcRegisterTwo = vcRegisterTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters; the caller
    // is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation, and the root is added to it
    // afterwards. Calling with attachToParent true and a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_change_phone_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneTwoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource id.
    int id;
    missingId: {
      id = R.id.tb_register_two;
      ToolbarView tbRegisterTwo = ViewBindings.findChildViewById(rootView, id);
      if (tbRegisterTwo == null) {
        break missingId;
      }

      id = R.id.tv_register_two_code_send;
      TextView tvRegisterTwoCodeSend = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTwoCodeSend == null) {
        break missingId;
      }

      id = R.id.tv_register_two_regain_code;
      TextView tvRegisterTwoRegainCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTwoRegainCode == null) {
        break missingId;
      }

      id = R.id.vc_register_two;
      // The field type fixes what the layout entry must be; a view at vc_register_two that is not
      // a VerifyCodeEditText throws ClassCastException at this assignment.
      VerifyCodeEditText vcRegisterTwo = ViewBindings.findChildViewById(rootView, id);
      if (vcRegisterTwo == null) {
        break missingId;
      }

      // The root of activity_change_phone_two must be a LinearLayout; any other root fails this
      // cast even after all four lookups succeed.
      return new ActivityChangePhoneTwoBinding((LinearLayout) rootView, tbRegisterTwo,
          tvRegisterTwoCodeSend, tvRegisterTwoRegainCode, vcRegisterTwo);
    }
    // If only vc_register_two is absent, the first three lookups succeed and the message names
    // vc_register_two by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
