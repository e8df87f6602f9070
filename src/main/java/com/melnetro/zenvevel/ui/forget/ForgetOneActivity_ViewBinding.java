/*
 * Binds a ForgetOneActivity's view fields and click handling to views found by id, then releases
 * them again. The constructor looks up each required view, casts it and stores it on the target.
 * Three of those views also get a debouncing click listener that forwards to the target's
 * onViewClick, and their references are kept here so unbind can detach the listeners later. unbind
 * clears the target's fields and listeners, and a second call throws.
 */
package com.melnetro.zenvevel.ui.forget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SelectRegionCodeView;
import com.melnetro.zenvevel.widget.ToolbarView;

public class ForgetOneActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ForgetOneActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view7f0900a9;

  private View view7f0907e4;

  private View view7f0903e7;

  public ForgetOneActivity_ViewBinding(ForgetOneActivity target) {
    // Uses the activity's whole window decor view as the search root, so every id must exist
    // somewhere in that window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetOneActivity_ViewBinding(final ForgetOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mToolbarView = Utils.findRequiredViewAsType(source, R.id.tb_forget_one, "field 'mToolbarView'", ToolbarView.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_one, "field 'btnNext' and method 'onViewClick'");
    target.btnNext = Utils.castView(view, R.id.btn_forget_one, "field 'btnNext'", Button.class);
    view7f0900a9 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap reaches
    // onViewClick once, with the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etForgetEmal = Utils.findRequiredViewAsType(source, R.id.et_forget_emal, "field 'etForgetEmal'", EditText.class);
    target.llForgetPhoneContainer = Utils.findRequiredViewAsType(source, R.id.ll_forget_pbone_container, "field 'llForgetPhoneContainer'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_input_code, "field 'tvInputDownTimeCode' and method 'onViewClick'");
    target.tvInputDownTimeCode = Utils.castView(view, R.id.tv_login_input_code, "field 'tvInputDownTimeCode'", TextView.class);
    view7f0907e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_register_one_code, "field 'mViewSelectRegionCode' and method 'onViewClick'");
    target.mViewSelectRegionCode = Utils.castView(view, R.id.layout_register_one_code, "field 'mViewSelectRegionCode'", SelectRegionCodeView.class);
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etPhoneNumInput = Utils.findRequiredViewAsType(source, R.id.et_register_one_input, "field 'etPhoneNumInput'", EditText.class);
    target.etCodeNumInput = Utils.findRequiredViewAsType(source, R.id.et_login_input_code, "field 'etCodeNumInput'", EditText.class);
    // Bound as a plain View, with no cast and no listener.
    target.txtCleanAccount = Utils.findRequiredView(source, R.id.txt_clean_account, "field 'txtCleanAccount'");
  }

  @Override
  public void unbind() {
    ForgetOneActivity target = this.target;
    // Makes a second unbind fail instead of acting on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarView = null;
    target.btnNext = null;
    target.etForgetEmal = null;
    target.llForgetPhoneContainer = null;
    target.tvTitle = null;
    target.tvInputDownTimeCode = null;
    target.mViewSelectRegionCode = null;
    target.etPhoneNumInput = null;
    target.etCodeNumInput = null;
    target.txtCleanAccount = null;

    // Removing the listeners matters because each anonymous listener captures the target activity.
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f0907e4.setOnClickListener(null);
    view7f0907e4 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
  }
}
