/*
 * Collects a withdrawal account in one of three forms (Alipay, domestic bank card or foreign bank
 * account) and enables a single bind button once the visible form is complete. The show methods
 * switch which form layout is visible, and checkCanBind reads those visibilities to decide which
 * fields must be filled. A shared text watcher and the picker results from bank list and region
 * screens feed back through onActivityResult into the same check. Tapping bind leads to phone
 * binding when the user profile has no phone, otherwise to setting a withdrawal password.
 * bindSuccess returns RESULT_OK to the caller that launched the screen through start.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.account;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BankSelectInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityBindAlipayBankBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.bank.BankListActivity;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.phone.WithDrawBindPhoneActivity;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.password.SetWithdrawPasswordActivity;
import com.melnetro.zenvevel.ui.region.RegionActivity;
import com.melnetro.zenvevel.utils.CheckUtil;
import com.melnetro.zenvevel.utils.RegionUtil;

/**
 * 绑定提现账户界面
 */
public class BindAliPayOrBankActivity extends MvpActivity<ActivityBindAlipayBankBinding, BindAliPayOrBankContract.BindAliPayOrBankView, BindAliPayOrBankPresenter>
        implements BindAliPayOrBankContract.BindAliPayOrBankView {

    /**
     * Extra key under which start stores the wallet as a Gson JSON string.
     */
    private static final String BUNDLE_ALL = "bundle_all";


    /**
     * Request codes passed to the picker screens; onActivityResult dispatches on the bank, country
     * and phone-area codes.
     */
    private static final int REQUEST_CODE_BANK = 0;
    private static final int REQUEST_CODE_COUNTRY = 1;
    private static final int REQUEST_CODE_PHONE_AREA = 2;
    private static final int REQUEST_CODE_SET_PASSWORD = 3;

    private MineAssetInfo mTempMineWalletInfo;

    /**
     * One watcher shared by every form field, so any edit re-runs checkCanBind and the bind button
     * follows whichever form is currently visible.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            checkCanBind();
        }
    };

    /**
     * Builds the extra from a fresh MineAssetInfo when the caller has no wallet to pass.
     */
    public static void start(Activity context, int code) {
        start(context, new MineAssetInfo(), code);
    }

    /**
     * Serialises wallet with the app's Gson and launches for result; code comes back as the
     * request code in the caller's onActivityResult.
     */
    public static void start(Activity context, MineAssetInfo wallet, int code) {
        Intent intent = new Intent(context, BindAliPayOrBankActivity.class);
        intent.putExtra(BUNDLE_ALL, MyApp.getInstance().getGson().toJson(wallet));
        context.startActivityForResult(intent, code);
    }

    @Override
    protected ActivityBindAlipayBankBinding onBindingView() {
        return ActivityBindAlipayBankBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        // The button stays disabled until checkCanBind finds the visible form complete.
        mBinding.toolbar.init(this, R.string.withdraw_bind_title_bank);
        mBinding.txtBind.setEnabled(false);
    }


    /**
     * Alipay mode shows both tabs with Alipay selected and hides the other two forms; checkCanBind
     * runs afterwards because switching forms changes which fields count.
     */
    private void showAliPay() {
        mBinding.txtTip.setText(R.string.wallet_withdraw_bind_alipay_tip);
        mBinding.lytAlipay.setVisibility(View.VISIBLE);
        mBinding.lytBank.setVisibility(View.VISIBLE);
        mBinding.lytAlipay.setSelected(true);
        mBinding.lytBank.setSelected(false);
        mBinding.lytAlipayAccount.setVisibility(View.VISIBLE);
        mBinding.lytChineseBank.setVisibility(View.GONE);
        mBinding.lytForeignAccount.setVisibility(View.GONE);
        checkCanBind();
    }

    /**
     * Domestic bank mode mirrors Alipay mode with the bank tab selected and only the domestic bank
     * form visible.
     */
    private void showBankChinese() {
        mBinding.txtTip.setText(R.string.wallet_withdraw_bind_bank_tip);
        mBinding.lytAlipay.setVisibility(View.VISIBLE);
        mBinding.lytBank.setVisibility(View.VISIBLE);
        mBinding.lytBank.setSelected(true);
        mBinding.lytAlipay.setSelected(false);
        mBinding.lytAlipayAccount.setVisibility(View.GONE);
        mBinding.lytChineseBank.setVisibility(View.VISIBLE);
        mBinding.lytForeignAccount.setVisibility(View.GONE);
        checkCanBind();
    }

    /**
     * Foreign mode hides both tabs, so the user cannot switch to Alipay or domestic bank from this
     * state; only the selected state of the SWIFT option is set here.
     */
    private void showBankForeign() {
        mBinding.txtTip.setText(R.string.wallet_withdraw_bind_bank_tip);
        mBinding.lytAlipay.setVisibility(View.GONE);
        mBinding.lytBank.setVisibility(View.GONE);
        mBinding.lytAlipayAccount.setVisibility(View.GONE);
        mBinding.lytChineseBank.setVisibility(View.GONE);
        mBinding.lytForeignAccount.setVisibility(View.VISIBLE);
        mBinding.lytForeignCodeSwift.setSelected(true);
        checkCanBind();
    }


    /**
     * If RegionUtil finds the region, the country name and phone area text are filled; the mode
     * switch runs either way and depends only on UserInfo.isChinese, sending Chinese codes to
     * Alipay mode and all others to foreign mode.
     */
    private void fillCountryCode(String countryCode) {
        Region region = RegionUtil.getRegion(this, countryCode);
        if (region != null) {
            mBinding.txtCountry.setText(region.getName());
            mBinding.txtPhoneArea.setText(getString(R.string.withdraw_bind_phone_are_code_input, region.getCode()));
        }
        boolean isChinese = UserInfo.isChinese(countryCode);
        if (isChinese) {
            showAliPay();
        } else {
            showBankForeign();
        }
    }


    /**
     * The watcher also covers txtBankChineseName, which is filled from the bank list result rather
     * than typed, so picking a bank re-checks the form too.
     */
    @Override
    protected void initEvent() {
        mBinding.edtAlipayAccount.addTextChangedListener(mTextWatcher);
        mBinding.edtAlipayRealName.addTextChangedListener(mTextWatcher);
        mBinding.edtBankChineseNameUser.addTextChangedListener(mTextWatcher);
        mBinding.edtBankChineseIdCard.addTextChangedListener(mTextWatcher);
        mBinding.edtBankChineseCardNum.addTextChangedListener(mTextWatcher);
        mBinding.txtBankChineseName.addTextChangedListener(mTextWatcher);
        mBinding.edtForeignOpenCode.addTextChangedListener(mTextWatcher);
        mBinding.edtForeignUserName.addTextChangedListener(mTextWatcher);
        mBinding.edtForeignAddress.addTextChangedListener(mTextWatcher);
        mBinding.edtForeignBankNum.addTextChangedListener(mTextWatcher);
        mBinding.lytSelectBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseBank();
            }
        });
        mBinding.lytPhoneAreaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseAreaCode();
            }
        });
        mBinding.lytCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCountry();
            }
        });
        mBinding.txtBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
        mBinding.lytAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAliPay();
            }
        });
        mBinding.lytBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBank();
            }
        });
        mBinding.lytForeignCodeSwift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSwiftCode();
            }
        });
        mBinding.lytForeignCodeClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleForeignCode();
            }
        });
    }


    /**
     * Forms are tested in order domestic bank, Alipay, foreign, and the first visible one decides;
     * each show method leaves exactly one of them visible. If none is visible the button is
     * disabled.
     */
    public void checkCanBind() {
        boolean isVisible = false;
        if (mBinding.lytChineseBank.getVisibility() == View.VISIBLE) {
            isVisible = CheckUtil.isAllNotEmpty(mBinding.edtBankChineseNameUser, mBinding.edtBankChineseIdCard,
                    mBinding.edtBankChineseCardNum, mBinding.txtBankChineseName);
        } else if (mBinding.lytAlipayAccount.getVisibility() == View.VISIBLE) {
            isVisible = CheckUtil.isAllNotEmpty(mBinding.edtAlipayAccount, mBinding.edtAlipayRealName);
        } else if (mBinding.lytForeignAccount.getVisibility() == View.VISIBLE) {
            isVisible = CheckUtil.isAllNotEmpty(mBinding.edtForeignOpenCode, mBinding.edtForeignUserName,
                    mBinding.edtForeignAddress, mBinding.edtForeignBankNum);
        }
        mBinding.txtBind.setEnabled(isVisible);
    }

    /**
     * The chosen bank comes back under REQUEST_CODE_BANK.
     */
    public void chooseBank() {
        BankListActivity.start(this, REQUEST_CODE_BANK);
    }

    /**
     * The result comes back under REQUEST_CODE_PHONE_AREA and only updates the area-code text.
     */
    public void chooseAreaCode() {
        RegionActivity.selectRegion(this, REQUEST_CODE_PHONE_AREA, true);
    }

    /**
     * The result comes back under REQUEST_CODE_COUNTRY and can change the form mode.
     */
    public void selectCountry() {
        RegionActivity.selectRegion(this, REQUEST_CODE_COUNTRY, false);
    }

    /**
     * The area text is trimmed and stripped of '+', so " +44 " becomes "44". The password screen
     * is started with request code 3, the same value as REQUEST_CODE_SET_PASSWORD.
     */
    public void bind() {
        if (TextUtils.isEmpty(MyApp.getInstance().getUserInfo().getPhone())) {
            WithDrawBindPhoneActivity.start(this,
                    mBinding.txtPhoneArea.getText().toString().trim().replace("+",""),
                    mBinding.edtPhone.getText().toString().trim());
        } else {
            SetWithdrawPasswordActivity.start(this, 3);
        }
    }

    /**
     * Tab handlers for Alipay and domestic bank simply switch modes.
     */
    public void selectAliPay() {
        showAliPay();
    }

    public void selectBank() {
        showBankChinese();
    }

    /**
     * The two code options share edtForeignOpenCode; each toggle marks one option selected and
     * swaps that field's hint, leaving any entered text in place.
     */
    public void toggleSwiftCode() {
        mBinding.lytForeignCodeSwift.setSelected(true);
        mBinding.lytForeignCodeClear.setSelected(false);
        mBinding.edtForeignOpenCode.setHint(R.string.withdraw_bind_bank_foreign_swift_code_hint);
    }

    public void toggleForeignCode() {
        mBinding.lytForeignCodeSwift.setSelected(false);
        mBinding.lytForeignCodeClear.setSelected(true);
        mBinding.edtForeignOpenCode.setHint(R.string.withdraw_bind_bank_foreign_clean_code_hint);
    }

    /**
     * The presenter receives this activity as its view.
     */
    @Override
    public BindAliPayOrBankPresenter createPresenter() {
        return new BindAliPayOrBankPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_alipay_bank;
    }

    @Override
    protected void initData() {
    }

    /**
     * Only RESULT_OK with non-null data is handled, so a cancelled picker leaves the form
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_BANK) {
                // The bank list returns its choice as JSON; setting the name below fires the
                // watcher and re-checks the domestic bank form.
                String info = data.getStringExtra("bundle_selected_bank");
                BankSelectInfo bankSelectInfo = MyApp.getInstance().getGson().fromJson(info, BankSelectInfo.class);
                mBinding.txtBankChineseName.setText(bankSelectInfo.name);
            } else if (requestCode == REQUEST_CODE_COUNTRY) {
                Region region = data.getParcelableExtra("region");
                if (region != null) {
                    mBinding.txtCountry.setText(region.getName());
                    // String.valueOf turns the region's locale into the code fillCountryCode looks
                    // up; that call also rewrites the phone area text and switches the form mode.
                    fillCountryCode(String.valueOf(region.getLocale()));
                    mBinding.imgCountry.setImageResource(region.getFlag());
                }

            } else if (requestCode == REQUEST_CODE_PHONE_AREA) {
                Region region = data.getParcelableExtra("region");
                if (region != null) {
                    // Only the area-code text changes here; the form mode stays as it was.
                    mBinding.txtPhoneArea.setText(getString(R.string.withdraw_bind_phone_are_code_input, region.getCode()));
                }
            }
        }
    }

    /**
     * Reports RESULT_OK to the caller that started this screen through start, then closes it.
     */
    @Override
    public void bindSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    private void fillInfo(MineAssetInfo info){
    }

}
