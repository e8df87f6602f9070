/*
 * Shows a wallet account screen for a MineAssetInfo that arrives as JSON in the launching intent.
 * start serializes the object with the app's shared Gson, and initData parses it back and hands it
 * to showMineWalletInfo. Click handlers open the bind screen to add or edit an account, and both
 * use one request code. A RESULT_OK reply for that code makes the presenter query the wallet info
 * again. unBindSuccess swaps the account card for the empty layout.
 */
package com.melnetro.zenvevel.ui.mine.wallet.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.databinding.ActivityWalletAccountBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.account.BindAliPayOrBankActivity;
import com.melnetro.zenvevel.utils.DialogUtils;

public class WalletAccountActivity extends MvpActivity<ActivityWalletAccountBinding, WalletAccountContract.WalletAccountView, WalletAccountPresenter> implements WalletAccountContract.WalletAccountView {
    /**
     * Intent extra key for the JSON form of the MineAssetInfo; start and initData must use the
     * same key.
     */
    private static final String BUNDLE_ALL = "bundle_all";
    private static final int REQUEST_CODE_BIND_ACCOUNT = 1;

    private MineAssetInfo mTempMineWalletInfo;


    /**
     * The object travels as a JSON string rather than a Parcelable, so the receiver parses it with
     * the same Gson instance from MyApp.
     */
    public static void start(Context context, MineAssetInfo mineWalletInfo) {
        Intent intent = new Intent(context, WalletAccountActivity.class);
        intent.putExtra(BUNDLE_ALL, MyApp.getInstance().getGson().toJson(mineWalletInfo));
        context.startActivity(intent);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_wallet_account;
    }

    @Override
    protected ActivityWalletAccountBinding onBindingView() {
        return ActivityWalletAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, getString(R.string.wallet_account), true, true);

    }

    @Override
    protected void initData() {
        // If the extra is missing, getStringExtra returns null and Gson's fromJson returns null
        // for null input, so showMineWalletInfo can receive null.
        MineAssetInfo mineWalletInfo = MyApp.getInstance().getGson().fromJson(getIntent().getStringExtra(BUNDLE_ALL), MineAssetInfo.class);
        showMineWalletInfo(mineWalletInfo);
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {
    }

    @Override
    protected void initEvent() {
        mBinding.tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unbindCard();
            }
        });
        mBinding.llAddWalletAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addWalletAccount();
            }
        });
        mBinding.cyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editWalletAccount();
            }
        });
    }

    @Override
    public WalletAccountPresenter createPresenter() {
        return new WalletAccountPresenter(this);
    }

    public void unbindCard() {
        DialogUtils.showConfirmDialog(this, getString(R.string.wallet_account_unbind_bink), dialog -> {
            dialog.dismiss();
        });
    }

    public void addWalletAccount() {
        // Adding and editing share REQUEST_CODE_BIND_ACCOUNT, so onActivityResult refreshes the
        // same way after either one.
        BindAliPayOrBankActivity.start(this, REQUEST_CODE_BIND_ACCOUNT);
    }

    @Override
    public void unBindSuccess() {
        // Hides the account card and shows the empty layout.
        showEmpty();

    }

    public void editWalletAccount() {
        BindAliPayOrBankActivity.start(this, mTempMineWalletInfo, REQUEST_CODE_BIND_ACCOUNT);
    }

    private void showEmpty() {
        mBinding.cyt.setVisibility(View.GONE);
        mBinding.llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled bind screen or another request code leaves the shown
        // data unchanged, and no new query is sent.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_BIND_ACCOUNT) {
            presenter.queryMineWalletInfo();
        }
    }
}
