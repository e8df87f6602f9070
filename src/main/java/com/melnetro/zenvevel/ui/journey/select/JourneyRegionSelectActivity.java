/*
 * Lets the user pick a hot destination and one of three traveller options, shows the combined coin
 * cost, and starts a flight search. onCreate pads the shared spend list, builds the destination
 * grid, restores the saved destination and traveller, then computes the fee and wires the buttons;
 * every later change recomputes totalSpendCoin through sumSpend. Starting posts a
 * JourneyRegionEvent and asks the presenter to search; on success the cost is checked against the
 * balance, and either a JourneyRegionSelectEvent is posted and the screen closes or a recharge
 * dialog is offered, whose result refreshes the wallet.
 */
package com.melnetro.zenvevel.ui.journey.select;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.JourneyRegionSelectAdapter;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.JourneySpendInfo;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityJourneyRegionSelectBinding;
import com.melnetro.zenvevel.eventbus.JourneyRegionEvent;
import com.melnetro.zenvevel.eventbus.JourneyRegionSelectEvent;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.widget.CenteredImageSpan;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;

public class JourneyRegionSelectActivity extends BaseMvpActivity<ActivityJourneyRegionSelectBinding, JourneyRegionSelectPresenter> implements JourneyRegionSelectContract.View {
    /**
     * onActivityResult refreshes the wallet only for this code together with RESULT_OK.
     */
    private static final int REQUEST_CODE_RECHARGE = 101;

    /**
     * The result returns to the fragment because the fragment starts the activity; the context
     * only builds the intent.
     */
    public static void start(Fragment fragment,Context activity,int requestCode) {
        Intent intent = new Intent(activity, JourneyRegionSelectActivity.class);
        fragment.startActivityForResult(intent,requestCode);
    }

    private JourneyRegionSelectAdapter journeyRegionSelectAdapter;
    /**
     * Traveller choice as stored in Config: 2 for the first row (also the default), 0 for the
     * second, 1 for the third.
     */
    private int sexSelect=2;
    /**
     * Last value computed by sumSpend; sent to the search and compared with the balance on
     * success.
     */
    private int totalSpendCoin=0;

    @Override
    protected ActivityJourneyRegionSelectBinding onBindingView() {
        return ActivityJourneyRegionSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mBinding.tbToolbar.init(this, R.string.journey_region_select_title);

        // initView must follow initData and precede the first sumSpend call, because restoring the
        // traveller there already calls sumSpend, which reads the adapter created at the top of
        // initView.
        initData();
        initView();
        sumSpend();
        initListener();
    }

    private void initListener() {
        mBinding.btnStartJourney.setOnClickListener(v -> {
            sure();
        });
        mBinding.llSelectPreson1.setOnClickListener(v -> {
            onSelectPerson(v);
        });
        mBinding.llSelectPreson2.setOnClickListener(v -> {
            onSelectPerson(v);
        });
        mBinding.llSelectPreson3.setOnClickListener(v -> {
            onSelectPerson(v);
        });

    }


    private void initView() {
        journeyRegionSelectAdapter = new JourneyRegionSelectAdapter(ApolloConfig.hotDestinationSpendInfos);
        journeyRegionSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A new destination changes its coin cost, so the fee is recomputed at once.
                journeyRegionSelectAdapter.selectItem(position);
                sumSpend();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mBinding.rvHotRegion.setLayoutManager(gridLayoutManager);
        mBinding.rvHotRegion.setAdapter(journeyRegionSelectAdapter);
        String journeySelectCountry = Config.getJourneySelectCountry();
        // With no saved country the first hot destination is selected; otherwise its index is
        // looked up from the saved value.
        if (TextUtils.isEmpty(journeySelectCountry)) {
            journeyRegionSelectAdapter.selectItem(0);
        } else {
            int index = JourneySpendInfo.getHotDestinationIndex(journeySelectCountry);
            journeyRegionSelectAdapter.selectItem(index);
        }

        sexSelect = Config.getJourneySelectSex();
        // Maps the saved choice back to a row: 0 selects the second, 1 the third, and 2 or any
        // other value the first.
        if (sexSelect == 0) {
            onSelectPerson(mBinding.llSelectPreson2);
        } else if (sexSelect == 1) {
            onSelectPerson(mBinding.llSelectPreson3);
        } else {
            onSelectPerson(mBinding.llSelectPreson1);
        }
        setSexCoinStr(mBinding.tvSelectCoin1, 2);
        setSexCoinStr(mBinding.tvSelectCoin2, 0);
        setSexCoinStr(mBinding.tvSelectCoin3, 1);
    }

    private void setSexCoinStr(TextView textView, int sex) {
        JourneySpendInfo journeySpendInfoBySex = JourneySpendInfo.getJourneySpendInfoBySex(sex);
        int coin = journeySpendInfoBySex.coin;
        String freeStr = MyApp.getInstance().getString(R.string.free);
        // A zero cost shows the localized free text instead of 0.
        textView.setText(coin==0?freeStr:coin+"");
    }

    public void sure() {

        // The region event is posted before the search result is known, so listeners get it even
        // if the balance check later fails. The destination name is passed where the presenter
        // expects countryCode, and protoType and journeyCountry are left null.
        EventBus.getDefault().post(new JourneyRegionEvent(journeyRegionSelectAdapter.getCurSelectHotDestinationInfo().getTranslateName(), sexSelect));



        mPresenter.searchFlight(1, sexSelect, totalSpendCoin,journeyRegionSelectAdapter.getCurSelectHotDestinationInfo().name,null,null);

    }


    private void resetState() {
        mBinding.llSelectPreson1.setSelected(false);
        mBinding.llSelectPreson2.setSelected(false);
        mBinding.llSelectPreson3.setSelected(false);
        mBinding.tvSelectCoin1.setSelected(false);
        mBinding.tvSelectCoin2.setSelected(false);
        mBinding.tvSelectCoin3.setSelected(false);
    }

    public void onSelectPerson(View view) {
        // All three rows and their coin labels are cleared first so at most one row stays
        // selected; a view with any other id leaves sexSelect unchanged and no row selected.
        resetState();
        switch (view.getId()) {
            case R.id.ll_select_preson_1:
                view.setSelected(true);
                sexSelect = 2;
                break;

            case R.id.ll_select_preson_2:
                view.setSelected(true);
                sexSelect = 0;
                break;

            case R.id.ll_select_preson_3:
                view.setSelected(true);
                sexSelect = 1;
                break;
        }
        sumSpend();
    }

    private void initData() {
        // Appends three default JourneySpendInfo entries whenever the list holds three or fewer;
        // the list is a static field on ApolloConfig, so the additions outlive this screen and
        // repeat on each opening while the size stays at most three.
        if (ApolloConfig.sexJourneySpendInfos.size() <= 3) {
            ApolloConfig.sexJourneySpendInfos.add(new JourneySpendInfo());
            ApolloConfig.sexJourneySpendInfos.add(new JourneySpendInfo());
            ApolloConfig.sexJourneySpendInfos.add(new JourneySpendInfo());
        }
    }

    private void sumSpend() {
        // Adds the selected traveller's cost to the selected destination's cost: 10 and 20 give
        // 30, shown with the coin icon, while 0 and 0 give the free text with no span.
        JourneySpendInfo journeySpendInfoBySex = JourneySpendInfo.getJourneySpendInfoBySex(sexSelect);
        totalSpendCoin = journeySpendInfoBySex.coin + journeyRegionSelectAdapter.getCurSelectHotDestinationInfo().coin;
        String str;
        if (totalSpendCoin == 0) {
            str= MyApp.getInstance().getString(R.string.free);
        }else{
            // "12" is a placeholder covered by the coin icon span. For 30 the text is "30   12",
            // lastIndexOf gives 5, and the span covers 5 to 7, exclusive.
            str=totalSpendCoin +"   12";
        }
        SpannableString ss = new SpannableString(str);
        if (totalSpendCoin != 0) {
            int indexOf = str.lastIndexOf("12");
            CenteredImageSpan imageSpan = new CenteredImageSpan(MyApp.getInstance(), R.mipmap.plane_coin_icon);
            ss.setSpan(imageSpan, indexOf, indexOf + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        mBinding.tvCurFee.setText(ss);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_journey_region_select;
    }

    @Override
    protected JourneyRegionSelectPresenter onCreatePresenter() {
        return new JourneyRegionSelectPresenter(this);
    }

    @Override
    public void onSearchFlightSuccess(UserInfo userInfo, MineAssetInfo mineAssetInfo, int assetType) {
        // A balance equal to the cost is enough: cost 30 with balance 30 continues, while balance
        // 29 opens the recharge dialog and the screen stays open.
        if (totalSpendCoin>mineAssetInfo.totalPrice){//余额不足
            showLeakPrice();
            return;
        }
        // The event carries the search results together with the cost, traveller choice and
        // destination name, so listeners get the whole selection after this screen finishes.
        EventBus.getDefault().post(new JourneyRegionSelectEvent(userInfo,mineAssetInfo,assetType,totalSpendCoin,sexSelect,journeyRegionSelectAdapter.getCurSelectHotDestinationInfo().name));
        finish();
    }


    @Override
    public void onSearchFlightFailed(String msg) {

    }

    private void showLeakPrice() {
        // Built with setCancelAble(false), so the choice comes from the two buttons; recharge
        // starts RechargeDialogActivity under REQUEST_CODE_RECHARGE.
        new CommonDialog.Builder(JourneyRegionSelectActivity.this)
                .setTitle(getString(R.string.leak_coin_title))
                .setDes(getString(R.string.leak_coin_cant_start_journey))
                .setPositiveButton(R.string.recharge_title, new CommonDialog.OnDialogOptionClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        RechargeDialogActivity.startDialog(JourneyRegionSelectActivity.this,REQUEST_CODE_RECHARGE);
                    }
                })
                .setNegativeButton(R.string.new_cancel, new CommonDialog.OnDialogOptionClickListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setCancelAble(false)
                .show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_RECHARGE && resultCode == Activity.RESULT_OK) {
            // After a successful recharge only the wallet is queried again; the user must press
            // start again to repeat the search.
            mPresenter.queryMineWalletInfo();
        }
    }
}
