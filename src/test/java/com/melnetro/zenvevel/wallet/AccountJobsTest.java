package com.melnetro.zenvevel.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.utils.SpUtils;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.SettingInfo;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.ui.bind.BindActivity;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.set.SettingActivity;
import com.melnetro.zenvevel.ui.set.about.AboutUsActivity;
import com.melnetro.zenvevel.ui.set.feedback.SettingFeedBackActivity;
import com.melnetro.zenvevel.ui.set.password.ResetPasswordActivity;
import com.melnetro.zenvevel.ui.set.phone.ReplacePhoneActivity;
import com.melnetro.zenvevel.ui.set.phone.ReplacePhonePreActivity;
import com.melnetro.zenvevel.utils.LanguageUtils;
import com.melnetro.zenvevel.utils.LoginInputUtil;
import com.melnetro.zenvevel.utils.MD5Util;
import com.melnetro.zenvevel.web.WebActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/** Jobs 102-104, 107, 110, 111, 116: password, phone, app language, about, feedback, server switch. */
@RunWith(AppTestRunner.class)
public class AccountJobsTest {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        AppHost.settle(600);
    }

    /** Drags the slider captcha to the place the backend expects; the SMS code is then sent. */
    private static void slide(String phone) {
        Dialog d = ShadowDialog.getLatestDialog();
        SeekBar slider = d.findViewById(R.id.drag_sb);
        slider.setProgress(Integer.parseInt(Users.http("/test/captcha?phone=" + phone, null).substring(2)));
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        AppHost.settle(1000);
    }

    // Job 102: change the password (old and new, sent as MD5); a wrong old one changes nothing.
    @Test
    public void changePassword() {
        String me = Users.login("Keys");
        String phone = MyApp.getInstance().getUserInfo().getPhone();
        Users.http("/app/updateUserPassword?talkId=" + me + "&oldPassword=pw123456&newPassword=" + MD5Util.pwdEncrypt("oldpass1"), "");
        Activity reset = AppHost.start(ResetPasswordActivity.class);
        type(reset, R.id.edt_password_old, "guessed1");
        type(reset, R.id.edt_password_new, "newpass2");
        reset.findViewById(R.id.txt_confirm).performClick();
        AppHost.settle(1000);
        assertFalse(reset.isFinishing());
        type(reset, R.id.edt_password_old, "oldpass1");
        reset.findViewById(R.id.txt_confirm).performClick();
        AppHost.settle(1000);
        assertTrue(reset.isFinishing());
        assertEquals(reset.getString(R.string.change_password_success), ShadowToast.getTextOfLatestToast());
        String login = "{\"phone\":\"" + phone + "\",\"password\":\"" + MD5Util.pwdEncrypt("newpass2") + "\"}";
        assertEquals(0, JSONObject.parseObject(Users.http("/app/login", login)).getIntValue("code"));
    }

    // Job 103: the settings bind row -> new phone, slider captcha, SMS code -> the phone is bound to the account.
    // A number another account has is refused after the captcha with the offer to log in with it instead.
    @Test
    public void bindAnotherPhone() {
        Users.create("Owner", "phone", "2025561032");
        String me = Users.login("Binder");
        LoginInputUtil.saveHistoryRegion("US"); // the region the login screens keep
        Activity bind = AppHost.start(SettingsJobsTest.tapRow(AppHost.start(SettingActivity.class), 2));
        assertEquals(BindActivity.class, bind.getClass());
        type(bind, R.id.et_bind_input_phone, "2025561032");
        bind.findViewById(R.id.tv_bind_gain_code).performClick();
        AppHost.settle(1000);
        slide("2025561032");
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals(bind.getString(R.string.common_dialog_phone_registered), ((TextView) offer.findViewById(R.id.txt_content)).getText().toString());
        offer.findViewById(R.id.txt_cancel).performClick();

        type(bind, R.id.et_bind_input_phone, "2025561031");
        bind.findViewById(R.id.tv_bind_gain_code).performClick();
        AppHost.settle(1000);
        slide("2025561031");
        type(bind, R.id.et_bind_input_code, Users.http("/test/lastCode?phone=2025561031", null));
        bind.findViewById(R.id.btn_bind).performClick();
        AppHost.settle(1500);
        assertEquals("2025561031", Users.user(me, me).getString("phone"));
        assertEquals("2025561031", Config.getUserInfo().getPhone());
    }

    // Job 104: replace my phone: the current number is shown; new number, slider, SMS code -> the account has the new
    // number; a wrong code changes nothing.
    @Test
    public void replacePhone() {
        String me = Users.login("Mover", "nationCode", "1");
        String old = MyApp.getInstance().getUserInfo().getPhone();
        Activity pre = AppHost.start(ReplacePhonePreActivity.class);
        assertTrue(((TextView) pre.findViewById(R.id.tv_phone_num)).getText().toString().endsWith(old));
        pre.findViewById(R.id.skip).performClick();
        ShadowActivity.IntentForResult request = shadowOf(pre).getNextStartedActivityForResult();
        Activity replace = AppHost.start(request.intent);
        AppHost.settle(600);
        type(replace, R.id.et_phone_input, "2025561041");
        replace.findViewById(R.id.text_send_code).performClick();
        AppHost.settle(1000);
        slide("2025561041");
        String code = Users.http("/test/lastCode?phone=2025561041", null);
        type(replace, R.id.et_code_input, code.equals("000000") ? "111111" : "000000");
        replace.findViewById(R.id.text_ensure).performClick();
        AppHost.settle(1500);
        assertFalse(replace.isFinishing());
        assertEquals(old, Users.user(me, me).getString("phone"));
        type(replace, R.id.et_code_input, code);
        replace.findViewById(R.id.text_ensure).performClick();
        AppHost.settle(1500);
        assertTrue(replace.isFinishing());
        assertEquals("2025561041", Users.user(me, me).getString("phone"));
        shadowOf(pre).receiveResult(request.intent, shadowOf(replace).getResultCode(), null);
        assertTrue(pre.isFinishing());
    }

    // Job 104: an account stored with a phone but no nation code still gets the replace screen.
    @Test
    public void replacePhoneWithoutNationCode() {
        Users.login("Drifter");
        assertFalse(AppHost.start(ReplacePhoneActivity.class).isFinishing());
    }

    // Job 107: settings row 6 -> search the app languages, pick one -> it is stored and the app restarts at the main screen.
    @Test
    public void changeAppLanguage() {
        Application app = RuntimeEnvironment.getApplication();
        String lang = LanguageUtils.getsSharedPreferences(app).getString("shared_preferences_language_key", "");
        String country = LanguageUtils.getsSharedPreferences(app).getString("shared_preferences_country_key", "");
        try {
            Users.login("Lingo");
            Activity settings = AppHost.start(SettingActivity.class);
            SettingsJobsTest.tapRow(settings, 6);
            ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
            Activity languages = AppHost.start(pick.intent);
            type(languages, R.id.et_search_bar, "简");
            RecyclerView list = languages.findViewById(R.id.rv_language);
            assertEquals(1, list.getAdapter().getItemCount());
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            shadowOf(settings).receiveResult(pick.intent, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
            AppHost.settle(500);
            assertEquals("zh", LanguageUtils.getsSharedPreferences(app).getString("shared_preferences_language_key", ""));
            assertEquals("CN", LanguageUtils.getsSharedPreferences(app).getString("shared_preferences_country_key", ""));
            Intent restart = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        } finally {
            LanguageUtils.saveLanguage(app, lang, country);
        }
    }

    // Job 110: About: manual check (latest -> told so; newer release -> update dialog), agreement link -> a page naming it.
    @Test
    public void aboutChecksForUpdates() throws Exception {
        Users.login("Curious");
        Activity about = AppHost.start(AboutUsActivity.class);
        about.findViewById(R.id.tv_check_version).performClick();
        AppHost.settle(1000);
        assertEquals(about.getString(R.string.cur_is_last_ver), ShadowToast.getTextOfLatestToast());
        Users.http("/test/release?version=V99.0.0&attribute=1", null);
        try {
            about.findViewById(R.id.tv_check_version).performClick();
            AppHost.settle(1000);
            assertEquals(View.VISIBLE, about.findViewById(R.id.img_tip).getVisibility());
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            assertEquals("V99.0.0", ((TextView) update.findViewById(R.id.tv_layout_update_ver)).getText().toString());
        } finally {
            Users.http("/test/release", null);
        }
        TextView links = about.findViewById(R.id.text_protocol_policy);
        ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)[0].onClick(links);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        String page = web.getStringExtra(WebActivity.BUNDLE_URL).replace("file:///android_asset/", "");
        try (java.io.InputStream in = about.getAssets().open(page)) {
            assertTrue(new String(in.readAllBytes()).contains("<h1>" + web.getStringExtra(WebActivity.BUNDLE_TITLE) + "</h1>"));
        }
    }

    // Job 111: feedback needs an image and a text; then one tap stores one feedback with the uploaded images.
    @Test
    public void sendFeedback() {
        String me = Users.login("Critic");
        Activity feedback = AppHost.start(SettingFeedBackActivity.class);
        type(feedback, R.id.et_report_remark, "The map loads slowly");
        feedback.findViewById(R.id.btn_report).performClick();
        assertEquals(feedback.getString(R.string.please_upload_pic), ShadowToast.getTextOfLatestToast());
        ReportJobsTest.grantMedia();
        ((RecyclerView) feedback.findViewById(R.id.rv_report_images)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.settle(500);
        ReportJobsTest.answerPicker(feedback, 2);
        feedback.findViewById(R.id.btn_report).performClick();
        AppHost.settle(2000);
        assertTrue(feedback.isFinishing());
        assertEquals(1, Users.list("feedbacks", me).size());
        JSONObject sent = Users.list("feedbacks", me).getJSONObject(0);
        assertEquals("The map loads slowly", sent.getString("content"));
        assertEquals(sent.toJSONString(), 2, sent.getJSONArray("images").size());
        assertTrue(sent.toJSONString(), sent.getJSONArray("images").getString(1).endsWith(".png"));
    }

    // Job 116: an official account sees the server entry on Me; picking a host stores it and makes it the base address.
    @Test
    public void staffSwitchesServer() {
        Application app = RuntimeEnvironment.getApplication();
        String base = ApolloConfig.BASE_URL;
        try {
            Users.loginAs(Users.create("Staff", "isPlatform", true));
            AppHost.settle(1000);
            Activity main = AppHost.start(MainActivity.class);
            AppHost.settle(1500);
            main.findViewById(R.id.me_layout).performClick();
            AppHost.settle(1500);
            View http = main.findViewById(R.id.ll_my_http);
            assertEquals(View.VISIBLE, http.getVisibility());
            http.performClick();
            AppHost.settle(500);
            Dialog hosts = ShadowDialog.getLatestDialog();
            RecyclerView rows = hosts.findViewById(R.id.recycler_view);
            rows.findViewHolderForAdapterPosition(1).itemView.performClick();
            hosts.findViewById(R.id.http_dialog_view).performClick();
            assertEquals(1, SpUtils.getInt(app, "HTTP_URL_INDEX"));
            assertEquals(SpUtils.getString(app, "HTTP_URL"), ApolloConfig.BASE_URL);
            assertNotEquals(base, ApolloConfig.BASE_URL);
        } finally {
            ApolloConfig.BASE_URL = base;
            RetrofitManager.newService();
        }
    }

    // Job 103: an e-mail whose code has been checked on the bind screen is bound to the account with that code.
    @Test
    public void bindEmailWithCheckedCode() {
        String me = Users.login("Mailer");
        BindActivity bind = (BindActivity) AppHost.start(BindActivity.class);
        Users.http("/app/registerSendCodeEmail?email=mailer@example.com&status=3", "");
        bind.checkVerifyCodeEmailSuccess("mailer@example.com", Users.http("/test/lastCode?phone=mailer@example.com", null));
        AppHost.settle(1500);
        assertEquals("mailer@example.com", Users.user(me, me).getString("email"));
    }

    // Job 102: the old and new passwords are sent in the request body, not in the address.
    @Test
    public void changePasswordKeepsPasswordsOutOfTheAddress() throws Exception {
        Users.login("Hush");
        String[] seen = new String[2];
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app/updateUserPassword", ex -> {
            seen[0] = String.valueOf(ex.getRequestURI().getRawQuery());
            seen[1] = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] ok = "{\"code\":0,\"msg\":\"\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, ok.length);
            ex.getResponseBody().write(ok);
            ex.close();
        });
        server.start();
        try {
            RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:" + server.getAddress().getPort());
            Activity reset = AppHost.start(ResetPasswordActivity.class);
            type(reset, R.id.edt_password_old, "oldpass1");
            type(reset, R.id.edt_password_new, "newpass2");
            reset.findViewById(R.id.txt_confirm).performClick();
            AppHost.settle(1000);
            assertFalse(seen[0], seen[0].contains("assword"));
            assertTrue(seen[1], seen[1].contains("newPassword=" + MD5Util.pwdEncrypt("newpass2")));
        } finally {
            RetrofitUrlManager.getInstance().setGlobalDomain(ApolloConfig.ZENVEVEL_BASE_URL);
            server.stop(0);
        }
    }
}
