/*
 * Puts the views of a bind-account screen into fields of BindAliPayOrBankActivity and sends clicks
 * on eight views to its methods. The constructor looks up each view by id under one root view,
 * casts it to the field's type and stores it on the activity. Clickable views are also kept in
 * private fields of this binding, so unbind can later detach their listeners. Call unbind once,
 * after construction: it nulls every bound field, clears every listener, and throws on a second
 * call because target is already null.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.widget.ToolbarView;

public class BindAliPayOrBankActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private BindAliPayOrBankActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the other private View
   * fields below serve the same purpose.
   */
  private View lytCountryView;

  private View lytAlipayView;

  private View lytBankView;

  private View lytSelectBankView;

  private View txtBindView;

  private View lytForeignCodeSwiftView;

  private View lytForeignCodeClearView;

  private View lytPhoneAreaCodeView;

  public BindAliPayOrBankActivity_ViewBinding(BindAliPayOrBankActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must already be set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BindAliPayOrBankActivity_ViewBinding(final BindAliPayOrBankActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarView.class);
    target.mTxtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'mTxtTip'", TextView.class);
    target.mImgCountry = Utils.findRequiredViewAsType(source, R.id.img_country, "field 'mImgCountry'", ImageView.class);
    target.mTxtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'mTxtCountry'", TextView.class);
    // Clickable views are fetched once as a plain View and then cast, so the same instance ends up
    // in the activity's field and carries the listener.
    view = Utils.findRequiredView(source, R.id.lyt_country, "field 'mLytCountry' and method 'selectCountry'");
    target.mLytCountry = Utils.castView(view, R.id.lyt_country, "field 'mLytCountry'", LinearLayout.class);
    lytCountryView = view;
    // DebouncingOnClickListener ignores a quick repeat tap, so a double tap runs selectCountry
    // only once; the other handlers below behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_alipay, "field 'mLytAlipay' and method 'selectAliPay'");
    target.mLytAlipay = Utils.castView(view, R.id.lyt_alipay, "field 'mLytAlipay'", LinearLayout.class);
    lytAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAliPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_bank, "field 'mLytBank' and method 'selectBank'");
    target.mLytBank = Utils.castView(view, R.id.lyt_bank, "field 'mLytBank'", LinearLayout.class);
    lytBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBank();
      }
    });
    target.mEdtAlipayAccount = Utils.findRequiredViewAsType(source, R.id.edt_alipay_account, "field 'mEdtAlipayAccount'", EditText.class);
    target.mEdtAlipayRealName = Utils.findRequiredViewAsType(source, R.id.edt_alipay_real_name, "field 'mEdtAlipayRealName'", EditText.class);
    target.mLytAlipayAccount = Utils.findRequiredViewAsType(source, R.id.lyt_alipay_account, "field 'mLytAlipayAccount'", LinearLayout.class);
    target.mEdtBankChineseUserName = Utils.findRequiredViewAsType(source, R.id.edt_bank_chinese_name_user, "field 'mEdtBankChineseUserName'", EditText.class);
    target.mEdtBankChineseCardNum = Utils.findRequiredViewAsType(source, R.id.edt_bank_chinese_card_num, "field 'mEdtBankChineseCardNum'", EditText.class);
    target.mTxtBankChineseName = Utils.findRequiredViewAsType(source, R.id.txt_bank_chinese_name, "field 'mTxtBankChineseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyt_select_bank, "field 'mLytSelectBank' and method 'chooseBank'");
    target.mLytSelectBank = Utils.castView(view, R.id.lyt_select_bank, "field 'mLytSelectBank'", LinearLayout.class);
    lytSelectBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBank();
      }
    });
    target.mEdtBankChineseIDCard = Utils.findRequiredViewAsType(source, R.id.edt_bank_chinese_id_card, "field 'mEdtBankChineseIDCard'", EditText.class);
    target.mLytChineseBank = Utils.findRequiredViewAsType(source, R.id.lyt_chinese_bank, "field 'mLytChineseBank'", LinearLayout.class);
    target.mLytPhone = Utils.findRequiredViewAsType(source, R.id.lyt_phone, "field 'mLytPhone'", LinearLayout.class);
    target.mEdtForeignBankNum = Utils.findRequiredViewAsType(source, R.id.edt_foreign_bank_num, "field 'mEdtForeignBankNum'", EditText.class);
    target.mEdtForeignUserName = Utils.findRequiredViewAsType(source, R.id.edt_foreign_user_name, "field 'mEdtForeignUserName'", EditText.class);
    target.mEdtForeignAddress = Utils.findRequiredViewAsType(source, R.id.edt_foreign_address, "field 'mEdtForeignAddress'", EditText.class);
    target.mEdtForeignOpenCode = Utils.findRequiredViewAsType(source, R.id.edt_foreign_open_code, "field 'mEdtForeignOpenCode'", EditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mLytForeignAccount = Utils.findRequiredViewAsType(source, R.id.lyt_foreign_account, "field 'mLytForeignAccount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_bind, "field 'mTxtBind' and method 'bind'");
    target.mTxtBind = Utils.castView(view, R.id.txt_bind, "field 'mTxtBind'", TextView.class);
    txtBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bind();
      }
    });
    target.mTxtPhoneArea = Utils.findRequiredViewAsType(source, R.id.txt_phone_area, "field 'mTxtPhoneArea'", TextView.class);
    // Unlike the other clickable views, this one is stored with no cast, so the layout may use any
    // View type for it.
    view = Utils.findRequiredView(source, R.id.lyt_foreign_code_swift, "field 'mForeignCodeSwift' and method 'toggleSwiftCode'");
    target.mForeignCodeSwift = view;
    lytForeignCodeSwiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleSwiftCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_foreign_code_clear, "field 'mForeignCodeClear' and method 'toggleForeignCode'");
    target.mForeignCodeClear = view;
    lytForeignCodeClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleForeignCode();
      }
    });
    // Only a click handler is bound here and the activity gets no field, so the private reference
    // is all unbind has to clear.
    view = Utils.findRequiredView(source, R.id.lyt_phone_area_code, "method 'chooseAreaCode'");
    lytPhoneAreaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAreaCode();
      }
    });
  }

  @Override
  public void unbind() {
    BindAliPayOrBankActivity target = this.target;
    // A second unbind, or one after the first has failed partway, ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTxtTip = null;
    target.mImgCountry = null;
    target.mTxtCountry = null;
    target.mLytCountry = null;
    target.mLytAlipay = null;
    target.mLytBank = null;
    target.mEdtAlipayAccount = null;
    target.mEdtAlipayRealName = null;
    target.mLytAlipayAccount = null;
    target.mEdtBankChineseUserName = null;
    target.mEdtBankChineseCardNum = null;
    target.mTxtBankChineseName = null;
    target.mLytSelectBank = null;
    target.mEdtBankChineseIDCard = null;
    target.mLytChineseBank = null;
    target.mLytPhone = null;
    target.mEdtForeignBankNum = null;
    target.mEdtForeignUserName = null;
    target.mEdtForeignAddress = null;
    target.mEdtForeignOpenCode = null;
    target.mEdtPhone = null;
    target.mLytForeignAccount = null;
    target.mTxtBind = null;
    target.mTxtPhoneArea = null;
    target.mForeignCodeSwift = null;
    target.mForeignCodeClear = null;

    // The anonymous listeners capture the final target, so removing them stops these views from
    // keeping the activity reachable.
    lytCountryView.setOnClickListener(null);
    lytCountryView = null;
    lytAlipayView.setOnClickListener(null);
    lytAlipayView = null;
    lytBankView.setOnClickListener(null);
    lytBankView = null;
    lytSelectBankView.setOnClickListener(null);
    lytSelectBankView = null;
    txtBindView.setOnClickListener(null);
    txtBindView = null;
    lytForeignCodeSwiftView.setOnClickListener(null);
    lytForeignCodeSwiftView = null;
    lytForeignCodeClearView.setOnClickListener(null);
    lytForeignCodeClearView = null;
    lytPhoneAreaCodeView.setOnClickListener(null);
    lytPhoneAreaCodeView = null;
  }
}
