/*
 * Binds the views of a login activity that shares most layout ids with the parent login screen but
 * attaches its own set of click handlers. The constructor finds each view under a root view and
 * casts the typed fields. It then attaches seven debounced listeners that call onLoginRight,
 * onClickToggleLoginType, selectCode, loginSelect, getCode or login on the target. Each clickable
 * view is also kept in a private field, which unbind uses to detach the listener after nulling
 * every target field. unbind works only once and throws on a second call.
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
import com.melnetro.zenvevel.widget.SelectRegionCodeView;

public class OneKeyThirdLoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private OneKeyThirdLoginActivity target;

  /**
   * These views have listeners attached and are held so unbind can reset them; btn_login has no
   * target field, so its field here is the only reference.
   */
  private View view7f0907e5;

  private View view7f0904b7;

  private View view7f0903e7;

  private View view7f0900be;

  private View view7f0900c8;

  private View view7f0902d9;

  private View view7f0900b5;

  /**
   * Searches the activity's decor view, so the ids may sit anywhere in its window tree.
   */
  public OneKeyThirdLoginActivity_ViewBinding(OneKeyThirdLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneKeyThirdLoginActivity_ViewBinding(final OneKeyThirdLoginActivity target, View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredView(source, R.id.layout_login_root, "field 'layoutRoot'");
    // Unlike the parent login binding, tv_login_right is clickable here and calls onLoginRight
    // with no argument.
    view = Utils.findRequiredView(source, R.id.tv_login_right, "field 'tvRight' and method 'onLoginRight'");
    target.tvRight = Utils.castView(view, R.id.tv_login_right, "field 'tvRight'", TextView.class);
    view7f0907e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginRight();
      }
    });
    // The view is stored untyped because the field accepts any View; its click calls
    // onClickToggleLoginType.
    view = Utils.findRequiredView(source, R.id.lyt_verify_code_login, "field 'mLytVerifyCode' and method 'onClickToggleLoginType'");
    target.mLytVerifyCode = view;
    view7f0904b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToggleLoginType();
      }
    });
    target.mTxtLoginType = Utils.findRequiredViewAsType(source, R.id.txt_login_type, "field 'mTxtLoginType'", TextView.class);
    target.mVerifyCodeLayout = Utils.findRequiredView(source, R.id.layout_verify_code_one_input, "field 'mVerifyCodeLayout'");
    view = Utils.findRequiredView(source, R.id.layout_register_one_code, "field 'mSelectRegionCodeView' and method 'selectCode'");
    // castView throws if the view with this id is not a SelectRegionCodeView, so the layout must
    // use that widget.
    target.mSelectRegionCodeView = Utils.castView(view, R.id.layout_register_one_code, "field 'mSelectRegionCodeView'", SelectRegionCodeView.class);
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCode();
      }
    });
    target.mImageContractIsSelected = Utils.findRequiredViewAsType(source, R.id.image_contract_is_selected, "field 'mImageContractIsSelected'", ImageView.class);
    target.mTxtContract = Utils.findRequiredViewAsType(source, R.id.txt_contract, "field 'mTxtContract'", TextView.class);
    target.mLayoutContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'mLayoutContract'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pwd_login_select, "field 'tvPwdLoginSelect' and method 'loginSelect'");
    target.tvPwdLoginSelect = Utils.castView(view, R.id.btn_pwd_login_select, "field 'tvPwdLoginSelect'", TextView.class);
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView for loginSelect and throws if it is another
        // type. Both select buttons share this handler and pass themselves as the argument.
        target.loginSelect(Utils.castParam(p0, "doClick", 0, "loginSelect", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verCode_login_select, "field 'tvVerCodeLoginSelect' and method 'loginSelect'");
    target.tvVerCodeLoginSelect = Utils.castView(view, R.id.btn_verCode_login_select, "field 'tvVerCodeLoginSelect'", TextView.class);
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginSelect(Utils.castParam(p0, "doClick", 0, "loginSelect", 0, TextView.class));
      }
    });
    target.txt_clean_password = Utils.findRequiredView(source, R.id.txt_clean_password, "field 'txt_clean_password'");
    target.rlVerCodeLoginContainer = Utils.findRequiredViewAsType(source, R.id.rl_verCode_login_container, "field 'rlVerCodeLoginContainer'", RelativeLayout.class);
    target.etLoginInputCode = Utils.findRequiredViewAsType(source, R.id.et_login_input_code, "field 'etLoginInputCode'", EditText.class);
    // tv_login_input_code is bound here only as a field, with no click listener.
    target.tvLoginInputCode = Utils.findRequiredViewAsType(source, R.id.tv_login_input_code, "field 'tvLoginInputCode'", TextView.class);
    target.llLoginThird = Utils.findRequiredViewAsType(source, R.id.layout_login_third, "field 'llLoginThird'", LinearLayout.class);
    target.layoutHwLoginThird = Utils.findRequiredViewAsType(source, R.id.layout_hw_login_third, "field 'layoutHwLoginThird'", LinearLayout.class);
    // Clicks on iv_back go to getCode with the clicked view as the argument.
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
    // tv_register is bound here as a plain field, without a listener.
    target.registerBtn = Utils.findRequiredView(source, R.id.tv_register, "field 'registerBtn'");
    // btn_login is looked up only for its click, which calls login with no argument.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    OneKeyThirdLoginActivity target = this.target;
    // Fails on a second call, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.tvRight = null;
    target.mLytVerifyCode = null;
    target.mTxtLoginType = null;
    target.mVerifyCodeLayout = null;
    target.mSelectRegionCodeView = null;
    target.mImageContractIsSelected = null;
    target.mTxtContract = null;
    target.mLayoutContract = null;
    target.tvPwdLoginSelect = null;
    target.tvVerCodeLoginSelect = null;
    target.txt_clean_password = null;
    target.rlVerCodeLoginContainer = null;
    target.etLoginInputCode = null;
    target.tvLoginInputCode = null;
    target.llLoginThird = null;
    target.layoutHwLoginThird = null;
    target.ivBack = null;
    target.splashBg = null;
    target.registerBtn = null;

    // Fields are nulled first, then the listeners are removed. Each listener captured target, so
    // removing them stops the views from holding on to the activity.
    view7f0907e5.setOnClickListener(null);
    view7f0907e5 = null;
    view7f0904b7.setOnClickListener(null);
    view7f0904b7 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
  }
}
