/*
 * Wraps the activity_change_phone_one layout in an object holding typed references to its
 * ConstraintLayout root and five child views. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the children by id in a fixed order. It builds the instance only
 * if every child is found, and otherwise throws with the first id that was not found.
 */
package com.melnetro.zenvevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SelectRegionCodeView;
import com.melnetro.zenvevel.widget.ToolbarView;

public final class ActivityChangePhoneOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegisterOne;

  @NonNull
  public final EditText etRegisterOneInput;

  @NonNull
  public final SelectRegionCodeView layoutRegisterOneCode;

  @NonNull
  public final LinearLayout layoutRegisterOneInput;

  @NonNull
  public final ToolbarView tbRegisterOne;

  /**
   * Private, so instances come only from bind, called directly or through an inflate overload.
   */
  private ActivityChangePhoneOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegisterOne, @NonNull EditText etRegisterOneInput,
      @NonNull SelectRegionCodeView layoutRegisterOneCode,
      @NonNull LinearLayout layoutRegisterOneInput, @NonNull ToolbarView tbRegisterOne) {
    this.rootView = rootView;
    this.btnRegisterOne = btnRegisterOne;
    this.etRegisterOneInput = etRegisterOneInput;
    this.layoutRegisterOneCode = layoutRegisterOneCode;
    this.layoutRegisterOneInput = layoutRegisterOneInput;
    this.tbRegisterOne = tbRegisterOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneOneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from any container, so
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout parameters, while the
    // addView below keeps one path into bind for both cases. attachToParent true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_phone_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneOneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource id.
    int id;
    missingId: {
      id = R.id.btn_register_one;
      // The generic result is cast to Button at this assignment. A view with this id but of
      // another class throws ClassCastException instead of reaching the missing-id report.
      Button btnRegisterOne = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterOne == null) {
        break missingId;
      }

      id = R.id.et_register_one_input;
      EditText etRegisterOneInput = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterOneInput == null) {
        break missingId;
      }

      id = R.id.layout_register_one_code;
      SelectRegionCodeView layoutRegisterOneCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterOneCode == null) {
        break missingId;
      }

      id = R.id.layout_register_one_input;
      LinearLayout layoutRegisterOneInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegisterOneInput == null) {
        break missingId;
      }

      id = R.id.tb_register_one;
      ToolbarView tbRegisterOne = ViewBindings.findChildViewById(rootView, id);
      if (tbRegisterOne == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException even when all five children exist.
      return new ActivityChangePhoneOneBinding((ConstraintLayout) rootView, btnRegisterOne,
          etRegisterOneInput, layoutRegisterOneCode, layoutRegisterOneInput, tbRegisterOne);
    }
    // For example, if btn_register_one resolves but et_register_one_input does not, id still holds
    // the latter and the message names it by its full resource name. The three later ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
