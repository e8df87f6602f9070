package com.melnetro.zenvevel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.ui.login.LoginUmengActivity;
import com.melnetro.zenvevel.ui.register.RegisterOneActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongServer;
import io.rong.message.CommandMessage;

/** The rules and error paths the start, login and session rest on. */
@RunWith(AppTestRunner.class)
public class StartRulesTest {

    // Disagreeing to the privacy terms closes the screen and leaves the app's start undone
    @Test
    public void disagreeingToTermsCloses() {
        Activity login = AppHost.launch();
        StartSteps.dialogClick(R.id.text_disagree);
        assertTrue(login.isFinishing());
        assertTrue(Config.isFirstTimeIntoApp());
    }

    // A wrong SMS code: the server's message is shown and nobody is logged in
    @Test
    public void wrongCodeShowsServerMessage() {
        Activity login = StartSteps.launchAndAgree();
        StartSteps.requestCode(login, "2025553001");
        String code = StartSteps.get("/test/lastCode?phone=2025553001");
        StartSteps.page(login).etLoginInputCode1.setText(code.equals("123456") ? "654321" : "123456");
        StartSteps.page(login).btnLogin.performClick();
        AppHost.settle(300);
        if (StartSteps.dialogWith(R.id.text_agree) != null) {
            StartSteps.dialogClick(R.id.text_agree);
        }
        StartSteps.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("verification code error", ShadowToast.getTextOfLatestToast());
        assertNull(Config.getUserInfo());
        assertEquals(LoginUmengActivity.class, ActivityUtils.currentActivity().getClass());
    }

    // Registering a phone that already has an account is refused with the server's message
    @Test
    public void existingAccountCannotRegister() {
        StartSteps.user("2025553101", "secret1", "");
        Activity login = StartSteps.launchAndAgree();
        login.findViewById(R.id.tv_register).performClick();
        Activity register = StartSteps.next(login);
        ((EditText) register.findViewById(R.id.et_register_one_input)).setText("2025553101");
        ((EditText) register.findViewById(R.id.et_login_password)).setText("secret31");
        AppHost.settle(600);
        register.findViewById(R.id.btn_register_one).performClick();
        AppHost.settle(300);
        StartSteps.dialogClick(R.id.text_agree);
        StartSteps.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("account already exists", ShadowToast.getTextOfLatestToast());
        assertEquals(RegisterOneActivity.class, ActivityUtils.currentActivity().getClass());
        assertNull(Config.getUserInfo());
    }

    // The IM command FORCE_OFFLINE logs the user out for good (stored session deleted) -> login screen
    @Test
    public void forceOfflineCommandLogsOut() {
        String talkId = StartSteps.user("2025553201", "secret1", "");
        Activity main = StartSteps.toMain("2025553201");
        RongServer.publish("18888", talkId, CommandMessage.obtain("FORCE_OFFLINE", ""));
        assertEquals(LoginUmengActivity.class, StartSteps.next(main).getClass());
        assertNull(Config.getUserInfo());
        assertNull(MyApp.getInstance().getToken());
    }

    // A force-offline code stored by an earlier run: the splash tells so, drops the user and opens the login screen
    @Test
    public void storedForceOfflineCodeAtStart() {
        StartSteps.user("2025553301", "secret1", "");
        StartSteps.toMain("2025553301");
        ActivityUtils.finishAllActivity();
        Config.setForceOffline(8051, "");
        Activity screen = AppHost.launch();
        assertEquals(screen.getString(R.string.login_im_sig_expired), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginUmengActivity.class, screen.getClass());
        assertNull(Config.getUserInfo());
        assertEquals(0, Config.getForceOfflineCode());
    }
}
