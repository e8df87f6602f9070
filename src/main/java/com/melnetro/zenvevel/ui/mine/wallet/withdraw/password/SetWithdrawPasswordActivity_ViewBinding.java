/*
 * Binds the set-password screen's four views into the activity's fields, routing the icon to
 * showAndCleanFeature and the confirm label to confirm. unbind can run only once: it nulls the
 * fields and detaches both listeners.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.password;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class SetWithdrawPasswordActivity_ViewBinding implements Unbinder {
  private SetWithdrawPasswordActivity target;

  private View mImgOptionView;
  private View mConfirmView;

  /**
   * Uses the decor view as the search root, so it must run after the layout has been set.
   */
  public SetWithdrawPasswordActivity_ViewBinding(SetWithdrawPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetWithdrawPasswordActivity_ViewBinding(final SetWithdrawPasswordActivity target,
      View source) {
    this.target = target;

    // Throws if the layout lacks the id or holds another view type there.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_option, "field 'mImgOption' and method 'showAndCleanFeature'");
    target.mImgOption = Utils.castView(view, R.id.img_option, "field 'mImgOption'", ImageView.class);
    // Held for unbind, which removes the click listener it installs.
    mImgOptionView = view;
    // Debounced, so a quick double tap toggles masking or clears the field only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAndCleanFeature();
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
    SetWithdrawPasswordActivity target = this.target;
    // Guards against double unbinding; target is cleared right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdtPassword = null;
    target.mImgOption = null;
    target.mTxtConfirm = null;

    // Removing listeners stops later clicks from reaching the unbound activity.
    mImgOptionView.setOnClickListener(null);
    mImgOptionView = null;
    mConfirmView.setOnClickListener(null);
    mConfirmView = null;
  }
}
