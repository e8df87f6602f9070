/*
 * Binds the forgot-password screen's five views into the activity's fields and wires the send-code
 * and confirm labels to their handler methods. unbind reverses this once, nulling the fields and
 * removing the listeners.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.forgetpassword;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class ForgetWithdrawPasswordActivity_ViewBinding implements Unbinder {
  private ForgetWithdrawPasswordActivity target;

  private View mSendCodeView;
  private View mConfirmView;

  /**
   * Looks the views up under the window's decor view, so the activity's content must be set before
   * this runs.
   */
  public ForgetWithdrawPasswordActivity_ViewBinding(ForgetWithdrawPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetWithdrawPasswordActivity_ViewBinding(final ForgetWithdrawPasswordActivity target,
      View source) {
    this.target = target;

    // The findRequired helpers throw when an id is absent or the view has the wrong type, so a
    // layout missing any of these ids fails here rather than later with a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mTxtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'mTxtTip'", TextView.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_send_code, "field 'mTxtSendCode' and method 'sendVerifyCode'");
    target.mTxtSendCode = Utils.castView(view, R.id.txt_send_code, "field 'mTxtSendCode'", TextView.class);
    // Kept so unbind can detach the listener; the field in the activity is cleared separately.
    mSendCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. This includes the programmatic
    // performClick made when the screen loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'mTxtConfirm' and method 'confirm'");
    target.mTxtConfirm = Utils.castView(view, R.id.txt_confirm, "field 'mTxtConfirm'", TextView.class);
    mConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetWithdrawPasswordActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTxtTip = null;
    target.mEdtCode = null;
    target.mTxtSendCode = null;
    target.mTxtConfirm = null;

    // Clearing listeners stops the views from still calling into the activity after unbinding.
    mSendCodeView.setOnClickListener(null);
    mSendCodeView = null;
    mConfirmView.setOnClickListener(null);
    mConfirmView = null;
  }
}
