/*
 * Looks up six views by resource id and stores them in a ForgetActivity's fields, then nulls those
 * fields again on unbind, so each binding object serves one bind and one unbind.
 */
package com.melnetro.zenvevel.ui.forget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(ForgetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted
    // field.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.tb_register, "field 'mToolbarView'", ToolbarView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mButton'", Button.class);
    target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_register_eye, "field 'ivEye'", ImageView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etInput'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Kept as a plain View, with no type check.
    target.txtCleanAccount = Utils.findRequiredView(source, R.id.txt_clean_account, "field 'txtCleanAccount'");
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarView = null;
    target.mButton = null;
    target.ivEye = null;
    target.etInput = null;
    target.tvTitle = null;
    target.txtCleanAccount = null;
  }
}
