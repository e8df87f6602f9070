/*
 * Hosts the login screen and acts as the view for the LoginPresenter it creates in
 * onCreatePresenter. When a presenter flow succeeds, it calls loginIM, which hands this activity
 * to ImUtils as both context and listener. The IM result comes back through onLoginSDKSuccess,
 * which moves on via EnterActivityUtils.toNextStep, or through onLoginSDKFailed, which only
 * reports the error and hides progress. Ban replies arrive through showBanDialog, and the activity
 * stays registered with the default EventBus from onCreate until onDestroy.
 */
package com.melnetro.zenvevel.ui.login;

import android.os.Bundle;
import android.view.View;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.BannedInfo;
import com.melnetro.zenvevel.data.ThirdLoginInfo;
import com.melnetro.zenvevel.databinding.ActivityLoginBinding;
import com.melnetro.zenvevel.eventbus.AddFriendEvent;
import com.melnetro.zenvevel.im.ILoginView;
import com.melnetro.zenvevel.ui.BaseMvpActivity;
import com.melnetro.zenvevel.ui.EnterActivityUtils;
import com.melnetro.zenvevel.ui.login.ban.AppealActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.ClickUtil;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.ProgressViewUtil;
import com.melnetro.zenvevel.utils.StatusBarUtil;
import com.melnetro.zenvevel.widget.dialog.BanTipsDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import melnetro.basecode.utils.LogUtil;
import melnetro.basecode.utils.ToastUtil;

public class LoginActivity extends BaseMvpActivity<ActivityLoginBinding, LoginPresenter> implements LoginContract.View, View.OnClickListener, ILoginView {

    @Override
    protected ActivityLoginBinding onBindingView() {
        return null;
    }

    @Override
    protected int onLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        // This registration is undone in onDestroy; without that, the bus would keep a reference
        // to the destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected LoginPresenter onCreatePresenter() {
        return new LoginPresenter(this);
    }

    private void initEvent() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTest(AddFriendEvent event){

    }

    @Override
    public void loginIM() {
       ImUtils.getInstance().connectIM(this, this);
    }

    /**
     * 显示账号封禁信息
     *
     * @param bannedInfo 封禁信息
     */
    @Override
    public void showBanDialog(BannedInfo bannedInfo) {
        // The dialog cannot be cancelled, so it closes only through a button: the left one opens
        // AppealActivity with the ban's appealType, and the right one just dismisses.
        new BanTipsDialog.Builder(ActivityUtils.currentActivity())
                .setCancelable(false)
                .setBannedInfo(bannedInfo)
                .setLeftClickListener(dialog -> {
                    AppealActivity.start(this, bannedInfo.appealType);
                    dialog.dismiss();
                })
                .setRightClickListener(dialog -> dialog.dismiss())
                .create()
                .show();
    }


    protected void thirdLogin(ThirdLoginInfo thirdLoginInfo) {
        mPresenter.thirdLogin(thirdLoginInfo);
    }

    @Override
    public void getLoginPhoneSuccess(String phone) {

    }

    private void loginSuccess() {
        EnterActivityUtils.toNextStep(this);
    }

    @Override
    public void onClick(View v) {
        // Returns early when ClickUtil.cantClick reports true; no click is handled after this
        // check.
        if (ClickUtil.cantClick()) {
            return;
        }
    }

    @Override
    public void onLoginSDKSuccess() {
        ToastUtil.showShortMessage(R.string.login_im_success);
        // Both the view's hideProgressView and ProgressViewUtil are cleared here, because
        // presenter flows show progress through either one.
        hideProgressView();
        loginSuccess();

        ProgressViewUtil.hideProgressView();
    }

    @Override
    public void onLoginSDKFailed(String module, int errorCode, String errMsg) {
        // A failure keeps the user on the login screen: it logs the module, code and message,
        // shows the code and message in a toast, and clears only the view's progress.
        LogUtil.e(TAG, "直播登录失败 module:" + module + "  code:" + errorCode + "  msg:" + errMsg);
        ToastUtil.showShortMessage("ErrorCode:" + errorCode + " ErrMsg:" + errMsg);
        hideProgressView();
    }
}
