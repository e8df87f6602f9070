/*
 * Shows the screen after a logout succeeds and, when the user leaves it, tears down the chat
 * session and moves on to the app's next entry step. It is opened through the static start method
 * from whichever activity is in front, so callers need no Context. An optional banner ad sits
 * under the toolbar. The OK button and the system back key lead into the same onBackPressed path,
 * and the presenter is a plain base presenter with no logic of its own.
 */
package com.melnetro.zenvevel.ui.set.logout;

import android.content.Intent;
import android.view.View;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.calsarix.openset.ADManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.databinding.ActivityLogoutSuccessBinding;
import com.melnetro.zenvevel.ui.EnterActivityUtils;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.IMMenuListUnreadUtils;
import com.melnetro.zenvevel.utils.ImUtils;

public class LogoutSuccessActivity extends MvpActivity<ActivityLogoutSuccessBinding, MvpView, MvpBasePresenter<MvpView>> {

    /**
     * Uses ActivityUtils.currentActivity() both as the Intent's context and to launch it, so it
     * works from callbacks that hold no Context, such as LogoutActivity's presenter result.
     */
    public static void start() {
        Intent intent = new Intent(ActivityUtils.currentActivity(), LogoutSuccessActivity.class);
        ActivityUtils.currentActivity().startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_logout_success;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.logout_success);
        mBinding.line.setVisibility(View.GONE);
        if (ApolloConfig.isLogoutSuccessBannerAdOpen){
            mBinding.line.setVisibility(View.VISIBLE);
            ADManager.getSharedInstance().showLogoutSuccessInfo(this, mBinding.flAd, null);
        }
    }

    @Override
    protected void initEvent() {
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when ClickUtil.cantClick() says the tap should be dropped, so
                // quick repeated taps do not run the exit path more than once.
                if (ClickUtil.cantClick()) return;

                int viewId = view.getId();
                if (viewId == R.id.btn_ok) {
                    // Routes through onBackPressed so the button and the back key share one exit
                    // path.
                    onBackPressed();
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected ActivityLogoutSuccessBinding onBindingView() {
        return ActivityLogoutSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back does not just finish this screen. It signs
        // out of chat, resets the unread counters, and lets EnterActivityUtils decide where to go
        // next.
        ImUtils.logoutIM();
        IMMenuListUnreadUtils.reset();
        EnterActivityUtils.toNextStep(this);
    }

    @Override
    public MvpBasePresenter<MvpView> createPresenter() {
        return new MvpBasePresenter<>();
    }
}
