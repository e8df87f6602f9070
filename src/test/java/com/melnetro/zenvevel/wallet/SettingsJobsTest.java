package com.melnetro.zenvevel.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.Language;
import com.melnetro.zenvevel.data.SettingInfo;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.ui.login.LoginUmengActivity;
import com.melnetro.zenvevel.ui.login.OneKeyLoginActivity;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.adolescent.AdolescentActivity;
import com.melnetro.zenvevel.ui.adolescent.OpenAdolescentActivity;
import com.melnetro.zenvevel.ui.set.SettingActivity;
import com.melnetro.zenvevel.ui.set.blacklist.BlackListActivity;
import com.melnetro.zenvevel.ui.set.logout.LogoutActivity;
import com.melnetro.zenvevel.utils.SPUtil;
import com.melnetro.zenvevel.widget.refresh.SwipeLoadLayout;
import com.luck.picture.lib.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Jobs 101-116: settings and account. */
@RunWith(AppTestRunner.class)
public class SettingsJobsTest {

    /** Opens the screen the settings row of a type starts (for a result or not). */
    static Intent tapRow(Activity settings, int type) {
        RecyclerView rows = settings.findViewById(R.id.rcv);
        List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (((SettingInfo) data.get(i)).type == type) {
                rows.scrollToPosition(i);
                AppHost.settle(300);
                rows.findViewHolderForAdapterPosition(i).itemView.performClick();
                AppHost.settle(500);
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + type);
    }

    private static SettingInfo row(Activity settings, int type) {
        RecyclerView rows = settings.findViewById(R.id.rcv);
        for (Object o : ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData()) {
            if (((SettingInfo) o).type == type) return (SettingInfo) o;
        }
        return null;
    }

    /** A logged-in user on the main screen, as after a normal start. */
    private static String onMainScreen(String name) {
        String me = Users.login(name);
        Config.setFeatureVersion(100); // the feature tour was seen
        assertEquals(MainActivity.class, AppHost.launch().getClass());
        return me;
    }

    // Jobs 101, 109, 113: the settings rows (bind row for a phone account), clearing the cache, the two switches.
    @Test
    public void settingsRowsClearCacheAndSwitches() {
        Users.login("Tidy");
        Activity settings = AppHost.start(SettingActivity.class);
        assertEquals(MyApp.getInstance().getUserInfo().getPhone(), row(settings, 2).mTxtRight);
        tapRow(settings, 10);
        assertEquals("0.0B", row(settings, 10).mTxtRight);

        RecyclerView rows = settings.findViewById(R.id.rcv);
        for (int type : new int[]{11, 12}) {
            int at = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().indexOf(row(settings, type));
            rows.scrollToPosition(at);
            AppHost.settle(300);
            rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.switch_button).performClick();
        }
        // stored inverted: a switch turned off is saved as true
        assertTrue(SpUtils.getBoolean(MyApp.getInstance(), "isaircraft"));
        assertTrue(SpUtils.getBoolean(MyApp.getInstance(), "key_push_setting_"));
    }

    // Job 115: logging out from settings ends the session; a phone account comes back to the one-key login screen.
    @Test
    public void logoutReturnsToLogin() {
        onMainScreen("Leaver");
        Activity settings = AppHost.start(SettingActivity.class);
        tapRow(settings, 14);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        assertEquals(OneKeyLoginActivity.class, AppHost.follow(settings).getClass());
        assertEquals(2, Config.getUsePhoneOneKeyLoginStatus()); // phone accounts keep their data for the quick log-in
    }

    // Job 105: the confirm button waits for a reason; deleting the account with one removes it on the server and ends
    // at the login screen.
    @Test
    public void deleteAccount() {
        String me = onMainScreen("Quitter");
        Activity settings = AppHost.start(SettingActivity.class);
        Activity delete = AppHost.start(tapRow(settings, 3));
        assertEquals(LogoutActivity.class, delete.getClass());
        assertFalse(delete.findViewById(R.id.text_commit).isEnabled());
        RecyclerView reasons = delete.findViewById(R.id.rv_logout_reason);
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(delete.findViewById(R.id.text_commit).isEnabled());
        delete.findViewById(R.id.text_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        AppHost.settle(1000);
        Activity done = AppHost.follow(delete);
        done.findViewById(R.id.btn_ok).performClick();
        assertEquals(LoginUmengActivity.class, AppHost.follow(done).getClass());
        assertTrue(Users.http("/app/getUserDetailInfo?targetTalkId=" + me + "&myTalkId=" + me, "").contains("\"code\":2"));
    }

    // Job 106: the blacklist pages by 10; removing a user takes them off the server's list.
    @Test
    public void blacklistPagesAndRemoves() {
        String me = Users.create("Strict");
        for (int i = 0; i < 12; i++) {
            JSONObject b = new JSONObject();
            b.put("talkId", me);
            b.put("blackTalkId", Users.create("Pest" + i));
            b.put("type", 1);
            Users.http("/app/saveBlackList", b.toJSONString());
        }
        Users.loginAs(me);
        Activity list = AppHost.start(BlackListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_black_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        assertEquals(10, adapter.getData().size());
        SwipeLoadLayout swipe = list.findViewById(R.id.swipe_load_black_list);
        assertTrue(swipe.autoLoadMore());
        AppHost.settle(1000);
        assertEquals(12, adapter.getData().size());
        assertFalse(swipe.autoLoadMore());

        String first = MyApp.getInstance().getGson().toJsonTree(adapter.getData().get(0)).getAsJsonObject().get("blackTalkId").getAsString();
        rows.scrollToPosition(0);
        AppHost.settle(300);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_item_simple_user_act).performClick();
        AppHost.settle(1000);
        assertEquals(11, adapter.getData().size());
        assertFalse(Users.http("/app/getBlack?myTalkId=" + me + "&otherTalkId=" + first, "").contains(first));
    }

    // Job 108: the chat language picked in the language list is saved on the server and shown on its row.
    @Test
    public void changeChatLanguage() {
        String me = Users.login("Polyglot");
        Activity settings = AppHost.start(SettingActivity.class);
        tapRow(settings, 7);
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        Activity languages = AppHost.start(pick.intent);
        RecyclerView list = languages.findViewById(R.id.rv_language);
        Language chosen = (Language) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(3);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(settings).receiveResult(pick.intent, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
        AppHost.settle(1000);
        assertEquals(chosen.getCode(), Users.user(me, me).getString("language"));
        assertEquals(chosen.getName(), row(settings, 7).mTxtRight);
    }

    // Job 114: youth mode needs the agreement, sets a guardian password and logs out; turning it off needs that password.
    @Test
    public void youthModeOnAndOff() {
        Users.login("Teen");
        Activity intro = AppHost.start(AdolescentActivity.class);
        intro.findViewById(R.id.open_view).performClick();
        assertNull(shadowOf(intro).getNextStartedActivity());
        intro.findViewById(R.id.agreement_view).performClick();
        intro.findViewById(R.id.open_view).performClick();
        Activity open = AppHost.start(shadowOf(intro).getNextStartedActivity());
        ((EditText) open.findViewById(R.id.edit_text)).setText("2468");
        open.findViewById(R.id.open_view).performClick();
        assertTrue((boolean) SPUtil.get(open, "OPEN_AD_OPEN", false));
        assertTrue(Config.isUserLogout);

        Activity close = AppHost.start(OpenAdolescentActivity.class);
        ((EditText) close.findViewById(R.id.edit_text)).setText("1111");
        close.findViewById(R.id.open_view).performClick();
        assertTrue((boolean) SPUtil.get(close, "OPEN_AD_OPEN", false));
        ((EditText) close.findViewById(R.id.edit_text)).setText("2468");
        close.findViewById(R.id.open_view).performClick();
        assertFalse((boolean) SPUtil.get(close, "OPEN_AD_OPEN", true));
    }
}
