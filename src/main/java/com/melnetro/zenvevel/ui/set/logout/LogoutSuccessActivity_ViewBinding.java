/*
 * Binds the logout-success screen's toolbar, ad container and divider to the activity and sends
 * OK-button clicks to the activity's onClick. The button is held in a field only so unbind can
 * detach its listener. unbind throws if called twice.
 */
package com.melnetro.zenvevel.ui.set.logout;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class LogoutSuccessActivity_ViewBinding implements Unbinder {
  private LogoutSuccessActivity target;

  /**
   * Kept because the button has no activity field, and unbind needs it to remove the listener.
   */
  private View btnOkView;

  public LogoutSuccessActivity_ViewBinding(LogoutSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutSuccessActivity_ViewBinding(final LogoutSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarView'", ToolbarView.class);
    target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    btnOkView = view;
    // The debouncing listener drops rapid repeat taps, so onClick fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoutSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarView = null;
    target.flAd = null;
    target.line = null;

    // Detaching the listener drops its captured reference to the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
