/*
 * Shows a list of bank choices and returns the one the user taps to the screen that opened it. The
 * caller launches it for a result through start, and initData asks the presenter to fill the list.
 * showBankList builds an adapter whose click stream ends the screen. The picked item goes back as
 * a Gson JSON string under BUNDLE_SELECTED_BANK with RESULT_OK, so the caller must parse it back
 * into a BankSelectInfo.
 */
package com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.bank;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.BankSelectInfo;
import com.melnetro.zenvevel.databinding.ActivityBankListBinding;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.widget.decoration.DividerItemDecoration;

import java.util.List;

public class BankListActivity extends MvpActivity<ActivityBankListBinding, BankListContract.BankListView, BankListPresenter> implements BankListContract.BankListView {

    /**
     * Extra key the caller reads from the result Intent; its value is JSON text produced by Gson.
     */
    public static final String BUNDLE_SELECTED_BANK = "bundle_selected_bank";

    /**
     * Uses startActivityForResult, so requestCode comes back with the selection; the context must
     * be an Activity for that call.
     */
    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, BankListActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected ActivityBankListBinding onBindingView() {
        return ActivityBankListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.withdraw_bind_title_bank_select);

        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcv.addItemDecoration(new DividerItemDecoration(
                this, 1, R.drawable.divider_f5f5f9));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        presenter.fillBankList();
    }

    @Override
    public BankListPresenter createPresenter() {
        return new BankListPresenter(this);
    }

    @Override
    public void showBankList(List<BankSelectInfo> datas) {
        BankListAdapter adapter = new BankListAdapter(datas);

        // The click stream passes through RxCommon's lifecycle transformer bound to this activity;
        // each emitted item is serialized, set as the result, and ends the screen.
        adapter.getOnClickSubject()
                .compose(RxCommon.rxCommonWithLifeCycle(this))
                .subscribe(info -> {
                    Intent intent = new Intent();
                    intent.putExtra(BUNDLE_SELECTED_BANK, MyApp.getInstance().getGson().toJson(info));
                    setResult(RESULT_OK, intent);
                    finish();
                });

        mBinding.rcv.setAdapter(adapter);
    }
}
