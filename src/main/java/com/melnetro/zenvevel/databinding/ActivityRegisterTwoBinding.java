/*
 * Binds the activity_register_two layout, whose root is a LinearLayout, to four typed views. These
 * include the app's ToolbarView and VerifyCodeEditText. inflate builds the tree and passes its
 * root to bind, and bind looks up each child by id before calling the private constructor. A
 * missing id aborts with a NullPointerException naming it.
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

public final class ActivityRegisterTwoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the narrowed return type of getRoot.
   */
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

  /**
   * Private, so bind's null checks are the only way fields get set.
   */
  private ActivityRegisterTwoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_two, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      // The order is fixed and stops at the first null, so if both tb_register_two and
      // vc_register_two are absent only tb_register_two is named.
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
      // Assigning to VerifyCodeEditText casts the found view, so a different class under this id
      // throws ClassCastException.
      VerifyCodeEditText vcRegisterTwo = ViewBindings.findChildViewById(rootView, id);
      if (vcRegisterTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityRegisterTwoBinding((LinearLayout) rootView, tbRegisterTwo,
          tvRegisterTwoCodeSend, tvRegisterTwoRegainCode, vcRegisterTwo);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
