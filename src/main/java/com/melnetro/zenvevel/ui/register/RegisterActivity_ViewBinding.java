/*
 * Binds the register screen's views onto fields of a RegisterActivity by looking each one up by id
 * in a source view, and clears those fields again on unbind. The constructor must run before the
 * activity uses these fields, and unbind can succeed only once per binding.
 */
package com.melnetro.zenvevel.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // The one-argument form searches the activity's whole window decor view, so the content
        // view must already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, if the id is absent from source
        // or, for typed lookups, the view has another class.
        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.tb_register, "field 'mToolbarView'", ToolbarView.class);
        target.mButton = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mButton'", Button.class);
        target.ivEye = Utils.findRequiredViewAsType(source, R.id.iv_register_eye, "field 'ivEye'", ImageView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etInput'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // txtCleanAccount gets a plain View with no cast, so any view class with this id is
        // accepted.
        target.txtCleanAccount = Utils.findRequiredView(source, R.id.txt_clean_account, "field 'txtCleanAccount'");
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call
        // throws.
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
