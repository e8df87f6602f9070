/*
 * Binds the first registration screen's views onto fields of a RegisterOneActivity by id, and
 * routes clicks on the input-code text and the clear-password control to the activity's
 * onViewClick. The two clickable views are also kept in this binding so unbind can detach their
 * listeners after clearing the activity fields. The constructor must run before the activity uses
 * these fields, and unbind succeeds only once.
 */
package com.melnetro.zenvevel.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SelectRegionCodeView;
import com.melnetro.zenvevel.widget.ToolbarView;

public class RegisterOneActivity_ViewBinding implements Unbinder {
    private RegisterOneActivity target;

    /**
     * Held only so unbind can remove the click listeners; both are set in the constructor and
     * nulled in unbind.
     */
    private View viewInputCode;
    private View viewCleanPassword;

    public RegisterOneActivity_ViewBinding(RegisterOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners capture it and call back into the
     * activity.
     */
    public RegisterOneActivity_ViewBinding(final RegisterOneActivity target, View source) {
        this.target = target;

        target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.tb_register_one, "field 'mToolbarView'", ToolbarView.class);
        target.mViewSelectRegionCode = Utils.findRequiredViewAsType(source, R.id.layout_register_one_code, "field 'mViewSelectRegionCode'", SelectRegionCodeView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_register_one_input, "field 'etInput'", EditText.class);
        View view;
        // The view is fetched untyped first and then cast, so the same reference can fill the
        // field, be kept for unbind and get a listener.
        view = Utils.findRequiredView(source, R.id.tv_login_input_code, "field 'tvRegisterInputCode' and method 'onViewClick'");
        target.tvRegisterInputCode = Utils.castView(view, R.id.tv_login_input_code, "field 'tvRegisterInputCode'", TextView.class);
        viewInputCode = view;
        // The debouncing listener suppresses repeated clicks in quick succession, so onViewClick
        // does not fire twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.etRegisterInputCode = Utils.findRequiredViewAsType(source, R.id.et_login_input_code, "field 'etRegisterInputCode'", EditText.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_register_one, "field 'btnNext'", Button.class);
        target.mTxtContract = Utils.findRequiredViewAsType(source, R.id.txt_contract, "field 'mTxtContract'", TextView.class);
        target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
        target.layoutRegisterOneInput = Utils.findRequiredView(source, R.id.layout_register_one_input, "field 'layoutRegisterOneInput'");
        target.rlVerCodeLoginContainer = Utils.findRequiredView(source, R.id.rl_verCode_login_container, "field 'rlVerCodeLoginContainer'");
        // mCleanPassword, like txtCleanAccount, is a plain View with no type check. It shares
        // onViewClick with the input-code view, so the handler receives the clicked view to tell
        // the two apart.
        view = Utils.findRequiredView(source, R.id.txt_clean_password, "field 'mCleanPassword' and method 'onViewClick'");
        target.mCleanPassword = view;
        viewCleanPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.txtCleanAccount = Utils.findRequiredView(source, R.id.txt_clean_account, "field 'txtCleanAccount'");
        target.mImageContractIsSelected = Utils.findRequiredViewAsType(source, R.id.image_contract_is_selected, "field 'mImageContractIsSelected'", ImageView.class);
    }

    @Override
    public void unbind() {
        RegisterOneActivity target = this.target;
        // A second unbind throws here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarView = null;
        target.mViewSelectRegionCode = null;
        target.etInput = null;
        target.tvRegisterInputCode = null;
        target.etRegisterInputCode = null;
        target.btnNext = null;
        target.mTxtContract = null;
        target.etLoginPassword = null;
        target.layoutRegisterOneInput = null;
        target.rlVerCodeLoginContainer = null;
        target.mCleanPassword = null;
        target.tvTitle = null;
        target.txtCleanAccount = null;
        target.mImageContractIsSelected = null;

        // The views stay in the layout after their fields are cleared, so their listeners are
        // dropped here to keep clicks from reaching an activity that has been unbound.
        viewInputCode.setOnClickListener(null);
        viewInputCode = null;
        viewCleanPassword.setOnClickListener(null);
        viewCleanPassword = null;
    }
}
