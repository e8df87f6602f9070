/*
 * Connects the views of a BindActivity layout to the activity's fields and later releases them.
 * The constructor looks up each id under a root view and assigns it to the matching field; a
 * missing required view makes the lookup throw, naming the field in the message. unbind() clears
 * those same fields, and a second call throws.
 */
package com.melnetro.zenvevel.ui.bind;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SelectRegionCodeView;
import com.melnetro.zenvevel.widget.ToolbarView;

public class BindActivity_ViewBinding implements Unbinder {
  private BindActivity target;

  public BindActivity_ViewBinding(BindActivity target) {
    // With no root given, the window's decor view is used, so any id in the activity's whole
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public BindActivity_ViewBinding(BindActivity target, View source) {
    this.target = target;

    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.tb_bind, "field 'mToolbarView'", ToolbarView.class);
    target.mSelectRegionCodeView = Utils.findRequiredViewAsType(source, R.id.view_select_region_code, "field 'mSelectRegionCodeView'", SelectRegionCodeView.class);
    target.tvGainCode = Utils.findRequiredViewAsType(source, R.id.tv_bind_gain_code, "field 'tvGainCode'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_bind_input_code, "field 'etVerifyCode'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_bind_input_phone, "field 'etPhone'", EditText.class);
    target.btnBind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btnBind'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Unlike the lookups above, this one passes no class, so no type check is made on the found
    // view.
    target.txtCleanAccount = Utils.findRequiredView(source, R.id.txt_clean_account, "field 'txtCleanAccount'");
  }

  @Override
  public void unbind() {
    // A null target marks this binder as already unbound, which is how a repeated unbind() is
    // detected.
    BindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so the activity no longer holds those
    // views.
    target.mToolbarView = null;
    target.mSelectRegionCodeView = null;
    target.tvGainCode = null;
    target.etVerifyCode = null;
    target.etPhone = null;
    target.btnBind = null;
    target.tvTitle = null;
    target.txtCleanAccount = null;
  }
}
