/*
 * Connects views in a RechargeResultNewUserActivity layout to the activity's fields and routes
 * clicks on five views to the activity's methods. The constructor looks up each view by id and
 * casts it when the field has a specific type. It attaches a debouncing click listener to each of
 * the five click views and keeps those views in this object's fields. unbind should run once after
 * construction: it nulls the activity's view fields and removes those listeners, and a second call
 * throws.
 */
package com.melnetro.zenvevel.ui.mine.wallet.recharge.result;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.SelectRegionCodeView;

public class RechargeResultNewUserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private RechargeResultNewUserActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the same holds for the four view
   * fields below.
   */
  private View phoneAreaCodeView;

  private View txtGetView;

  private View txtSendCodeView;

  private View bgContainerView;

  private View imgCancelView;

  public RechargeResultNewUserActivity_ViewBinding(RechargeResultNewUserActivity target) {
    // Binds against the activity window's decor view, so every id below has to be found somewhere
    // in that window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeResultNewUserActivity_ViewBinding(final RechargeResultNewUserActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception naming the quoted field when the id is absent, so
    // the layout ids and these lookups have to change together.
    target.mTxtBindTip = Utils.findRequiredViewAsType(source, R.id.txt_bind_tip, "field 'mTxtBindTip'", TextView.class);
    target.mLytTip = Utils.findRequiredViewAsType(source, R.id.lyt_tip, "field 'mLytTip'", LinearLayout.class);
    target.mTabLayoutBind = Utils.findRequiredViewAsType(source, R.id.tab_layout_bind, "field 'mTabLayoutBind'", TabLayout.class);
    // This view is both assigned to a field and given a click handler, so the description names
    // both for a missing-id error.
    view = Utils.findRequiredView(source, R.id.lyt_phone_area_code, "field 'mSelectRegionCodeView' and method 'chooseAreaCode'");
    target.mSelectRegionCodeView = Utils.castView(view, R.id.lyt_phone_area_code, "field 'mSelectRegionCodeView'", SelectRegionCodeView.class);
    phoneAreaCodeView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still
    // pending, so a quick double tap does not call chooseAreaCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAreaCode();
      }
    });
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mLytPhone = Utils.findRequiredViewAsType(source, R.id.lyt_phone, "field 'mLytPhone'", LinearLayout.class);
    target.mLinePhone = Utils.findRequiredView(source, R.id.line_phone, "field 'mLinePhone'");
    target.mEdtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_verifyCode, "field 'mEdtVerifyCode'", EditText.class);
    target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'mEdtEmail'", EditText.class);
    target.mLytVerifyCode = Utils.findRequiredViewAsType(source, R.id.lyt_verify_code, "field 'mLytVerifyCode'", LinearLayout.class);
    target.mLytFailTip = Utils.findRequiredViewAsType(source, R.id.lyt_fail_tip, "field 'mLytFailTip'", LinearLayout.class);
    // The field mTxtGet and the listener that calls bind share one view reference, which is also
    // kept in txtGetView for unbind.
    view = Utils.findRequiredView(source, R.id.txt_get, "field 'mTxtGet' and method 'bind'");
    target.mTxtGet = Utils.castView(view, R.id.txt_get, "field 'mTxtGet'", TextView.class);
    txtGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind();
      }
    });
    target.mTxtTipTitle = Utils.findRequiredViewAsType(source, R.id.txt_tip_title, "field 'mTxtTipTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_send_code, "field 'mTxtSendCode' and method 'sendVerifyCode'");
    target.mTxtSendCode = Utils.castView(view, R.id.txt_send_code, "field 'mTxtSendCode'", TextView.class);
    txtSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendVerifyCode();
      }
    });
    target.mCytContainer = Utils.findRequiredView(source, R.id.cyt_container, "field 'mCytContainer'");
    // bg_container has no activity field, only a listener, so its view is held only in
    // bgContainerView; it and img_cancel both call dismiss, giving two ways to close.
    view = Utils.findRequiredView(source, R.id.bg_container, "method 'dismiss'");
    bgContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'dismiss'");
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeResultNewUserActivity target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent for the check above.
    this.target = null;

    target.mTxtBindTip = null;
    target.mLytTip = null;
    target.mTabLayoutBind = null;
    target.mSelectRegionCodeView = null;
    target.mEdtPhone = null;
    target.mLytPhone = null;
    target.mLinePhone = null;
    target.mEdtVerifyCode = null;
    target.mEdtEmail = null;
    target.mLytVerifyCode = null;
    target.mLytFailTip = null;
    target.mTxtGet = null;
    target.mTxtTipTitle = null;
    target.mTxtSendCode = null;
    target.mCytContainer = null;

    // The listeners are removed as well as the fields nulled, because each anonymous listener
    // captures target and so keeps the activity reachable from these views.
    phoneAreaCodeView.setOnClickListener(null);
    phoneAreaCodeView = null;
    txtGetView.setOnClickListener(null);
    txtGetView = null;
    txtSendCodeView.setOnClickListener(null);
    txtSendCodeView = null;
    bgContainerView.setOnClickListener(null);
    bgContainerView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
  }
}
