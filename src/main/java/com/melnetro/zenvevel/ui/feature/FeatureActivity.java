/*
 * Shows a horizontal carousel of intro images that moves one page at a time. On the app's first
 * run on the device, it also records the user as activated. onCreate builds the list in initView
 * and then runs initEvent, which checks the first-start flag. FeatureAdapter renders the pages and
 * calls back into onClickFeatureStart, which stores a feature version in Config and hands control
 * to EnterActivityUtils.toNextStep. The ForgetContract.View methods have empty bodies here.
 */
package com.melnetro.zenvevel.ui.feature;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.databinding.ActivityFeatureBinding;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.EnterActivityUtils;
import com.melnetro.zenvevel.ui.forget.ForgetContract;
import com.melnetro.zenvevel.ui.forget.ForgetPresenter;

public class FeatureActivity extends BaseMvpActivity<ActivityFeatureBinding, ForgetPresenter> implements ForgetContract.View {

    private static final String SP_FIRST_START_KEY = "sp_key_first_key";
    private static final String SP_FIRST_START = "sp_first_start";

    @Override
    protected ActivityFeatureBinding onBindingView() {
        return ActivityFeatureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rcv.setLayoutManager(manager);

        // 只能左右滑动一个item
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.rcv);

        // The adapter holds its own fixed image list, so nothing is passed to it.
        FeatureAdapter featureAdapter = new FeatureAdapter();
        mBinding.rcv.setAdapter(featureAdapter);
    }

    private void initEvent() {
        checkFirstStart();
        mBinding.rcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * Public so FeatureAdapter's click handlers can reach it through the hosting activity; both
     * page buttons end here.
     */
    public void onClickFeatureStart() {
        // 设置新版本号
        Config.setFeatureVersion(100);
        EnterActivityUtils.toNextStep(this);
    }

    /**
     * 检测是否第一次进入应用
     */
    private void checkFirstStart() {
        // SP_FIRST_START names the preferences file and SP_FIRST_START_KEY the boolean stored in
        // it. A missing key reads as false, so a fresh install takes the branch below.
        SharedPreferences firstStart = getSharedPreferences(SP_FIRST_START, MODE_PRIVATE);
        boolean isFirstStart = firstStart.getBoolean(SP_FIRST_START_KEY, false);
        if (!isFirstStart) {
            // The flag is written before the activation call, so later launches read true and skip
            // the call; apply() writes to disk asynchronously.
            firstStart.edit().putBoolean(SP_FIRST_START_KEY, true).apply();
            AppCountInfoManage.addActivateUserNoRepeat();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_feature;
    }

    @Override
    protected ForgetPresenter onCreatePresenter() {
        return null;
    }

    @Override
    public void verifyCodeSend(String nationCode) {

    }

    @Override
    public void verifyCodeRight() {

    }

    @Override
    public void resetFinish() {

    }

    @Override
    public void showBanDialog(BannedInfo bannedInfo) {

    }

}
