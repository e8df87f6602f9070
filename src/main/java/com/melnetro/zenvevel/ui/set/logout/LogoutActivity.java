/*
 * Collects a reason from the signed-in user and submits an account logout request for them. The
 * constructor fills the reason list, and initView shows it as centred chips beside an optional
 * banner ad. A tap on the commit button opens a confirmation dialog whose positive button hands
 * the user's profile and the chosen reason to the presenter. When the presenter reports success
 * through userLogoutSucceed, local state is reset and LogoutSuccessActivity is opened.
 */
package com.melnetro.zenvevel.ui.set.logout;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calsarix.openset.ADManager;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.adapter.set.LogoutAdapter;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.LogoutBean;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.databinding.ActivityLogoutBinding;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.utils.UserUtil;
import com.melnetro.zenvevel.utils.version.VersionUtil;
import com.melnetro.zenvevel.widget.dialog.CommonDialog;

import java.util.ArrayList;

import melnetro.basecode.utils.LogUtil;

public class LogoutActivity extends MvpActivity<ActivityLogoutBinding, LogoutContract.LogoutView, LogoutPresenter>
        implements LogoutContract.LogoutView, View.OnClickListener {

    private LogoutAdapter logoutAdapter;

    /**
     * Reasons in display order; an item's list position is what the adapter stores as the
     * selection and what is later sent, plus one, as the reason number.
     */
    private ArrayList<LogoutBean> logoutBeans = new ArrayList<>();

    public LogoutActivity() {
        // Filled in the constructor rather than in initView, so the list is complete before
        // initView builds the adapter from it.
        logoutBeans.add(new LogoutBean(R.string.logout_reason1));
        logoutBeans.add(new LogoutBean(R.string.logout_reason2));
        logoutBeans.add(new LogoutBean(R.string.logout_reason3));
        logoutBeans.add(new LogoutBean(R.string.logout_reason4));
        logoutBeans.add(new LogoutBean(R.string.logout_reason5));
        logoutBeans.add(new LogoutBean(R.string.logout_reason6));
        // The seventh entry reuses a general string resource as the catch-all choice.
        logoutBeans.add(new LogoutBean(R.string.home_tab_rests));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityLogoutBinding onBindingView() {
        return ActivityLogoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_logout;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mBinding.toolbar.init(this, R.string.me_us_logout);

        // The divider is hidden by default and shown only together with the ad, so it never
        // appears above an empty ad frame.
        mBinding.line.setVisibility(View.GONE);

        if (ApolloConfig.isLogoutBannerAdOpen) {
            mBinding.line.setVisibility(View.VISIBLE);
            ADManager.getSharedInstance().showLogoutInfo(this, mBinding.flAd, null);
        }

        // At most three chips per row, and the resolver returns CENTER for every position, so
        // short rows sit centred.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                //set max children per row
                .setMaxViewsInRow(3)
                .setChildGravity(Gravity.TOP)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                }).build();
        mBinding.rvLogoutReason.setLayoutManager(chipsLayoutManager);

        logoutAdapter = new LogoutAdapter(logoutBeans);
        mBinding.rvLogoutReason.setAdapter(logoutAdapter);

        logoutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only one reason is kept: a new tap replaces the adapter's stored index rather
                // than adding to it.
                logoutAdapter.setSelectIndex(position);
                updateButton();
            }
        });
    }

    @Override
    protected void initEvent() {
        mBinding.textCommit.setOnClickListener(this);
    }

    @Override
    public LogoutPresenter createPresenter() {
        return new LogoutPresenter(this);
    }

    @Override
    public void userLogoutSucceed() {
        LogUtil.d("账号注销成功");
        // Records the logout in Config before local user data is cleared in logout().
        Config.updateRegisterStatusAndLogoutTimes(true);
        logout();
    }

    private void logout() {
        Config.isUserLogout = true;
        // Clears stored user data before the success screen opens, so that screen does not run
        // with the old session.
        UserUtil.clearUserInfo(true);

        LogoutSuccessActivity.start();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The activity is registered only on textCommit, but the id check keeps other views from
        // opening the dialog if they are later wired to this listener.
        if (viewId == R.id.text_commit) {
            showVerifyDialog();
        }
    }

    private void showVerifyDialog() {
        // The user record is read once when the dialog is built, so the request carries the
        // profile values current at that moment.
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        CommonDialog.Builder builder = new CommonDialog.Builder(this)
                .setTitle(MyApp.getInstance().getString(R.string.sure_logout_title))
                .setDes(MyApp.getInstance().getString(R.string.logout_after_result))
                .setCancelAble(true)
                .setPositiveClickListener(dialog -> {
                    // The reason is sent one-based: the first chip (position 0) is sent as 1 and
                    // the seventh as 7. The version is prefixed with "V", so a version name of
                    // 2.3.0 is sent as "V2.3.0".
                    presenter.userLogout(userInfo.getPhone(), userInfo.getSex(), userInfo.getName(), userInfo.getCountry(),
                            userInfo.getHeadPortrait(), userInfo.getTalkId(), "V" + VersionUtil.getVersionName(this), ReleaseUtils.getChannel(),
                            "1", userInfo.getCreateTime(), logoutAdapter.getSelectIndex() + 1);
                });
        Dialog dialog = builder.create();
        dialog.show();
    }

    private void updateButton() {

        // Enabled on the first chip tap and never disabled again here, since a selection can only
        // be replaced, not cleared.
        mBinding.textCommit.setEnabled(true);
    }
}
