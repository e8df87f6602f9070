/*
 * Fills four view fields of the forgot-password second step by looking each id up under a root
 * view; the lookup fails when a view is missing or has the wrong type. unbind() nulls them again
 * and may run only once per binding.
 */
package com.melnetro.zenvevel.ui.forget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.VerifyCodeEditText;

public class ForgetTwoActivity_ViewBinding implements Unbinder {
  private ForgetTwoActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public ForgetTwoActivity_ViewBinding(ForgetTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetTwoActivity_ViewBinding(ForgetTwoActivity target, View source) {
    this.target = target;

    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.tb_register_two, "field 'mToolbarView'", ToolbarView.class);
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.vc_register_two, "field 'mCodeEditText'", VerifyCodeEditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_register_two_code_send, "field 'tvSend'", TextView.class);
    target.tvRegainCode = Utils.findRequiredViewAsType(source, R.id.tv_register_two_regain_code, "field 'tvRegainCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetTwoActivity target = this.target;
    // A second unbind() ends here with an exception rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarView = null;
    target.mCodeEditText = null;
    target.tvSend = null;
    target.tvRegainCode = null;
  }
}
