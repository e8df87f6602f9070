package com.melnetro.zenvevel.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.MessageEntity;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.rong.CustomEmotionMessage;
import com.melnetro.zenvevel.rong.CustomMessage;
import com.melnetro.zenvevel.rong.RongIMCustomMessage;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.chat.audio.AudioCallActivity;
import com.melnetro.zenvevel.ui.chat.audio1.Audio1CallActivity;
import com.melnetro.zenvevel.ui.chat.rongim.RongIMConversationChatFragment;
import com.melnetro.zenvevel.ui.chat.system.SystemMessageActivity;
import com.melnetro.zenvevel.ui.chat.video.video3.VideoCallActivity3;
import com.melnetro.zenvevel.ui.chat.video.video5.VideoCallActivity5;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.ui.vip.MyVipActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.widget.dialog.BuyTranslationDialog;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.agora.rtc2.RtcEngine;
import io.rong.imlib.RongServer;
import io.rong.imlib.model.Conversation;
import io.rong.message.CommandMessage;
import io.rong.message.TextMessage;

/** Jobs 43-69, 119, 120: one-to-one chat, calls, the Messages tab, server notices and notifications. */
@RunWith(AppTestRunner.class)
public class ChatJobsTest {

    @Before
    public void freshDevice() {
        // the call screens pulse without end: frames come 16 ms apart instead of at once
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        // a new app process: no screens left over from the tests before (the app keeps them in a static stack)
        while (ActivityUtils.currentActivity() != null) ActivityUtils.removeActivity(ActivityUtils.currentActivity());
    }

    private static Activity openChat(String peer, String name) {
        return openChat(peer, name, "en");
    }

    static Activity openChat(String peer, String name, String language) {
        Intent intent = ChatActivity.getIntent(RuntimeEnvironment.getApplication(), peer, name, 1, "", language, "US", "",
                0, 1, Conversation.ConversationType.PRIVATE, false, 8);
        Activity chat = AppHost.start(intent);
        AppHost.settle(1500);
        return chat;
    }

    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_layout_chat_input_text)).setText(text);
        chat.findViewById(R.id.iv_layout_chat_input_send).performClick();
        AppHost.settle(1500);
    }

    private static String describeAfterLogin(String user, String peer, String name) {
        Users.loginAs(user);
        return AppHost.describe(openChat(peer, name));
    }

    // Job 44 (rules): a host's chat costs Text_chat_price per message; without diamonds the message fails with a
    // recharge tip. With paid chat on (chatPayment 2) a regular user gets 5 free messages, then pays.
    @Test
    public void paidMessagesAndFreeCount() {
        String host = Users.create("Hostess", "userType", 2, "orderPrice", 10);
        String carl = Users.create("Carl");
        String me = Users.loginAs(Users.create("Payer", "chatPayment", 2));
        Activity chat = openChat(host, "Hostess");
        send(chat, "first");
        assertTrue(AppHost.describe(chat).contains(chat.getString(R.string.lack_money)));
        Users.credit(me, 25);
        send(chat, "second");
        assertEquals(22, Users.balance(me));

        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.settle(1500);
        Activity carlChat = openChat(carl, "Carl");
        for (int i = 1; i <= 6; i++) send(carlChat, "msg" + i);
        assertEquals(19, Users.balance(me));
        // Carl's free reply binds the rows anew: only the paid sixth shows its cost
        RongServer.publish(carl, me, TextMessage.obtain("thanks"));
        AppHost.settle(1000);
        String cost = chat.getString(R.string.cur_world_chat_you_cost) + "：3";
        assertEquals(1, AppHost.describe(carlChat).split(cost, -1).length - 1);

        String hostSees = describeAfterLogin(host, me, "Payer");
        assertTrue(hostSees.contains("second"));
        assertFalse(hostSees.contains("first"));
    }

    // Jobs 43, 44, 62: A opens a chat with B and sends a text; B finds it in the Messages tab (unread 1) and opens it;
    // swiping it away deletes the conversation, which stays gone
    @Test
    public void textReachesPeersConversationListAndChat() {
        String bob = Users.create("Bob");
        String alice = Users.loginAs(Users.create("Alice"));
        send(openChat(bob, "Bob"), "hello bob");

        Users.loginAs(bob);
        Activity main = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.settle(1500);
        main.findViewById(R.id.chat_layout).performClick();
        AppHost.settle(1000);
        RecyclerView list = main.findViewById(R.id.rcv_msg);
        View row = list.getLayoutManager().findViewByPosition(RongIMConversationChatFragment.sAdapterMsg.getHeaderLayoutCount());
        assertEquals("hello bob", ((TextView) row.findViewById(R.id.tv_item_chat_conversation_desc)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_item_chat_conversation_unread)).getText().toString());

        row.findViewById(R.id.cyt_container).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(alice, next.getStringExtra("identify"));
        Activity chat = AppHost.start(next);
        AppHost.settle(1500);
        assertTrue(AppHost.describe(chat).contains("hello bob"));

        chat.finish();
        main = messagesTab();
        list = main.findViewById(R.id.rcv_msg);
        list.getLayoutManager().findViewByPosition(RongIMConversationChatFragment.sAdapterMsg.getHeaderLayoutCount())
                .findViewById(R.id.txt_delete).performClick();
        assertEquals(0, RongIMConversationChatFragment.sAdapterMsg.getData().size());
        messagesTab();
        assertEquals(0, RongIMConversationChatFragment.sAdapterMsg.getData().size());
    }

    // Jobs 53, 63, 64, 65, 67: A asks B for friendship in chat, visits and likes B; B's Messages tab shows the system
    // message entry (one of two messages is deleted there), the request (agreed there), the visitor (deleted there) and
    // the like (locked without VIP)
    @Test
    public void messagesTabNoticesAndFriendRequest() {
        String bob = Users.create("Bob");
        String alice = Users.loginAs(Users.create("Alice"));
        openChat(bob, "Bob").findViewById(R.id.btn_add_friend).performClick();
        AppHost.settle(1000);
        Users.http("/app/saveVisitant?myTalkId=" + alice + "&visitedTalkId=" + bob, "");
        Users.http("/app/saveMatchStatus?myTalkId=" + alice + "&otherTalkId=" + bob + "&status=1", "");
        Users.http("/test/systemMessage?talkId=" + bob + "&title=Welcome&info=glad%20you%20are%20here", null);
        Users.http("/test/systemMessage?talkId=" + bob + "&title=Tip&info=say%20hi%20first", null);

        Users.loginAs(bob);
        Activity main = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.settle(1500);
        main.findViewById(R.id.chat_layout).performClick();
        AppHost.settle(1500);
        ViewGroup lists = main.findViewById(R.id.lyt_msg);
        View request = ((RecyclerView) lists.getChildAt(0)).getLayoutManager().findViewByPosition(0);
        request.findViewById(R.id.tv_item_chat_conversation_time).performClick();
        View visitor = ((RecyclerView) lists.getChildAt(1)).getLayoutManager().findViewByPosition(0);
        visitor.findViewById(R.id.img_delete).performClick();
        View like = ((RecyclerView) lists.getChildAt(2)).getLayoutManager().findViewByPosition(0);
        like.findViewById(R.id.view_container).performClick();
        AppHost.settle(1500);
        assertEquals(MyVipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Users.http("/app/queryFriendList?talkId=" + bob + "&page=1&pageSize=20", "").contains(alice));
        assertFalse(Users.http("/app/queryVisitantList?talkId=" + bob + "&page=1&pageSize=10", "").contains(alice));

        main.findViewById(R.id.fl_system_notice).performClick();
        Intent system = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemMessageActivity.class.getName(), system.getComponent().getClassName());
        Activity messages = AppHost.start(system);
        AppHost.settle(1500);
        assertTrue(AppHost.describe(messages).contains("glad you are here"));
        RecyclerView rows = messages.findViewById(R.id.recycler_view);
        rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.img_delete).performClick();
        AppHost.settle(1500);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertFalse(AppHost.describe(messages).contains("say hi first"));
        String left = Users.http("/app/getLastSystemMessage?talkId=" + bob, "");
        assertTrue(left.contains("glad you are here") && !left.contains("say hi first"));
    }

    // Job 43: the chat's top bar shows the peer's sex (here a man's icon)
    @Test
    public void chatTopBarShowsPeersSex() {
        String bob = Users.create("Bob", "sex", 1);
        Users.loginAs(Users.create("Alice"));
        Activity chat = openChat(bob, "Bob");
        assertEquals(R.mipmap.man, shadowOf(((ImageView) chat.findViewById(R.id.iv_sex)).getDrawable()).getCreatedFromResId());
    }

    // Jobs 43, 53: a chat with someone who is no friend shows the add-friend bar (add, block), no agree bar; A asks B
    // from it; B's chat shows the agree bar when the request's notice (15) comes, B agrees there: B's bars go away, and
    // a chat between friends shows none
    @Test
    public void friendBarInChat() {
        String bob = Users.create("Bob");
        String alice = Users.loginAs(Users.create("Alice"));
        Activity chat = openChat(bob, "Bob");
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_top_add_black_frend_container).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.ll_add_friend_request).getVisibility());
        chat.findViewById(R.id.btn_add_friend).performClick();
        AppHost.settle(1000);

        Users.loginAs(bob);
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.settle(1500);
        Activity bobChat = openChat(alice, "Alice");
        notice(bob, new JSONObject().fluentPut("type", 1).fluentPut("infoType", 15)
                .fluentPut("informContent", "{\"talkId\":\"" + alice + "\"}").toJSONString());
        assertEquals(View.VISIBLE, bobChat.findViewById(R.id.ll_add_friend_request).getVisibility());
        bobChat.findViewById(R.id.btn_agree_requst_add_friend).performClick();
        AppHost.settle(1000);
        assertEquals(View.GONE, bobChat.findViewById(R.id.ll_add_friend_request).getVisibility());
        assertEquals(View.GONE, bobChat.findViewById(R.id.ll_top_add_black_frend_container).getVisibility());
        assertTrue(Users.http("/app/queryFriendList?talkId=" + bob + "&page=1&pageSize=20", "").contains(alice));

        Users.loginAs(alice);
        assertEquals(View.GONE, openChat(bob, "Bob").findViewById(R.id.ll_top_add_black_frend_container).getVisibility());
    }

    private static void clickRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        View row = list.getLayoutManager().findViewByPosition(position);
        (row instanceof ViewGroup ? ((ViewGroup) row).getChildAt(0) : row).performClick();
        AppHost.settle(300);
    }

    /** Opens the chat's "more" menu and picks its blacklist row (blocking asks for a confirmation). */
    private static void toggleBlacklist(Activity chat) {
        chat.findViewById(R.id.iv_chat_top_more).performClick();
        Activity options = AppHost.start(shadowOf(chat).getNextStartedActivityForResult().intent);
        AppHost.settle(1000);
        // rows sit at even positions, a divider after each
        clickRow(options, R.id.rcv, 2);
        Dialog confirm = ShadowDialog.getLatestDialog();
        if (confirm != null && confirm.isShowing()) confirm.findViewById(R.id.txt_confirm).performClick();
        AppHost.settle(1500);
    }

    // Job 54 and the blacklist both ways: A blocks B from the chat menu; B's message is refused and B's chat shows the
    // blocked notice; A unblocks from the same menu and the IM service lets B through again
    @Test
    public void blacklistFromChatMenu() {
        String bob = Users.create("Bob");
        String alice = Users.loginAs(Users.create("Alice"));
        toggleBlacklist(openChat(bob, "Bob"));
        assertEquals(List.of(bob), RongServer.getBlacklist(alice));

        Users.loginAs(bob);
        Activity bobChat = openChat(alice, "Alice");
        send(bobChat, "are you there");
        assertTrue(AppHost.describe(bobChat).contains(bobChat.getString(R.string.chat_blocked_by_other)));

        Users.loginAs(alice);
        Activity aliceChat = openChat(bob, "Bob");
        assertFalse(AppHost.describe(aliceChat).contains("are you there"));
        toggleBlacklist(aliceChat);
        assertTrue(RongServer.getBlacklist(alice).isEmpty());
    }

    /**
     * The message row of the chat list that shows this text (the view its long-press is bound to); the list is
     * scrolled back to it as a person would, row by row from the newest.
     */
    private static View messageView(Activity chat, String text) {
        RecyclerView list = chat.findViewById(R.id.list);
        for (int at = list.getAdapter().getItemCount() - 1; at >= -1; at--) {
            List<View> all = new ArrayList<>();
            collect(list, all);
            for (View v : all) {
                Object entity = v.getTag(R.id.tag_chat_message_entity);
                if (entity != null && ((MessageEntity) entity).mMessage.getContent() instanceof TextMessage
                        && text.equals(((TextMessage) ((MessageEntity) entity).mMessage.getContent()).getContent())) return v;
            }
            if (at >= 0) {
                list.scrollToPosition(at);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            }
        }
        throw new AssertionError("no message " + text);
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    // Job 50: A long-presses a sent text and recalls it; both A's and B's chats show the recall notice instead
    @Test
    public void recallSentMessage() {
        String bob = Users.create("Bob");
        String alice = Users.loginAs(Users.create("Alice"));
        Activity chat = openChat(bob, "Bob");
        send(chat, "oops wrong chat");
        messageView(chat, "oops wrong chat").performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_popup_chat_msg_revoke).performClick();
        AppHost.settle(1000);
        assertTrue(AppHost.describe(chat).contains(chat.getString(R.string.chat_revoke)));

        String bobSees = describeAfterLogin(bob, alice, "Alice");
        assertFalse(bobSees.contains("oops wrong chat"));
        assertTrue(bobSees.contains(chat.getString(R.string.chat_revoke_other, "Alice")));
    }

    /** Long-presses a message's view and picks an action of its popup. */
    private static void act(View message, int action) {
        message.performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(action).performClick();
        AppHost.settle(1500);
    }

    // Job 50 after a resend: a paid text and a sticker that failed for want of diamonds are resent once A has them (the
    // text from its error icon in the same chat, the sticker from its popup), then recalled; both chats show the recall
    // notices instead
    @Test
    public void recallResentPaidText() {
        String host = Users.create("Hostess", "userType", 2, "orderPrice", 10);
        String me = Users.loginAs(Users.create("Payer"));
        Users.http("/app/insertEmoji?url=" + System.getProperty("zenvevel.backend") + "/files/cat.gif&type=1&sort=1&talkId="
                + me + "&width=120&height=120", "");
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.settle(1500);
        Activity chat = openChat(host, "Hostess");
        send(chat, "pay you later");
        ChatMediaJobsTest.sendSticker(chat);
        Users.credit(me, 25);
        View row = messageView(chat, "pay you later");
        while (row.findViewById(R.id.iv_item_chat_message_error) == null) row = (View) row.getParent();
        row.findViewById(R.id.iv_item_chat_message_error).performClick();
        AppHost.settle(1500);
        assertEquals(22, Users.balance(me));
        act(sticker(chat), R.id.tv_popup_chat_msg_resend);
        assertEquals(19, Users.balance(me));
        act(messageView(chat, "pay you later"), R.id.tv_popup_chat_msg_revoke);
        act(sticker(chat), R.id.tv_popup_chat_msg_revoke);
        assertEquals(3, AppHost.describe(chat).split(chat.getString(R.string.chat_revoke)).length);

        String hostSees = describeAfterLogin(host, me, "Payer");
        assertFalse(hostSees.contains("pay you later"));
        assertEquals(3, hostSees.split(chat.getString(R.string.chat_revoke_other, "Payer")).length);
    }

    private static View sticker(Activity chat) {
        return ChatMediaJobsTest.messageViews(chat, CustomEmotionMessage.class, R.id.iv_item_chat_message_image).get(0);
    }

    // Job 44 (sensitive words): words of getChatWords are masked in what A sends; a text with a word of
    // getSensitiveWords is delivered with a safety notice on the receiving side
    @Test
    public void chatWordsMaskedAndSensitiveWordsFlagged() {
        String bob = Users.create("Bob");
        String alice = Users.loginAs(Users.create("Alice"));
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.settle(1500);
        Activity chat = openChat(bob, "Bob");
        send(chat, "add my wechat please");
        send(chat, "this is no scam");
        String notice = chat.getString(R.string.chat_notify);

        String bobSees = describeAfterLogin(bob, alice, "Alice");
        assertTrue(bobSees.contains("add my ****** please"));
        assertFalse(bobSees.contains("wechat"));
        assertTrue(bobSees.contains("this is no scam"));
        assertTrue(bobSees.contains(notice));
    }

    // Job 48: a text to a French speaker goes out with its translation, which B sees; with paid translation on
    // (translantSwitch 2), no bag and no free uses left, C's text goes out untranslated and the buy dialog opens
    @Test
    public void translationAndQuota() {
        String bob = Users.create("Bob", "language", "fr", "country", "FR");
        String alice = Users.loginAs(Users.create("Alice"));
        send(openChat(bob, "Bob", "fr"), "good morning");
        assertTrue(describeAfterLogin(bob, alice, "Alice").contains("[fr] good morning"));

        String carol = Users.loginAs(Users.create("Carol", "translantSwitch", 2));
        AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.settle(1500);
        send(openChat(bob, "Bob", "fr"), "good night");
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyTranslationDialog);
        String fromCarol = describeAfterLogin(bob, carol, "Carol");
        assertTrue(fromCarol.contains("good night"));
        assertFalse(fromCarol.contains("[fr] good night"));
    }

    private static void grantCallPermissions() {
        // a locked phone: the call screens ask the keyguard to go away
        ShadowKeyguardManager keyguard = shadowOf((KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE));
        keyguard.setKeyguardLocked(true);
        keyguard.setIsKeyguardSecure(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.CAMERA", "android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH_CONNECT");
    }

    /** Picks a row of the chat's call-type menu (0 video, 1 audio) and hands the choice back to the chat. */
    private static void pickCallType(Activity chat, int row) {
        chat.findViewById(R.id.iv_layout_chat_input_video).performClick();
        AppHost.settle(1000);
        Intent pick = shadowOf(chat).getNextStartedActivity();
        Activity types = AppHost.start(pick);
        AppHost.settle(300);
        ((RecyclerView) types.findViewById(R.id.rcv)).getLayoutManager().findViewByPosition(row).performClick();
        shadowOf(chat).receiveResult(pick, shadowOf(types).getResultCode(), null);
        AppHost.settle(1500);
    }

    // Jobs 56, 59: A video-calls a host from the chat: a paid order and the call screen; the dial reaches the host when
    // it connects and rings there; the host rejects, the order is refused and the host's chat says the call was declined
    @Test
    public void videoCallToHostRejected() {
        grantCallPermissions();
        String host = Users.create("Hostess", "userType", 2, "orderPrice", 10);
        String me = Users.loginAs(Users.create("Caller"));
        Users.credit(me, 50);
        Activity chat = openChat(host, "Hostess");
        pickCallType(chat, 0);
        Intent call = shadowOf(chat).getNextStartedActivity();
        assertEquals(VideoCallActivity3.class.getName(), call.getComponent().getClassName());
        String orderNo = call.getStringExtra("orderNum");
        // the caller's screen dials; it belongs to the caller's device, so it goes away before the host's turn
        ActivityController<?> caller = Robolectric.buildActivity(VideoCallActivity3.class, call).setup();
        AppHost.settle(1000);
        caller.pause().stop().destroy();

        Users.loginAs(host);
        AppHost.settle(1000);
        Intent ring = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoCallActivity3.class.getName(), ring.getComponent().getClassName());
        Activity callee = AppHost.start(ring);
        AppHost.settle(500);
        callee.findViewById(R.id.iv_video_call_reject).performClick();
        AppHost.settle(1500);
        JSONObject order = Users.list("videoOrders", me).getJSONObject(0);
        assertEquals(orderNo, order.getString("orderNo"));
        assertEquals(2, order.getIntValue("status"));
        assertTrue(callee.isFinishing());
        assertTrue(AppHost.describe(openChat(me, "Caller")).contains(callee.getString(R.string.chat_video_reject)));
    }

    // Jobs 46 (gate), 58, 59 (accept, busy, reject): video (like image and camera) stays locked until the regular peer has
    // sent 3 messages; then A calls B for free (no order); B's phone rings when it connects, B accepts; C's call meanwhile
    // finds B busy; B hangs up after 20 s, then calls A back by voice and A rejects. B's chats say: with A the video
    // call's duration and no cost, then that A declined; with C busy
    @Test
    public void videoLockedUntilPeerWritesThenFreeCallAccepted() throws InterruptedException {
        grantCallPermissions();
        String bob = Users.create("Bob");
        String alice = Users.loginAs(Users.create("Alice"));
        Activity chat = openChat(bob, "Bob");
        chat.findViewById(R.id.iv_layout_chat_input_video).performClick();
        AppHost.settle(1000);
        assertNull(shadowOf(chat).getNextStartedActivity());
        assertTrue(AppHost.describe(chat).contains(chat.getString(R.string.receive_other_msg_can_lock_cur_fun, 3)));

        Users.loginAs(bob);
        // A's phone (played here) writes too, which opens B's calls to A
        for (String text : new String[]{"hi", "hello", "hey"}) RongServer.publish(alice, bob, TextMessage.obtain(text));
        Activity bobChat = openChat(alice, "Alice");
        for (String text : new String[]{"one", "two", "three"}) send(bobChat, text);

        Users.loginAs(alice);
        chat = openChat(bob, "Bob");
        pickCallType(chat, 0);
        Intent call = shadowOf(chat).getNextStartedActivity();
        assertEquals(VideoCallActivity5.class.getName(), call.getComponent().getClassName());
        ActivityController<?> caller = Robolectric.buildActivity(VideoCallActivity5.class, call).setup();
        AppHost.settle(1000);
        caller.pause().stop().destroy();

        Users.loginAs(bob);
        AppHost.settle(1000);
        Intent ring = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoCallActivity5.class.getName(), ring.getComponent().getClassName());
        Activity callee = AppHost.start(ring);
        AppHost.settle(1000);
        callee.findViewById(R.id.iv_video_call_accept).performClick();
        // C's phone (played here) dials B; the call lasts 20 s
        String carol = Users.create("Carol");
        RongServer.publish(carol, bob, CommandMessage.obtain("CALL_DIALING", "{\"talkId\":\"" + carol + "\",\"name\":\"Carol\"}"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(View.GONE, callee.findViewById(R.id.cl_video_call_before_accepted).getVisibility());
        // the call screen takes taps half a second or more apart on the wall clock (ClickUtil)
        Thread.sleep(600);
        callee.findViewById(R.id.iv_video_call_hangup).performClick();
        AppHost.settle(1500);
        assertTrue(callee.isFinishing());

        // B calls A back by voice; A's phone (played here) rejects
        chat = openChat(alice, "Alice");
        pickCallType(chat, 1);
        Intent voice = shadowOf(chat).getNextStartedActivity();
        assertEquals(Audio1CallActivity.class.getName(), voice.getComponent().getClassName());
        AppHost.start(voice);
        AppHost.settle(500);
        RongServer.publish(alice, bob, CommandMessage.obtain("CALL_REJECT", "{\"audioCall\":true}"));
        AppHost.settle(3000);
        String withAlice = AppHost.describe(openChat(alice, "Alice"));
        assertTrue(withAlice, withAlice.contains(chat.getString(R.string.chat_video_hangup, "00:20")));
        assertTrue(withAlice, withAlice.contains(chat.getString(R.string.chat_video_reject_opposite)));
        assertFalse(withAlice.contains(chat.getString(R.string.cur_chat_your_cast)));
        assertTrue(AppHost.describe(openChat(carol, "Carol")).contains(chat.getString(R.string.chat_video_busy)));
    }

    /** Opens the gift panel from the chat and sends the gift priced 30 (a blue-diamond gift); returns the panel. */
    private static Activity sendGift(Activity chat) {
        chat.findViewById(R.id.iv_layout_chat_input_gift).performClick();
        AppHost.settle(1000);
        Intent open = shadowOf(chat).getNextStartedActivity();
        Activity panel = AppHost.start(open);
        AppHost.settle(1500);
        RecyclerView gifts = panel.findViewById(R.id.rcv);
        for (int i = 0; i < gifts.getAdapter().getItemCount(); i++) {
            View item = gifts.getLayoutManager().findViewByPosition(i);
            if (item != null && "30".equals(((TextView) item.findViewById(R.id.txt_drill_count)).getText().toString())) {
                item.performClick();
                gifts.getLayoutManager().findViewByPosition(i).findViewById(R.id.tv_send_gift).performClick();
                break;
            }
        }
        AppHost.settle(1500);
        if (panel.isFinishing()) shadowOf(chat).receiveResult(open, shadowOf(panel).getResultCode(), shadowOf(panel).getResultIntent());
        AppHost.settle(1500);
        return panel;
    }

    // Job 52: a gift costs its price in diamonds; short of them the recharge dialog opens; otherwise sendGiftBlue and
    // a GIFT message that B's app validates with checkGift and shows
    @Test
    public void giftInChat() {
        String bob = Users.create("Bob");
        String alice = Users.loginAs(Users.create("Alice"));
        Activity chat = openChat(bob, "Bob");
        Activity panel = sendGift(chat);
        assertEquals(RechargeDialogActivity.class.getName(), shadowOf(panel).getNextStartedActivity().getComponent().getClassName());

        Users.credit(alice, 50);
        sendGift(chat);
        assertEquals(20, Users.balance(alice));
        assertTrue(AppHost.describe(chat).contains("X 1"));
        assertTrue(describeAfterLogin(bob, alice, "Alice").contains("1 X"));
    }

    // Job 44: the RECHARGE_CHAT notice (paid chat is on) that comes over IM opens the chat with its tip
    @Test
    public void rechargeChatNoticeShown() {
        String bob = Users.create("Bob");
        String alice = Users.loginAs(Users.create("Alice"));
        RongServer.publish(bob, alice, RongIMCustomMessage.obtainRechargeChatTipsMessage());
        Activity chat = openChat(bob, "Bob");
        assertTrue(AppHost.describe(chat).contains(chat.getString(R.string.has_into_recharge_chat_mode_tips,
                ApolloConfig.emotionPouringEveryMsgBlueDia)));
    }

    /** A server notice as the backend sends it over IM (a CustomMessage from the system account). */
    private static void notice(String to, String json) {
        JSONObject body = new JSONObject();
        body.put("content", json);
        RongServer.publish("10000", to, new CustomMessage(body.toJSONString().getBytes(StandardCharsets.UTF_8)));
        AppHost.settle(1000);
    }

    // Jobs 120, 119: server notices over IM: a VIP grant (16) updates the user, an unknown kind pops up its text; a
    // type-3 notice becomes a system notification whose tap opens the page its linkUrl names (11: wallet)
    @Test
    public void serverNoticesAndNotificationTap() throws Exception {
        String me = Users.loginAs(Users.create("Alice"));
        Activity main = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.settle(1500);

        notice(me, "{\"type\":1,\"infoType\":16}");
        assertEquals(1, MyApp.getInstance().getUserInfo().getVip());
        notice(me, "{\"type\":1,\"infoType\":999,\"content\":\"Maintenance at noon\"}");
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Maintenance at noon", ((TextView) pop.getContentView()).getText().toString());

        notice(me, "{\"type\":3,\"id\":7,\"title\":\"Your wallet\",\"content\":\"Bonus added\",\"linkUrl\":\"11\",\"pushType\":2}");
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Your wallet", n.extras.getString(Notification.EXTRA_TITLE));
        n.contentIntent.send();
        AppHost.settle(500);
        assertEquals(MineWalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // Job 119 with Main not running: the tap goes to the manifest's receiver (no state of a running process needed),
    // which keeps the link and starts the app; the main screen then opens the page the link names (11: wallet)
    @Test
    public void notificationTapWithMainNotRunning() throws Exception {
        String me = Users.loginAs(Users.create("Alice"));
        com.melnetro.zenvevel.app.Config.setFeatureVersion(100); // the feature tour was seen
        notice(me, "{\"type\":3,\"id\":8,\"title\":\"Your wallet\",\"content\":\"Bonus added\",\"linkUrl\":\"11\",\"pushType\":2}");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).getAllNotifications().get(0).contentIntent.send();
        AppHost.settle(500);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.melnetro.zenvevel.ui.SplashActivity.class.getName(), start.getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MineWalletActivity.class, AppHost.follow(AppHost.start(start)).getClass());
    }

    // Job 55: a text that comes while the app is in the background raises a notification with the sender and the
    // text; its tap opens that chat
    @Test
    public void messageInBackgroundNotifies() throws Exception {
        String bob = Users.create("Bob");
        String alice = Users.loginAs(Users.create("Alice"));
        Intent open = ChatActivity.getIntent(RuntimeEnvironment.getApplication(), bob, "Bob", 1, "", "en", "US", "",
                0, 1, Conversation.ConversationType.PRIVATE, false, 8);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();
        AppHost.settle(1500);
        chat.pause().stop();

        // B's phone sends while A's app is in the background
        RongServer.publish(bob, alice, TextMessage.obtain("are you awake"));
        AppHost.settle(1000);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Bob", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("are you awake", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        n.contentIntent.send();
        AppHost.settle(500);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(bob, next.getStringExtra("identify"));
    }

    // Job 69: B likes A's moment; A's Messages tab counts it on the moment notifications entry, which opens the
    // notification screen with B's like; "clear" empties the history on the backend
    @Test
    public void momentNotifications() {
        String alice = Users.create("Alice");
        String bob = Users.create("Bob");
        String moment = Users.http("/app/publishMoment", "{\"talkId\":\"" + alice + "\",\"content\":\"sunset\"}");
        Users.http("/app/addCircleLikeNum?dynamicId=" + JSON.parseObject(moment).getString("data") + "&talkId=" + bob, "");

        Users.loginAs(alice);
        Activity main = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.settle(1500);
        main.findViewById(R.id.chat_layout).performClick();
        AppHost.settle(1500);
        RecyclerView list = main.findViewById(R.id.rcv_msg);
        // the header holds the system messages entry, then the moment notifications entry
        View entry = ((ViewGroup) list.getLayoutManager().findViewByPosition(0)).getChildAt(1);
        assertEquals("1", ((TextView) entry.findViewById(R.id.tv_item_chat_conversation_unread)).getText().toString());
        entry.findViewById(R.id.fl_system_notice).performClick();
        Activity notices = AppHost.start(shadowOf(main).getNextStartedActivity());
        AppHost.settle(1500);
        assertTrue(AppHost.describe(notices).contains("Bob"));
        notices.findViewById(R.id.tv_toolbar_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        AppHost.settle(1000);
        assertFalse(Users.http("/app/queryCircleMessageList?talkId=" + alice + "&type=10&page=1&pageSize=20", "").contains(bob));
    }

    private static Activity messagesTab() {
        Activity main = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.settle(1500);
        main.findViewById(R.id.chat_layout).performClick();
        AppHost.settle(1500);
        return main;
    }

    // Jobs 68, 118: A buys a chat exposure with diamonds from the Messages tab (today's 3 rewarded videos are offered
    // too; the ad stand-in has no fill); B's Messages tab shows A in the exposure strip, whose tap opens A's profile
    // marked as coming from the exposure
    @Test
    public void chatExposure() {
        String alice = Users.loginAs(Users.create("Alice"));
        Users.credit(alice, 100);
        Activity main = messagesTab();
        main.findViewById(R.id.img_exposure).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        Activity buy = AppHost.start(open);
        AppHost.settle(1500);
        TextView video = buy.findViewById(R.id.tv_chat_exposure_see_video);
        assertTrue(video.getText().toString().endsWith("(3/3)"));
        video.performClick();
        AppHost.settle(500);
        assertEquals(buy.getString(R.string.no_net), ShadowToast.getTextOfLatestToast());
        buy.findViewById(R.id.tv_chat_exposure_buy).performClick();
        AppHost.settle(1500);
        assertTrue(buy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(buy).getResultCode());
        assertTrue(Users.balance(alice) < 100);

        Users.loginAs(Users.create("Bob"));
        main = messagesTab();
        RecyclerView strip = main.findViewById(R.id.rcv_exposure);
        strip.getLayoutManager().findViewByPosition(0).findViewById(R.id.img).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertTrue(profile.getBooleanExtra("CHAT_EXPOSURE", false));
        assertTrue(profile.getStringExtra("bundle_key_user_info").contains(alice));
    }

    // Job 57: a voice call to a host needs ApolloConfig.voicePrice diamonds; short of them the recharge dialog opens,
    // with them an audio order is made and the audio call screen dials; the host answers and A hangs up: the app sends
    // the talk time its timer counted, in whole seconds (none under one second: the host then takes its own record),
    // and the order is billed a started minute at voicePrice, not the host's 10
    @Test
    public void voiceCallToHostNeedsDiamonds() {
        grantCallPermissions();
        String host = Users.create("Hostess", "userType", 2, "orderPrice", 10);
        String me = Users.loginAs(Users.create("Caller"));
        Activity chat = openChat(host, "Hostess");
        pickCallType(chat, 1);
        assertEquals(RechargeDialogActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

        Users.credit(me, 100);
        chat = openChat(host, "Hostess");
        pickCallType(chat, 1);
        Intent call = shadowOf(chat).getNextStartedActivity();
        assertEquals(AudioCallActivity.class.getName(), call.getComponent().getClassName());
        JSONObject order = Users.list("videoOrders", me).getJSONObject(0);
        assertEquals(call.getStringExtra("orderNum"), order.getString("orderNo"));
        assertEquals(3, order.getIntValue("orderType"));

        // the media engine is the process's own: one an earlier test's call screen left goes first. The host's phone
        // (played here) sends its token over IM and confirms the order as A joins
        RtcEngine.destroy();
        Activity audio = AppHost.start(call);
        AppHost.settle(1000);
        CallJobsTest.hostAnswers(host, me, call.getStringExtra("channelName"), order.getString("orderNo"));
        AppHost.settle(1000);
        audio.findViewById(R.id.iv_video_call_hangup).performClick();
        AppHost.settle(1500);
        order = Users.list("videoOrders", me).getJSONObject(0);
        assertEquals(3, order.getIntValue("status"));
        assertTrue(order.getLongValue("talkTime") > 0);
        assertEquals(100 - ApolloConfig.voicePrice, Users.balance(me));
    }

    // Job 52: short of diamonds for a gift A recharges from the gift panel, whose confirm screen then sends the gift
    @Test
    public void giftSentFromConfirmAfterRecharge() {
        String bob = Users.create("Bob");
        String alice = Users.loginAs(Users.create("Alice"));
        Activity panel = sendGift(openChat(bob, "Bob"));
        Intent recharge = shadowOf(panel).getNextStartedActivity();
        Users.credit(alice, 50);
        shadowOf(panel).receiveResult(recharge, Activity.RESULT_OK, new Intent());
        Activity confirm = AppHost.start(shadowOf(panel).getNextStartedActivity());
        AppHost.settle(1500);
        confirm.findViewById(R.id.txt_reward).performClick();
        AppHost.settle(1500);
        assertEquals(20, Users.balance(alice));
    }

    // Job 54: A turns on the blacklist switch of the chat settings while the IM service can't be reached: the block
    // isn't made, and the switch goes back off
    @Test
    public void blacklistSwitchOffWhenImUnreachable() {
        String bob = Users.create("Bob");
        Users.loginAs(Users.create("Alice"));
        Activity chat = openChat(bob, "Bob");
        com.melnetro.zenvevel.ui.chat.ChatSettingActivity.start(chat, "", bob, false, 1);
        Activity settings = AppHost.start(shadowOf(chat).getNextStartedActivityForResult().intent);
        AppHost.settle(1500);
        io.rong.imlib.RongIMClient.getInstance().logout();
        android.widget.CompoundButton blacklist = settings.findViewById(R.id.switch_btn_blacklist);
        blacklist.performClick();
        AppHost.settle(1500);
        assertFalse(blacklist.isChecked());
    }
}
