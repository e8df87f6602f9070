/*
 * Shows the about screen: the current version, tappable links to the user agreement and privacy
 * policy, a tip dot for a newer release, a manual update check and a hidden cache-clear dialog. A
 * tap on the check-version text sends the channel and version name through AboutUsPresenter, which
 * calls checkVersionSucceed back with the raw JSON. That callback decides whether to show a toast,
 * show the tip dot and run the update dialog. The activity registers with EventBus in initView and
 * unregisters in onDestroy; in between it receives InstallApkEvent to install the downloaded APK.
 */
package com.melnetro.zenvevel.ui.set.about;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.VersionInfo;
import com.melnetro.zenvevel.databinding.ActivityAboutUsBinding;
import com.melnetro.zenvevel.eventbus.InstallApkEvent;
import com.melnetro.zenvevel.greendao.gen.manage.AppCountInfoManage;
import com.melnetro.zenvevel.ui.MvpActivity;
import com.melnetro.zenvevel.utils.FileUtil;
import com.melnetro.zenvevel.utils.ReleaseUtils;
import com.melnetro.zenvevel.utils.version.UpdateManager;
import com.melnetro.zenvevel.utils.version.VersionUtil;
import com.melnetro.zenvevel.web.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zenvevel.paylib.PayUtils;

import melnetro.basecode.utils.ToastUtil;

public class AboutUsActivity extends MvpActivity<ActivityAboutUsBinding, AboutUsContract.AboutUsView, AboutUsPresenter> implements AboutUsContract.AboutUsView {

    /**
     * Largest gap in milliseconds between two logo taps that still continues a combo.
     */
    private static final int MULTI_CLICK_DURATION = 500;
    /**
     * Number of quick taps in a row that opens the cache-clear dialog.
     */
    private static final int MULTI_CLICK_NUM = 5;
    /**
     * Time of the previous logo tap; starting at 0 makes the first tap begin a new combo.
     */
    private long mLastClickLogoTime;
    private int mComboClickLogoNum;
    /**
     * True only from a user-started check until the end of checkVersionSucceed; it decides whether
     * the result is reported with a toast and the update dialog.
     */
    private boolean isFormUserCheck = false;

    private UpdateManager mUpdateManager;

    public static void start(Context context) {
        Intent launcher = new Intent(context, AboutUsActivity.class);
        context.startActivity(launcher);
    }

    @Override
    protected ActivityAboutUsBinding onBindingView() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        getWindow().setBackgroundDrawable(null);
        mBinding.toolbar.init(AboutUsActivity.this, R.string.setting_about_us);

        // Shows the tip dot at once when a newer version is already known, before any network
        // check.
        if (new UpdateManager(this).checkHasNewVer()) {
            mBinding.imgTip.setVisibility(View.VISIBLE);
        }
        initContract();
    }

    @Override
    protected void initData() {
        // Fills the current version name into the format string and appends the version_name
        // string.
        String versionText = getString(R.string.about_us_current_version_input, VersionUtil.getVersionName(this))
                + getString(R.string.version_name);
        mBinding.txtVersion.setText(versionText);
    }

    @Override
    protected void initEvent() {
        mBinding.tvCheckVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkNewVersion();
            }
        });
        mBinding.imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                multiClickLogo();
            }
        });
    }

    public void checkNewVersion() {
        // Marks the coming result as user-requested, so checkVersionSucceed reports it even when
        // no update exists.
        isFormUserCheck = true;
        String channel = ReleaseUtils.getChannel();
        String version = VersionUtil.getVersionName(this);
        presenter.checkUpdate(channel, version);
    }

    @Override
    public AboutUsPresenter createPresenter() {
        return new AboutUsPresenter(this);
    }

    /**
     * 初始化协议信息
     */
    private void initContract() {
        // LinkMovementMethod is needed for the ClickableSpan clicks below to fire.
        mBinding.textProtocolPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.textProtocolPolicy.setTextColor(MyApp.getInstance().getResources().getColor(R.color.txt_gray_9c));
        final String contractUser = getString(R.string.register_contract_user);
        final String contractPrivate = getString(R.string.register_contract_private);
        // The about_us_contract template must hold #1 and #2; each is replaced by a document
        // title, which the spans below then locate.
        String contractJoin = getString(R.string.about_us_contract)
                .replace("#1", contractUser)
                .replace("#2", contractPrivate);

        if (ReleaseUtils.isGoogleChannel()) {
            contractJoin = "" + contractJoin;
        }
        SpannableString contractSS = new SpannableString(contractJoin);
        // indexOf gives the first match; if a title were missing it would be -1 and setSpan would
        // throw.
        int contractIndexUser = contractJoin.indexOf(contractUser);
        int contractIndexPrivate = contractJoin.indexOf(contractPrivate);

        // Draws the user-agreement title in dark text without underline and opens its URL in
        // WebActivity, using that title as the page title.
        contractSS.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_dark));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                WebActivity.start(AboutUsActivity.this, getString(R.string.register_contract_user_url), contractUser);
            }
        }, contractIndexUser, contractIndexUser + contractUser.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Gives the privacy-policy title the same look and opens its own URL.
        contractSS.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.text_dark));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                WebActivity.start(AboutUsActivity.this, getString(R.string.register_contract_private_url), contractPrivate);
            }

        }, contractIndexPrivate, contractIndexPrivate + contractPrivate.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mBinding.textProtocolPolicy.setText(contractSS);

    }

    @Override
    public void checkVersionSucceed(String versionInfo) {
        // Stays null if parsing fails or the body has no channel object, and the comparison below
        // treats null as up to date.
        VersionInfo versionData = null;
        try {
            JSONObject jsonObject = JSONObject.parseObject(versionInfo);
            if (jsonObject != null) {
                versionData = jsonObject.getObject("channel", VersionInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 版本号比对
        String verName = VersionUtil.getVersionName(this);
        // The server code carries a V prefix, so the local name is compared with V added, for
        // example V1.2.3 against V1.2.3.
        if (versionData == null || TextUtils.equals(versionData.getCurrentVersionCode(), "V" + verName)) {
            if (isFormUserCheck) {
                ToastUtil.showShortMessage(R.string.cur_is_last_ver);
            }
        } else {
            // The tip dot appears for any newer version; the dialog appears only for user-started
            // checks.
            mBinding.imgTip.setVisibility(View.VISIBLE);
            if (isFormUserCheck) {
                // Saves the raw JSON before checkUpdate asks a new UpdateManager about a newer
                // version; the isFinishing check skips the dialog while the screen is closing.
                UpdateManager.saveVersionInfo(this, versionInfo);
                if (!isFinishing()) {
                    checkUpdate();
                }
            }
        }
        // Reset so that a later result not started by the user stays silent.
        isFormUserCheck = false;
    }

    private void checkUpdate() {
        // Returns with no dialog and no change to the tip when PayUtils reports isHWPay.
        if (PayUtils.getInstance(this).isHWPay()) return;
        mUpdateManager = new UpdateManager(this);

        if (mUpdateManager.checkHasNewVer()) {
            mBinding.imgTip.setVisibility(View.VISIBLE);
            mUpdateManager.checkUpdate(true, new UpdateManager.OnUpdateListener() {
                @Override
                public void onUpdate(String updateType, VersionInfo resp) {
                    // Update type 2 counts as a middle-version update and any other type as a
                    // small-version update; only type 2 also counts cancellations.
                    if ("2".equals(updateType)) {
                        AppCountInfoManage.addMiddleVersionUpdateCount();
                    } else {
                        AppCountInfoManage.addSmallVersionUpdateCount();
                    }

                }

                @Override
                public void onCancel(String updateType) {
                    if ("2".equals(updateType)) {
                        AppCountInfoManage.addMiddleVersionCloseCount();
                    }
                }
            });
        } else {
            // Hides the tip when the new manager finds no newer version.
            mBinding.imgTip.setVisibility(View.GONE);
        }
    }


    /**
     * 多击logo
     */
    public void multiClickLogo() {
        long currentTime = System.currentTimeMillis();
        // Example: taps at 0, 300, 600, 900 and 1200 ms give counts 1 to 5, and the fifth opens
        // the dialog; a gap of 500 ms or more restarts the count at 1.
        if (currentTime - mLastClickLogoTime < MULTI_CLICK_DURATION) {
            mComboClickLogoNum++;
        } else {
            mComboClickLogoNum = 1;
        }
        mLastClickLogoTime = currentTime;
        // The count is not reset here, so each further tap within 500 ms opens the dialog again.
        if (mComboClickLogoNum >= MULTI_CLICK_NUM) {
            showClearDialog();
        }
    }

    private void showClearDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("清空缓存");
        builder.setMessage("确定清空缓存吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Only the positive button clears the cache; the negative button has no listener
                // and just closes the dialog.
                clearCache();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    private void clearCache() {
        // FileUtil.clearDiskCache returns success as a boolean, which picks the toast text.
        boolean clearSucceed = FileUtil.clearDiskCache(this);
        ToastUtil.showShortMessage(clearSucceed ? "缓存已清空" : "缓存清空失败");
    }

    /**
     * EventBus delivers this event off the main thread; the file path comes from the download id
     * stored in Config.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onInstallApk(InstallApkEvent event) {
        String filePath = UpdateManager.getApkFilePath(this, Config.getApkDownloadId());
        UpdateManager.installApk(this, filePath);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the subscriber registered in initView, so the finished activity gets no more
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
