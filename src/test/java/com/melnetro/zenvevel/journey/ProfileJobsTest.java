package com.melnetro.zenvevel.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.rong.RongIMCustomMessage;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.mine.NewPersonalInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** Jobs 30-33: a user's profile (NewPersonalInfoActivity): view, like, say hi, greeting text. */
@RunWith(AppTestRunner.class)
public class ProfileJobsTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    // Job 30: a profile opened from a list shows the user's data from getUserByTalkId.
    @Test
    public void viewAProfile() {
        String alice = Users.create("Alice", "sex", 0, "introduce", "I like maps");
        Users.login("Bob");
        Activity profile = openProfile(JourneyJobsTest.openMain(), alice);
        String screen = AppHost.describe(profile);
        assertTrue(screen, screen.contains("Alice"));
        assertTrue(screen, screen.contains("I like maps"));
    }

    // Job 30: translate puts each translated text on its own view (bio, constellation, interest chips); a second tap
    // puts the profile's own texts back.
    @Test
    public void translateAndRevertAProfile() {
        String alice = Users.create("Alice", "language", "fr", "introduce", "J'aime les cartes", "interest", "travel,music");
        Users.login("Bob");
        Activity profile = openProfile(JourneyJobsTest.openMain(), alice);
        profile.findViewById(R.id.iv_translate).performClick();
        AppHost.settle(1500);
        assertEquals("[en] J'aime les cartes", text(profile, R.id.tv_sign1));
        assertEquals("[en] Capricorn", text(profile, R.id.tv_constellation));
        assertEquals(List.of("[en] Travel", "[en] Music"), chips(profile));
        profile.findViewById(R.id.iv_translate).performClick();
        AppHost.settle(500);
        assertEquals("J'aime les cartes", text(profile, R.id.tv_sign1));
        assertEquals("Capricorn", text(profile, R.id.tv_constellation));
        assertEquals(List.of("Travel", "Music"), chips(profile));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The texts of the interest chips as shown. */
    private static List<String> chips(Activity profile) {
        RecyclerView chips = profile.findViewById(R.id.rcv_interesting);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) texts.add(((TextView) chips.getChildAt(i).findViewById(R.id.txt_flag)).getText().toString());
        return texts;
    }

    // Job 31: the heart likes the user (insertUserLove) and a second tap takes it back (deleteUserLove).
    @Test
    public void likeAndUnlike() {
        String alice = Users.create("Alice");
        String me = Users.login("Bob");
        Activity profile = openProfile(JourneyJobsTest.openMain(), alice);
        profile.findViewById(R.id.iv_go_to_fly_history).performClick();
        AppHost.settle(1500);
        assertEquals(List.of(alice), iLike(me));
        profile.findViewById(R.id.iv_go_to_fly_history).performClick();
        AppHost.settle(1500);
        assertEquals(List.of(), iLike(me));
    }

    // Job 32: say hi sends a SAY_HI message over IM, uses one greeting of the quota (updateSayHiCount) and one free
    // greeting of the day, and disables the button.
    @Test
    public void sayHi() {
        String alice = Users.create("Alice", "sex", 0);
        String me = Users.login("Bob");
        MainActivity main = JourneyJobsTest.openMain();
        assertEquals(10, MyApp.getInstance().getCount());
        Activity profile = openProfile(main, alice);
        profile.findViewById(R.id.iv_hi_btn).performClick();
        AppHost.settle(2000);

        assertTrue(sentSayHi(alice));
        assertEquals(9, MyApp.getInstance().getCount());
        assertEquals(9, JSON.parseObject(Users.http("/app/querySayHi?talkId=" + me, "")).getJSONObject("data").getIntValue("count"));
        assertEquals(1, Config.getSayHiHistoryInfo().getFreeUsedCount());
        assertFalse(profile.findViewById(R.id.iv_hi_btn).isClickable());
    }

    // Job 32 rule: with the day's quota used up and no say-hi card, the say-hi card dialog shows and nothing is sent.
    @Test
    public void sayHiWithoutQuotaOffersTheCard() {
        String alice = Users.create("Alice", "sex", 0);
        String me = Users.login("Bob");
        for (int i = 0; i < 10; i++) Users.http("/app/updateSayHiCount?talkId=" + me + "&sex=1", "");
        Activity profile = openProfile(JourneyJobsTest.openMain(), alice);
        assertEquals(0, MyApp.getInstance().getCount());
        profile.findViewById(R.id.iv_hi_btn).performClick();
        AppHost.settle(1500);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.agreement));
        assertFalse(sentSayHi(alice));
    }

    // Job 33: "add message" edits my greeting text (JourneyDialog -> updateSayHi); the dialog then shows it and the
    // next say-hi sends it.
    @Test
    public void setMyGreetingText() {
        String alice = Users.create("Alice");
        String me = Users.login("Bob");
        Activity profile = openProfile(JourneyJobsTest.openMain(), alice);
        profile.findViewById(R.id.addMessage).performClick();
        AppHost.settle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.say_hello_edit)).setText("Hi from the sky");
        dialog.findViewById(R.id.confirm).performClick();
        AppHost.settle(1500);
        assertEquals("Hi from the sky", Users.user(me, me).getString("sayHiContent"));

        profile.findViewById(R.id.addMessage).performClick();
        AppHost.settle(500);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("Hi from the sky", ((EditText) dialog.findViewById(R.id.say_hello_edit)).getText().toString());
        dialog.findViewById(R.id.cancel).performClick();
        profile.findViewById(R.id.iv_hi_btn).performClick();
        AppHost.settle(2000);
        assertTrue(history(alice).stream().anyMatch(m -> m.getContent() instanceof TextMessage
                && "Hi from the sky".equals(((TextMessage) m.getContent()).getContent())));
    }

    /** Opens a user's profile the way the lists do (NewPersonalInfoActivity.start with the row's user). */
    static NewPersonalInfoActivity openProfile(Activity from, String talkId) {
        UserInfo user = new UserInfo();
        user.setTalkId(talkId);
        NewPersonalInfoActivity.start(from, user, 7);
        NewPersonalInfoActivity profile = Screens.next(from);
        AppHost.settle(2000);
        return profile;
    }

    static List<String> iLike(String me) {
        JSONArray users = JSON.parseObject(Users.http("/app/getILikeList?pageSize=20&page=1&talkId=" + me, ""))
                .getJSONObject("data").getJSONArray("users");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) ids.add(users.getJSONObject(i).getString("talkId"));
        return ids;
    }

    /** Whether my IM conversation with the user holds a say-hi message. */
    static boolean sentSayHi(String talkId) {
        for (Message m : history(talkId)) {
            if (m.getContent() instanceof RongIMCustomMessage
                    && RongIMCustomMessage.Type.SAY_HI.toString().equals(((RongIMCustomMessage) m.getContent()).getType())) {
                return true;
            }
        }
        return false;
    }

    /** My IM conversation with the user. */
    static List<Message> history(String talkId) {
        List<Message> found = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, talkId, -1, 50,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        if (messages != null) found.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
        AppHost.settle(200);
        return found;
    }

    // Job 30: a profile opened while one is open in the task (SINGLE_TOP | CLEAR_TOP brings that one forward) shows
    // the user asked for.
    @Test
    public void openingAnotherProfileOverAnOpenOneShowsIt() {
        String alice = Users.create("Alice", "introduce", "I like maps");
        String carol = Users.create("Carol", "introduce", "I like boats");
        Users.login("Bob");
        MainActivity main = JourneyJobsTest.openMain();
        UserInfo user = new UserInfo();
        user.setTalkId(alice);
        NewPersonalInfoActivity.start(main, user, 7);
        ActivityController<NewPersonalInfoActivity> open = Robolectric.buildActivity(NewPersonalInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        try {
            AppHost.settle(2000);
            user.setTalkId(carol);
            NewPersonalInfoActivity.start(main, user, 7);
            open.newIntent(shadowOf(main).getNextStartedActivity());
            AppHost.settle(2000);
            String screen = AppHost.describe(open.get());
            assertTrue(screen, screen.contains("I like boats"));
        } finally {
            open.pause().stop().destroy();
        }
    }
}
