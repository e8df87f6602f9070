/*
 * Binds four view fields of a RegisterTwoActivity to views looked up by id, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, and unbind
 * can succeed only once per binding.
 */
package com.melnetro.zenvevel.ui.register;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;
import com.melnetro.zenvevel.widget.VerifyCodeEditText;

public class RegisterTwoActivity_ViewBinding implements Unbinder {
  private RegisterTwoActivity target;

  @UiThread
  public RegisterTwoActivity_ViewBinding(RegisterTwoActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterTwoActivity_ViewBinding(RegisterTwoActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.tb_register_two, "field 'mToolbarView'", ToolbarView.class);
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.vc_register_two, "field 'mCodeEditText'", VerifyCodeEditText.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_register_two_code_send, "field 'tvSend'", TextView.class);
    target.tvRegainCode = Utils.findRequiredViewAsType(source, R.id.tv_register_two_regain_code, "field 'tvRegainCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterTwoActivity target = this.target;
    // A second call throws, because the first nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity holding its views after unbinding.
    target.mToolbarView = null;
    target.mCodeEditText = null;
    target.tvSend = null;
    target.tvRegainCode = null;
  }
}
