package com.melnetro.zenvevel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.ThirdLoginInfo;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.ui.EnterActivityUtils;
import com.melnetro.zenvevel.ui.bind.BindActivity;
import com.melnetro.zenvevel.ui.feature.FeatureActivity;
import com.melnetro.zenvevel.ui.forget.ForgetOneActivity;
import com.melnetro.zenvevel.ui.login.LoginUmengActivity;
import com.melnetro.zenvevel.ui.login.ban.AppealActivity;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.register.RegisterOneActivity;
import com.melnetro.zenvevel.ui.review.UploadAvatarActivity;
import com.melnetro.zenvevel.ui.user.CompleteActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.utils.LoginInputUtil;
import com.melnetro.zenvevel.utils.MD5Util;
import com.melnetro.zenvevel.utils.UserUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class LoginJobsTest {

    // Job 9: log in with phone + SMS code (slider captcha, code from the stand-in) -> IM -> intro -> main screen with its tabs
    @Test
    public void phoneCodeLoginReachesMainTabs() {
        String talkId = StartSteps.user("2025550901", "secret1", "");
        Activity intro = StartSteps.loginByCode(StartSteps.launchAndAgree(), "2025550901");
        assertEquals(intro.getString(R.string.login_im_success), ShadowToast.getTextOfLatestToast());
        assertEquals(FeatureActivity.class, intro.getClass());
        assertEquals(talkId, MyApp.getInstance().getTalkId());
        intro.findViewById(R.id.txt_go_over).performClick();
        Activity main = StartSteps.next(intro);
        assertEquals(MainActivity.class, main.getClass());
        ViewPager tabs = main.findViewById(R.id.view_pager_main);
        assertEquals(4, tabs.getAdapter().getCount());
        assertEquals(1, tabs.getCurrentItem());
    }

    // Job 10: log in with phone + password (sent as MD5); the account is kept as the login history
    @Test
    public void passwordLogin() {
        String talkId = StartSteps.user("2025551001", MD5Util.pwdEncrypt("secret10"), "");
        Activity login = StartSteps.launchAndAgree();
        StartSteps.page(login).etLoginMobile.setText("2025551001");
        StartSteps.page(login).etLoginPassword.setText("secret10");
        StartSteps.page(login).btnLogin.performClick();
        AppHost.settle(300);
        if (StartSteps.dialogWith(R.id.text_agree) != null) {
            StartSteps.dialogClick(R.id.text_agree);
        }
        assertEquals(FeatureActivity.class, StartSteps.next(login).getClass());
        assertEquals(talkId, MyApp.getInstance().getTalkId());
        assertEquals("2025551001", LoginInputUtil.getHistoryAccount());
    }

    // Job 11: third-party sign-in: WeChat is not installed here, Google services are missing -> told so, nobody logged in
    @Test
    public void thirdPartySignInReportsUnavailable() {
        Activity login = StartSteps.launchAndAgree();
        clickAgreeing(login, R.id.iv_login_third_wechat);
        assertEquals(login.getString(R.string.wechat_not_installed), ShadowToast.getTextOfLatestToast());
        clickAgreeing(login, R.id.iv_login_third_google);
        assertEquals(login.getString(R.string.google_service_not_available), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginUmengActivity.class, login.getClass());
        assertNull(MyApp.getInstance().getTalkId());
    }

    // Job 12: register from the login screen (this channel: phone + password) -> account, IM -> complete the profile
    @Test
    public void registerNewAccount() {
        Activity login = StartSteps.launchAndAgree();
        login.findViewById(R.id.tv_register).performClick();
        Activity register = StartSteps.next(login);
        assertEquals(RegisterOneActivity.class, register.getClass());
        ((EditText) register.findViewById(R.id.et_register_one_input)).setText("2025551201");
        ((EditText) register.findViewById(R.id.et_login_password)).setText("secret12");
        AppHost.settle(600);
        register.findViewById(R.id.btn_register_one).performClick();
        AppHost.settle(300);
        StartSteps.dialogClick(R.id.text_agree);
        assertEquals(CompleteActivity.class, StartSteps.next(register).getClass());
        assertEquals("2025551201", Config.getUserInfo().getPhone());
    }

    // Job 13: forgotten password: the login page's "forgot" link -> phone, slider, code (status 2) -> new password -> logged in
    @Test
    public void resetForgottenPassword() {
        String talkId = StartSteps.user("2025551301", MD5Util.pwdEncrypt("oldpass13"), "");
        Activity login = StartSteps.launchAndAgree();
        StartSteps.page(login).tvForgetPwd.performClick();
        Activity forget = StartSteps.next(login);
        ((EditText) forget.findViewById(R.id.et_register_one_input)).setText("2025551301");
        AppHost.settle(600);
        forget.findViewById(R.id.tv_login_input_code).performClick();
        StartSteps.solveSlider("2025551301");
        resetWithCode(forget, "2025551301", talkId);
    }

    // Job 13: the forgot-password screen, left for the new-password screen with a verified code, offers "Get code" again
    @Test
    public void forgottenPasswordScreenOffersCodeAgain() {
        StartSteps.user("2025551311", MD5Util.pwdEncrypt("oldpass13"), "");
        Activity login = StartSteps.launchAndAgree();
        StartSteps.page(login).tvForgetPwd.performClick();
        Activity forget = StartSteps.next(login);
        ((EditText) forget.findViewById(R.id.et_register_one_input)).setText("2025551311");
        AppHost.settle(600);
        TextView getCode = forget.findViewById(R.id.tv_login_input_code);
        getCode.performClick();
        StartSteps.solveSlider("2025551311");
        assertFalse(getCode.isEnabled());
        ((EditText) forget.findViewById(R.id.et_login_input_code)).setText(StartSteps.get("/test/lastCode?phone=2025551311"));
        AppHost.settle(600);
        forget.findViewById(R.id.btn_forget_one).performClick();
        StartSteps.next(forget).finish();
        assertTrue(getCode.isEnabled());
        assertEquals(forget.getString(R.string.bind_gain_code), getCode.getText().toString());
    }

    // The login page's clear button shows as soon as a phone is typed into the focused field
    @Test
    public void phoneClearButtonShowsWhileTyping() {
        Activity login = StartSteps.launchAndAgree();
        EditText phone = StartSteps.page(login).etLoginMobile;
        phone.requestFocus();
        phone.setText("2025551");
        assertEquals(View.VISIBLE, StartSteps.page(login).txtCleanAccount.getVisibility());
    }

    // Job 14 (and the ban rule of the login): a banned account's log-in shows the ban dialog ("Appeal", "Close"); appeal
    // with >= 15 characters -> the success view, then the appeal screen closes
    @Test
    public void bannedLoginAndAppeal() {
        StartSteps.user("2025551401", MD5Util.pwdEncrypt("secret14"), ",\"status\":9,\"appealType\":1,\"prohibitionEndTime\":4102444800000");
        Activity login = StartSteps.launchAndAgree();
        StartSteps.page(login).etLoginMobile.setText("2025551401");
        StartSteps.page(login).etLoginPassword.setText("secret14");
        StartSteps.page(login).btnLogin.performClick();
        AppHost.settle(300);
        if (StartSteps.dialogWith(R.id.text_agree) != null) {
            StartSteps.dialogClick(R.id.text_agree);
        }
        StartSteps.waitFor(() -> StartSteps.dialogWith(R.id.button_left) != null);
        assertNull(Config.getUserInfo());
        assertEquals("Appeal", ((TextView) StartSteps.dialogWith(R.id.button_left).findViewById(R.id.button_left)).getText().toString());
        assertEquals("Close", ((TextView) StartSteps.dialogWith(R.id.button_right).findViewById(R.id.button_right)).getText().toString());
        StartSteps.dialogClick(R.id.button_left);
        Activity appeal = StartSteps.next(login);
        assertEquals(AppealActivity.class, appeal.getClass());
        EditText input = appeal.findViewById(R.id.edit_input);
        input.setText("too short");
        AppHost.settle(600);
        appeal.findViewById(R.id.btn_commit).performClick();
        assertEquals(appeal.getString(R.string.enter_at_least_15_words), ShadowToast.getTextOfLatestToast());
        input.setText("Please look at my account again, it was a mistake.");
        AppHost.settle(600);
        appeal.findViewById(R.id.btn_commit).performClick();
        StartSteps.waitFor(() -> appeal.findViewById(R.id.layout_commit_succeed).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, appeal.findViewById(R.id.layout_commit_succeed).getVisibility());
        assertEquals(1, Config.getAppealTimes());
        StartSteps.waitFor(appeal::isFinishing);
        assertTrue(appeal.isFinishing());
    }

    // Job 16: an account without an avatar is sent to the avatar screen: pick a photo -> COS upload -> saved -> next step
    @Test
    public void uploadMissingAvatar() {
        String talkId = StartSteps.user("2025551601", "secret1", ",\"headPortrait\":\"\"");
        Activity upload = StartSteps.loginByCode(StartSteps.launchAndAgree(), "2025551601");
        assertEquals(UploadAvatarActivity.class, upload.getClass());
        StartSteps.pickImage(upload, () -> upload.findViewById(R.id.btn_complete).performClick());
        StartSteps.waitFor(() -> upload.findViewById(R.id.iv_close).getVisibility() == View.VISIBLE);
        AppHost.settle(600);
        upload.findViewById(R.id.btn_complete).performClick();
        assertEquals(FeatureActivity.class, StartSteps.next(upload).getClass());
        String avatar = Config.getUserInfo().getHeadPortrait();
        assertTrue(avatar, new java.io.File(java.net.URI.create(avatar)).exists());
        assertEquals(avatar, RetrofitManager.getService().getUserByTalkId(talkId, "US", talkId, 1).blockingFirst().getData().user.getHeadPortrait());
    }

    // Job 17: a WeChat account without a phone must bind one: one-key binding is not supported here -> the bind screen ->
    // phone, slider, code -> bound -> next step (complete the profile)
    @Test
    public void thirdPartyAccountBindsPhone() {
        StartSteps.launchAndAgree();
        ThirdLoginInfo wechat = new ThirdLoginInfo();
        wechat.setUid("wx-1701");
        wechat.setName("Wei");
        wechat.setPlatform("weixin");
        wechat.setCountry("US");
        wechat.setLanguage("en");
        UserUtil.parseUser(RetrofitManager.getService().thirdLogin(wechat).blockingFirst().getData(), true);
        EnterActivityUtils.toNextStep(MyApp.getInstance());
        Activity bind = StartSteps.next(ActivityUtils.currentActivity());
        assertEquals(BindActivity.class, bind.getClass());
        ((EditText) bind.findViewById(R.id.et_bind_input_phone)).setText("2025551701");
        AppHost.settle(600);
        bind.findViewById(R.id.tv_bind_gain_code).performClick();
        StartSteps.solveSlider("2025551701");
        ((EditText) bind.findViewById(R.id.et_bind_input_code)).setText(StartSteps.get("/test/lastCode?phone=2025551701"));
        AppHost.settle(600);
        bind.findViewById(R.id.btn_bind).performClick();
        assertEquals(CompleteActivity.class, StartSteps.next(bind).getClass());
        assertEquals("2025551701", Config.getUserInfo().getPhone());
    }

    /** Taps a view of the login screen and agrees to the terms if asked first. */
    private static void clickAgreeing(Activity login, int id) {
        AppHost.settle(600);
        login.findViewById(id).performClick();
        AppHost.settle(300);
        if (StartSteps.dialogWith(R.id.text_agree) != null) {
            StartSteps.dialogClick(R.id.text_agree);
        }
    }

    // Job 13: forgotten password by e-mail: e-mail, code (status 2) -> new password -> logged in
    @Test
    public void resetForgottenPasswordByEmail() {
        String talkId = StartSteps.user("2025551321", MD5Util.pwdEncrypt("oldpass13"), ",\"email\":\"reset13@example.com\"");
        StartSteps.launchAndAgree();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetOneActivity.class);
        intent.putExtra(ForgetOneActivity.KEY_ACCOUNT_TYPE, ForgetOneActivity.VALUE_ACCOUNT_EMAL_TYPE);
        Activity forget = AppHost.start(intent);
        ((EditText) forget.findViewById(R.id.et_forget_emal)).setText("reset13@example.com");
        AppHost.settle(600);
        forget.findViewById(R.id.tv_login_input_code).performClick();
        AppHost.settle(1000);
        resetWithCode(forget, "reset13@example.com", talkId);
    }

    /** The code sent to the account, then a new password, logs the account in. */
    private static void resetWithCode(Activity forget, String account, String talkId) {
        ((EditText) forget.findViewById(R.id.et_login_input_code)).setText(StartSteps.get("/test/lastCode?phone=" + account));
        AppHost.settle(600);
        forget.findViewById(R.id.btn_forget_one).performClick();
        Activity reset = StartSteps.next(forget);
        ((EditText) reset.findViewById(R.id.et_register_password)).setText("newpass13");
        AppHost.settle(600);
        reset.findViewById(R.id.btn_register).performClick();
        assertEquals(FeatureActivity.class, StartSteps.next(reset).getClass());
        assertEquals(talkId, MyApp.getInstance().getTalkId());
    }
}
