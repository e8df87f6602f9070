package com.melnetro.zenvevel.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.ui.chat.AddFriendActivity;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.fans.FansListActivity;
import com.melnetro.zenvevel.ui.friends.MyFriendsActivity;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.match.MatchSucceedActivity;
import com.melnetro.zenvevel.ui.mine.invite.InviteFriendsActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 76-80: friends, fans, matches. */
@RunWith(AppTestRunner.class)
public class FriendsJobsTest {

    private static String friendRequests(String talkId) {
        return Users.http("/app/queryAddFriendList?talkId=" + talkId, "");
    }

    private static String fans(String talkId) {
        return Users.http("/app/queryFansList?talkId=" + talkId + "&page=1&pageSize=10&createTime=9999999999999", "");
    }

    // Job 76: my friend list (reached with the main screen running) shows my two friends; a talk ID typed in its
    // search lists the user; the row opens the chat.
    @Test
    public void friendListSearchFindsUserAndOpensChat() {
        String other = Users.create("Lena");
        String me = Users.login("Searcher");
        befriend(me, Users.create("Kira"));
        befriend(me, Users.create("Omar"));
        Config.setFeatureVersion(100); // the feature tour was seen
        assertEquals(MainActivity.class, AppHost.launch().getClass());
        Activity friends = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyFriendsActivity.class));
        AppHost.settle(1000);
        RecyclerView list = friends.findViewById(R.id.rcv_my_friends);
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        row(list, "Kira");
        row(list, "Omar");
        friends.findViewById(R.id.lyt_show).performClick();
        ((EditText) friends.findViewById(R.id.edt_input)).setText(other);
        AppHost.settle(2000);
        RecyclerView found = friends.findViewById(R.id.rcv_my_friends_search);
        assertEquals(0, row(found, "Lena"));

        found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_container).performClick();
        assertChatWith(other);
    }

    // Job 76: the search's cancel button closes the search and shows my friend list again.
    @Test
    public void friendSearchCancelShowsFriendList() {
        String me = Users.login("Searcher");
        befriend(me, Users.create("Kira"));
        Activity friends = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyFriendsActivity.class));
        AppHost.settle(1000);
        friends.findViewById(R.id.lyt_show).performClick();
        friends.findViewById(R.id.img_cancel).performClick();
        AppHost.settle(300);
        assertEquals(View.GONE, friends.findViewById(R.id.lyt_input).getVisibility());
        assertEquals(View.VISIBLE, friends.findViewById(R.id.swipe_load_layout_my_friends).getVisibility());
    }

    /** A friendship as the app makes it: a request from the other user, accepted by me. */
    private static void befriend(String me, String other) {
        Users.http("/app/sendAddFriend?myTalkId=" + other + "&friendTalkId=" + me, "");
        Users.http("/app/disposeFriendRequest?state=3&myTalkId=" + me + "&requesterTalkId=" + other, "");
    }

    // Job 77: the ID a QR scan hands over is looked up; a stranger's card offers "add", which sends a friend request;
    // once we are friends the card offers "chat", which opens the chat; the invite button opens the invite screen,
    // which lists the users I brought in.
    @Test
    public void addFriendByScannedIdThenChat() {
        String other = Users.create("Mia");
        String me = Users.login("Adder");
        TextView button = scanned(other).findViewById(R.id.tv_add_friend_user_status);
        assertEquals(button.getContext().getString(R.string.add_friend_user_add), button.getText().toString());
        button.performClick();
        AppHost.settle(1000);
        assertTrue(friendRequests(other).contains("Adder"));

        Users.http("/app/disposeFriendRequest?state=3&myTalkId=" + other + "&requesterTalkId=" + me, "");
        Activity add = scanned(other);
        button = add.findViewById(R.id.tv_add_friend_user_status);
        assertEquals(button.getContext().getString(R.string.add_friend_user_chat), button.getText().toString());
        button.performClick();
        assertChatWith(other);

        Users.create("Newbie", "inviterTalkId", me);
        add.findViewById(R.id.ll_add_friend_invite).performClick();
        Intent invite = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InviteFriendsActivity.class.getName(), invite.getComponent().getClassName());
        Activity screen = AppHost.start(invite);
        AppHost.settle(1500);
        assertTrue(AppHost.describe(screen), AppHost.describe(screen).contains("Newbie"));
    }

    /** The add-friend screen as a QR scan of a talk ID opens it, with the user's card loaded. */
    private static Activity scanned(String talkId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddFriendActivity.class);
        intent.putExtra("bundle_talk_id", talkId);
        Activity add = AppHost.start(intent);
        AppHost.settle(1500);
        assertEquals(Users.user(talkId, talkId).getString("name"), ((TextView) add.findViewById(R.id.tv_add_friend_user_name)).getText().toString());
        return add;
    }

    /** The position of the list row whose data holds a name. */
    static int row(RecyclerView rows, String name) {
        java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (MyApp.getInstance().getGson().toJson(data.get(i)).contains("\"" + name + "\"")) return i;
        }
        throw new AssertionError("no row " + name);
    }

    private static void assertChatWith(String talkId) {
        AppHost.settle(500);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getExtras().toString(), chat.getExtras().toString().contains(talkId));
    }

    // Job 78: removing a fan from my fans tab; unfollowing from my follows tab, told as such.
    @Test
    public void fansRemoveFanAndUnfollow() {
        String me = Users.create("Star");
        String fan = Users.create("FanOne");
        String idol = Users.create("Idol");
        Users.http("/app/saveConcern?myTalkId=" + fan + "&targetTalkId=" + me, "");
        Users.http("/app/saveConcern?myTalkId=" + me + "&targetTalkId=" + idol, "");
        Users.loginAs(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansListActivity.class);
        intent.putExtra("type", FansListActivity.TYPE_FANS);
        Activity list = AppHost.start(intent);
        AppHost.settle(1500);
        RecyclerView rows = list.findViewById(R.id.rv_fans_list);
        rows.findViewHolderForAdapterPosition(row(rows, "FanOne")).itemView.findViewById(R.id.iv_delete_fans).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        AppHost.settle(1000);
        assertFalse(fans(me).contains("FanOne"));
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());

        list.findViewById(R.id.tv_follow).performClick();
        AppHost.settle(1500);
        rows.findViewHolderForAdapterPosition(row(rows, "Idol")).itemView.findViewById(R.id.iv_item_simple_user_act).performClick();
        AppHost.settle(1000);
        assertEquals(1, Users.user(idol, me).getIntValue("isConcern")); // 0 is "I follow"
        assertEquals(list.getString(R.string.share_un_focus), ShadowToast.getTextOfLatestToast());
    }

    /** The match screen of a match with this user, loaded. */
    private static Activity matchScreen(String other) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchSucceedActivity.class);
        intent.putExtra("bundle_talk_id", other);
        Activity match = AppHost.start(intent);
        AppHost.settle(1000);
        return match;
    }

    // Job 80: the match screen's back button, with the main screen not running, starts the main screen alone.
    @Test
    public void matchSucceedBackStartsMain() {
        while (ActivityUtils.currentActivity() != null) ActivityUtils.removeActivity(ActivityUtils.currentActivity());
        String other = Users.create("Nora");
        Users.login("Matcher");
        Activity match = matchScreen(other);
        match.findViewById(R.id.btn_match_succeed_back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(match).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(match).getNextStartedActivity());
        assertTrue(match.isFinishing());
    }

    // Job 80: the match screen's chat button opens the chat with the matched user.
    @Test
    public void matchSucceedOpensChat() {
        String other = Users.create("Nora");
        Users.login("Matcher");
        Activity match = matchScreen(other);
        match.findViewById(R.id.btn_match_succeed_chat).performClick();
        assertChatWith(other);
    }
}
