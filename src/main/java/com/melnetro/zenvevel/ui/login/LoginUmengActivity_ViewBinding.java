/*
 * Binds the views of a login screen from a layout tree onto the activity's fields and routes their
 * clicks to its handler methods. The constructor looks up each view by resource id under a root
 * view and casts it where the field has a narrower type. It attaches six debounced listeners that
 * call loginSelect, getCode or selectCode on the target. Each clickable view is also kept in a
 * private field so that unbind can detach its listener later. The binding works only once: unbind
 * clears everything and throws if it is called again.
 */
package com.melnetro.zenvevel.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;

public class LoginUmengActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private LoginUmengActivity target;

  /**
   * These views are held only so unbind can remove their listeners. The views for
   * tv_login_input_code, btn_verCode_login_select and layout_register_one_code are never stored on
   * the target, so these fields are the binding's only handle on them.
   */
  private View view7f0900be;

  private View view7f0902d9;

  private View view7f090819;

  private View view7f0907e4;

  private View view7f0900c8;

  private View view7f0903e7;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's view tree.
   */
  public LoginUmengActivity_ViewBinding(LoginUmengActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginUmengActivity_ViewBinding(final LoginUmengActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when no view with this id exists under source; the quoted
    // description names the field in that error.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_login_root, "field 'layoutRoot'");
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_login_right, "field 'tvRight'", TextView.class);
    target.mLytVerifyCode = Utils.findRequiredView(source, R.id.lyt_verify_code_login, "field 'mLytVerifyCode'");
    target.mTxtLoginType = Utils.findRequiredViewAsType(source, R.id.txt_login_type, "field 'mTxtLoginType'", TextView.class);
    target.mVerifyCodeLayout = Utils.findRequiredView(source, R.id.layout_verify_code_one_input, "field 'mVerifyCodeLayout'");
    target.mImageContractIsSelected = Utils.findRequiredViewAsType(source, R.id.image_contract_is_selected, "field 'mImageContractIsSelected'", ImageView.class);
    target.mTxtContract = Utils.findRequiredViewAsType(source, R.id.txt_contract, "field 'mTxtContract'", TextView.class);
    target.mLayoutContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'mLayoutContract'", LinearLayout.class);
    // One lookup serves both the field, after a checked cast to TextView, and the click handler;
    // the same View object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_pwd_login_select, "field 'tvPwdLoginSelect' and method 'loginSelect'");
    target.tvPwdLoginSelect = Utils.castView(view, R.id.btn_pwd_login_select, "field 'tvPwdLoginSelect'", TextView.class);
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginSelect(p0);
      }
    });
    target.txt_clean_password = Utils.findRequiredView(source, R.id.txt_clean_password, "field 'txt_clean_password'");
    target.rlVerCodeLoginContainer = Utils.findRequiredViewAsType(source, R.id.rl_verCode_login_container, "field 'rlVerCodeLoginContainer'", RelativeLayout.class);
    target.etLoginInputCode = Utils.findRequiredViewAsType(source, R.id.et_login_input_code, "field 'etLoginInputCode'", EditText.class);
    target.llLoginThird = Utils.findRequiredViewAsType(source, R.id.layout_login_third, "field 'llLoginThird'", LinearLayout.class);
    target.layoutHwLoginThird = Utils.findRequiredViewAsType(source, R.id.layout_hw_login_third, "field 'layoutHwLoginThird'", LinearLayout.class);
    // Clicks on iv_back, tv_register and tv_login_input_code all go to getCode, which gets the
    // clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'getCode'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0902d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode(p0);
      }
    });
    target.splashBg = Utils.findRequiredViewAsType(source, R.id.splash_bg, "field 'splashBg'", ImageView.class);
    // registerBtn takes the raw View, so no cast is done and any view type is accepted.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'registerBtn' and method 'getCode'");
    target.registerBtn = view;
    view7f090819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_input_code, "method 'getCode'");
    view7f0907e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verCode_login_select, "method 'loginSelect'");
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginSelect(p0);
      }
    });
    // selectCode takes no argument, so the clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.layout_register_one_code, "method 'selectCode'");
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCode();
      }
    });
  }

  @Override
  public void unbind() {
    LoginUmengActivity target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.tvRight = null;
    target.mLytVerifyCode = null;
    target.mTxtLoginType = null;
    target.mVerifyCodeLayout = null;
    target.mImageContractIsSelected = null;
    target.mTxtContract = null;
    target.mLayoutContract = null;
    target.tvPwdLoginSelect = null;
    target.txt_clean_password = null;
    target.rlVerCodeLoginContainer = null;
    target.etLoginInputCode = null;
    target.llLoginThird = null;
    target.layoutHwLoginThird = null;
    target.ivBack = null;
    target.splashBg = null;
    target.registerBtn = null;

    // The anonymous listeners capture target, so leaving them set would keep the activity
    // reachable from these views after unbind.
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
    view7f090819.setOnClickListener(null);
    view7f090819 = null;
    view7f0907e4.setOnClickListener(null);
    view7f0907e4 = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
  }
}
