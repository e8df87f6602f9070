/*
 * Binds a ResetPasswordActivity's layout views into its fields and routes clicks on four views to
 * its methods, in the form ButterKnife generates. The constructor finds each id under a root view,
 * casts it, and keeps the clickable views in this object's own fields. unbind later clears the
 * activity's fields and detaches those listeners. Binding needs the layout holding these ids to be
 * in place, and unbind may run only once.
 */
package com.melnetro.zenvevel.ui.set.password;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View txtRadioShowPasswordView;

  private View txtConfirmView;

  private View ivOldEyeView;

  private View ivNewEyeView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole inflated
   * window.
   */
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mEdtPasswordOld = Utils.findRequiredViewAsType(source, R.id.edt_password_old, "field 'mEdtPasswordOld'", EditText.class);
    target.mEdtPasswordNew = Utils.findRequiredViewAsType(source, R.id.edt_password_new, "field 'mEdtPasswordNew'", EditText.class);
    // Kept in a field only so unbind can remove its listener; the quoted text is used only in the
    // exception message thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.txt_radio_show_password, "field 'mTxtRadioShowPassword' and method 'toggleShowHidePassword'");
    target.mTxtRadioShowPassword = Utils.castView(view, R.id.txt_radio_show_password, "field 'mTxtRadioShowPassword'", TextView.class);
    txtRadioShowPasswordView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself after a
    // handled click, so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleShowHidePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'mTxtConfirm' and method 'changePassword'");
    target.mTxtConfirm = Utils.castView(view, R.id.txt_confirm, "field 'mTxtConfirm'", TextView.class);
    txtConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_old_eye, "method 'onClick'");
    ivOldEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both eye icons share one onClick and pass the clicked view, cast to ImageView, so the
        // activity can tell which icon fired.
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_eye, "method 'onClick'");
    ivNewEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEdtPasswordOld = null;
    target.mEdtPasswordNew = null;
    target.mTxtRadioShowPassword = null;
    target.mTxtConfirm = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    txtRadioShowPasswordView.setOnClickListener(null);
    txtRadioShowPasswordView = null;
    txtConfirmView.setOnClickListener(null);
    txtConfirmView = null;
    ivOldEyeView.setOnClickListener(null);
    ivOldEyeView = null;
    ivNewEyeView.setOnClickListener(null);
    ivNewEyeView = null;
  }
}
