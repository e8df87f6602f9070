/*
 * Looks up the activity's toolbar, tip text, code field and two clickable text views under a
 * source view and stores them in the activity's fields. It also sends taps on the two text views
 * to the activity's sendVerifyCode and confirm methods. The constructor does all the binding.
 * unbind undoes it by nulling those fields and detaching both listeners, and it can succeed only
 * once per binding.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class WithDrawBindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity's fields. Setting it to null is what marks this
   * binding as cleared.
   */
  private WithDrawBindPhoneActivity target;

  /**
   * A separate reference is needed because unbind nulls the activity's mTxtSendCode before it
   * detaches this view's listener.
   */
  private View viewTxtSendCode;

  private View viewTxtConfirm;

  /**
   * Searches the window's decor view, so the layout must already be in the window, or the required
   * lookups throw.
   */
  public WithDrawBindPhoneActivity_ViewBinding(WithDrawBindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawBindPhoneActivity_ViewBinding(final WithDrawBindPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mTxtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'mTxtTip'", TextView.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
    // Found as a plain View first, so the same reference can be cast for the field and can also
    // take the click listener.
    view = Utils.findRequiredView(source, R.id.txt_send_code, "field 'mTxtSendCode' and method 'sendVerifyCode'");
    target.mTxtSendCode = Utils.castView(view, R.id.txt_send_code, "field 'mTxtSendCode'", TextView.class);
    viewTxtSendCode = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not send two
    // code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sendVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'mTxtConfirm' and method 'confirm'");
    target.mTxtConfirm = Utils.castView(view, R.id.txt_confirm, "field 'mTxtConfirm'", TextView.class);
    viewTxtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.confirm();
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawBindPhoneActivity target = this.target;
    // A second unbind throws here instead of failing on the already nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTxtTip = null;
    target.mEdtCode = null;
    target.mTxtSendCode = null;
    target.mTxtConfirm = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through their
    // captured target.
    viewTxtSendCode.setOnClickListener(null);
    viewTxtSendCode = null;
    viewTxtConfirm.setOnClickListener(null);
    viewTxtConfirm = null;
  }
}
