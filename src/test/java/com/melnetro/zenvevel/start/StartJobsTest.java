package com.melnetro.zenvevel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.ui.feature.FeatureActivity;
import com.melnetro.zenvevel.ui.login.LoginUmengActivity;
import com.melnetro.zenvevel.ui.login.OneKeyLoginActivity;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.user.CompleteActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongServer;

@RunWith(AppTestRunner.class)
public class StartJobsTest {

    // Jobs 1 and 4: the first run shows the privacy terms, whose links open pages naming their documents; agreeing finishes
    // the app's start (database, IM, device id), asks getAppVersion for this build's version and shows the login UI
    @Test
    public void agreeingToTermsStartsTheAppAndShowsLogin() {
        Activity login = AppHost.launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(StartSteps.openLink(R.id.text_contract_tips, "User Agreement").contains("<h1>User Agreement</h1>"));
        assertTrue(StartSteps.openLink(R.id.text_contract_tips, "Privacy Policy").contains("<h1>Privacy Policy</h1>"));
        assertEquals(null, MyApp.getInstance().getDaoSession());
        StartSteps.dialogClick(R.id.text_agree);
        assertFalse(Config.isFirstTimeIntoApp());
        assertNotNull(MyApp.getInstance().getDaoSession());
        assertFalse(MyApp.getInstance().getImei().isEmpty());
        assertTrue(Config.getVersionInfo(), Config.getVersionInfo().contains("\"currentVersionCode\":\"V1.4.8\""));
        assertEquals(LoginUmengActivity.class, login.getClass());
        assertTrue(StartSteps.page(login).btnLogin.isShown());
    }

    // Job 2: a later start with a stored user connects IM from the splash and goes straight to the main screen
    @Test
    public void splashLogsStoredUserIn() {
        StartSteps.user("2025550201", "secret1", "");
        StartSteps.toMain("2025550201");
        ActivityUtils.finishAllActivity();
        MyApp.getInstance().setToken(null);
        Activity screen = AppHost.launch();
        assertEquals(MainActivity.class, screen.getClass());
        assertTrue(MyApp.getInstance().getToken().startsWith(MyApp.getInstance().getTalkId() + "@"));
    }

    // Jobs 3 and 15: a phone new to the backend becomes an account that must complete its profile first:
    // avatar (album, COS upload), nickname, birthday (the picker's 1 January 2000: Capricorn), sex -> saved on the backend -> intro
    @Test
    public void newPhoneCompletesProfile() {
        Activity complete = StartSteps.loginByCode(StartSteps.launchAndAgree(), "2025550301");
        assertEquals(CompleteActivity.class, complete.getClass());
        assertEquals("United States", ((TextView) complete.findViewById(R.id.tv_complete_country)).getText().toString());
        StartSteps.pickImage(complete, () -> {
            complete.findViewById(R.id.fl_head_portrait).performClick();
            AppHost.settle(600);
            StartSteps.dialogClick(R.id.tv_dialog_publish_album);
        });
        ((EditText) complete.findViewById(R.id.et_complete_nicky)).setText("Zoe");
        AppHost.settle(600);
        complete.findViewById(R.id.tv_complete_birthday).performClick();
        AppHost.settle(300);
        StartSteps.clickText(complete, complete.getString(R.string.confirm));
        StartSteps.forResult(complete, () -> complete.findViewById(R.id.tv_complete_sex).performClick(), sex -> {
            AppHost.settle(600);
            sex.findViewById(R.id.iv_woman_bg).performClick();
            AppHost.settle(600);
            sex.findViewById(R.id.tv_sure).performClick();
        });
        AppHost.settle(600);
        complete.findViewById(R.id.btn_complete).performClick();
        assertEquals(ShadowToast.getTextOfLatestToast(), FeatureActivity.class, StartSteps.next(complete).getClass());
        UserInfo saved = RetrofitManager.getService().getUserByTalkId(MyApp.getInstance().getTalkId(), "US",
                MyApp.getInstance().getTalkId(), 1).blockingFirst().getData().user;
        assertEquals("Zoe", saved.getName());
        assertEquals(0, saved.getSex());
        assertNotNull(saved.getBirthday());
        assertEquals("Capricorn", Users.user(saved.getTalkId(), saved.getTalkId()).getString("constellation"));
        assertFalse(saved.getHeadPortrait().isEmpty());
    }

    // Jobs 5 and 8: another device logs in with the account (IM kick) -> toast, session ended -> one-key login page
    // of this phone -> "log in with this number" -> back on the main screen
    @Test
    public void kickedThenOneKeyLoginBack() {
        String talkId = StartSteps.user("2025550501", "secret1", "");
        Activity main = StartSteps.toMain("2025550501");
        RongServer.kick(talkId);
        Activity oneKey = StartSteps.next(main);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_im_force_offline), ShadowToast.getTextOfLatestToast());
        assertEquals(OneKeyLoginActivity.class, oneKey.getClass());
        assertEquals("2025550501", ((TextView) oneKey.findViewById(R.id.tv_one_key_phone)).getText().toString());
        AppHost.settle(600);
        oneKey.findViewById(R.id.btn_cur_phone_login).performClick();
        AppHost.settle(300);
        if (StartSteps.dialogWith(R.id.text_agree) != null) {
            StartSteps.dialogClick(R.id.text_agree);
        }
        assertEquals(MainActivity.class, StartSteps.next(oneKey).getClass());
        assertEquals(talkId, MyApp.getInstance().getTalkId());
    }

    // Job 6: the main screen finds the account banned for ever -> non-cancelable dialog -> logged out
    @Test
    public void bannedAccountIsLoggedOutFromMain() {
        String talkId = StartSteps.user("2025550601", "secret1", "");
        Activity intro = StartSteps.loginByCode(StartSteps.launchAndAgree(), "2025550601");
        StartSteps.get("/test/ban?talkId=" + talkId + "&status=99");
        intro.findViewById(R.id.txt_go_over).performClick();
        Activity main = StartSteps.next(intro);
        assertEquals(MainActivity.class, main.getClass());
        StartSteps.waitFor(() -> StartSteps.dialogWith(R.id.txt_confirm) != null);
        assertTrue(StartSteps.dialogText(R.id.txt_confirm).contains(main.getString(R.string.banned_result_permanent)));
        StartSteps.dialogClick(R.id.txt_confirm);
        assertEquals(OneKeyLoginActivity.class, StartSteps.next(main).getClass());
    }

    // Job 7: a forced update published by the backend -> the main screen shows the update dialog; closing it closes the app
    @Test
    public void forcedUpdateClosesMainWhenCancelled() {
        StartSteps.user("2025550701", "secret1", "");
        StartSteps.get("/test/release?version=V99.0.0&attribute=3");
        try {
            Activity main = StartSteps.toMain("2025550701");
            assertTrue(StartSteps.dialogText(R.id.iv_layout_update_dialog_close).contains("V99.0.0"));
            StartSteps.dialogClick(R.id.iv_layout_update_dialog_close);
            assertTrue(main.isFinishing());
        } finally {
            StartSteps.get("/test/release");
        }
    }
}
