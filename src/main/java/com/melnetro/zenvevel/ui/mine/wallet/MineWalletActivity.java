/*
 * Shows the user's wallet balance, with buttons to recharge, view the recharge record, view the
 * consumption record, or close. initData first shows an empty MineAssetInfo and then asks
 * MineWalletPresenter to load the real one. Results arrive both through the showMineWalletInfo
 * callback and through the presenter's static subject, which initEvent subscribes to. On the first
 * visit for each talk ID, showCover lays a guide overlay over the content and records in SPUtil
 * that it has been shown. onActivityResult refreshes the wallet after a recharge flow that returns
 * with REQUEST_CODE_RECHARGE_FREE.
 */
package com.melnetro.zenvevel.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.databinding.ActivityMineWalletBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.ui.mine.wallet.consume.ConsumeDetailActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.record.RechargeRecordActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.result.RechargeResultNewUserActivity;
import com.melnetro.zenvevel.utils.SPUtil;

/**
 * 我的钱包
 */

public class MineWalletActivity extends MvpActivity<ActivityMineWalletBinding, MineWalletContract.MineWalletView, MineWalletPresenter> implements MineWalletContract.MineWalletView {

    /**
     * Request codes matched in onActivityResult.
     */
    private static final int REQUEST_CODE_RECHARGE = 1001;
    private static final int REQUEST_CODE_RECHARGE_FREE = 1002;

    public static void start(Context context) {
        Intent intent = new Intent(context, MineWalletActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityMineWalletBinding onBindingView() {
        return ActivityMineWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Makes the status bar transparent and lets the layout extend behind it while keeping
        // stable insets.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        super.onCreate(savedInstanceState);
        // Listener setup reads mBinding, so it has to run after super.onCreate.
        initListener();
    }

    private void initListener() {
        // All five views go through onClick, which dispatches on the view ID.
        mBinding.textRedRecharge.setOnClickListener(view -> onClick(view));
        mBinding.textBlueRecharge.setOnClickListener(view -> onClick(view));
        mBinding.textRechargeRecord.setOnClickListener(view -> onClick(view));
        mBinding.lytCancel.setOnClickListener(view -> onClick(view));
        mBinding.textConsumeRecord.setOnClickListener(view -> onClick(view));
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_mine_wallet;
    }

    @Override
    protected void initView() {
        getWindow().setBackgroundDrawable(null);
        showCover();
    }

    private void showCover() {
        // The flag key ends with the current talk ID, so each account sees the cover once.
        boolean isShow = (boolean) SPUtil.get(this, "Key_MineWallet"
                + MyApp.getInstance().getTalkId(), false);
        if (isShow) return;
        FrameLayout contentView = findViewById(android.R.id.content);
        // Posting delays the work until after layout, so that getLocationOnScreen returns the
        // button's real position instead of zeros.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                int[] loc = new int[2];
                mBinding.textBlueRecharge.getLocationOnScreen(loc);

                View coverView = LayoutInflater.from(MineWalletActivity.this).inflate(R.layout.layout_cover_mine_wallet, null);
                View lytRecharge = coverView.findViewById(R.id.fl_recharge);
                ViewGroup.LayoutParams lp = lytRecharge.getLayoutParams();
                // The block's height becomes the on-screen top of the blue recharge button. A
                // button at y = 600 px, for example, gives a 600 px block.
                lp.height = loc[1];
                lytRecharge.setLayoutParams(lp);
                lytRecharge.requestLayout();
                coverView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;//阻挡下层事件传递
                    }
                });

                coverView.findViewById(R.id.text_blue_recharge).setOnClickListener(v -> {
                    // The cover is removed before recharge opens, so it is gone when the user
                    // comes back.
                    contentView.removeView(coverView);
                    RechargeActivity.start(MineWalletActivity.this);
                });

                coverView.findViewById(R.id.cross).setOnClickListener(v -> {
                    contentView.removeView(coverView);
                });

                contentView.addView(coverView);
                // The flag is saved when the cover is added, not when it is dismissed, so leaving
                // the screen without tapping still counts as shown.
                SPUtil.put(MineWalletActivity.this, "Key_MineWallet"
                        + MyApp.getInstance().getTalkId(), true);
            }
        });
    }

    @Override
    protected void initEvent() {
        //我的钱包订阅
        addSubscribe(MineWalletPresenter.WALLET_PUBLISH_SUBJECT.subscribe(mineWalletWrapInfo -> {
            showMineWalletInfo(mineWalletWrapInfo.asset);
        }));
    }

    @Override
    protected void initData() {
        // An empty asset is shown first, so the text views hold its default values until the query
        // returns.
        showMineWalletInfo(new MineAssetInfo());
        presenter.queryMineWalletInfo();
    }

    @Override
    public MineWalletPresenter createPresenter() {
        return new MineWalletPresenter(this);
    }

    @Override
    public void showMineWalletInfo(MineAssetInfo mineWalletInfo) {
        // Both the red and the blue balance show the same totalPrice field.
        mBinding.textRedBalance.setText(String.valueOf(mineWalletInfo.totalPrice));
        mBinding.textBlueBalance.setText(String.valueOf(mineWalletInfo.totalPrice));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            //点击钻石充值按钮
            case R.id.text_red_recharge:
            // The red and blue recharge buttons fall through to the same action. IDs that no case
            // matches are ignored.
            case R.id.text_blue_recharge:
                RechargeActivity.start(this);
                break;
            //点击钻石充值记录
            case R.id.text_recharge_record:
                RechargeRecordActivity.start(this);
                break;
            case R.id.lyt_cancel:
                finish();
                break;
            case R.id.text_consume_record:
                ConsumeDetailActivity.start(this, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_RECHARGE:
                    boolean success = SelectPayTypeActivity.paySuccess(data);
                    // A successful payment passes a request code that this switch does not handle,
                    // so it triggers no wallet refresh here. A failed payment passes
                    // REQUEST_CODE_RECHARGE_FREE, whose result later reaches the case below and
                    // reloads the wallet.
                    if (success)
                        RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(this, 9527, true);
                    else
                        RechargeResultNewUserActivity.checkShouldGoBindPhoneOrEmail(this, REQUEST_CODE_RECHARGE_FREE, false);
                    break;
                case REQUEST_CODE_RECHARGE_FREE:
                    presenter.queryMineWalletInfo();
                    break;
                default:

                    break;
            }
        }
    }
}
