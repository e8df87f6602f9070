package com.melnetro.zenvevel.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimationHandler;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.data.AgoraToken;
import com.melnetro.zenvevel.eventbus.ScreenRecordSuccessEvent;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.im.call.VideoCallManager3;
import com.melnetro.zenvevel.rong.VideoCallUtil3;
import com.melnetro.zenvevel.service.ScreenRecorderService;
import com.melnetro.zenvevel.speech.base.OnSpeechRecognitionListener;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.chat.audio1.Audio1CallActivity;
import com.melnetro.zenvevel.ui.chat.reward.ChatRewardActivity3;
import com.melnetro.zenvevel.ui.chat.video.recommend.AnchorRecommendActivity;
import com.melnetro.zenvevel.ui.chat.video.recommend.util.AnchorRecomendUtil;
import com.melnetro.zenvevel.ui.chat.video.video3.VideoCallActivity3;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.widget.VideoChatInputView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowKeyguardManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import io.agora.rtc2.RtcEngine;
import io.rong.imlib.RongServer;
import io.rong.imlib.model.Conversation;
import io.rong.message.CommandMessage;

/** Jobs 56, 58, 60 and 61: a paid video call and acting during it, a free voice call, and the recommended host's pop-up call. */
@RunWith(AppTestRunner.class)
public class CallJobsTest {

    @Before
    @After
    public void freshDevice() {
        // the call screens pulse without end: frames come 16 ms apart instead of at once
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        // a new app process: no screens, call timer, media engine or pop-up timer left over from a test before or for one after
        // (the app keeps them in statics)
        while (ActivityUtils.currentActivity() != null) ActivityUtils.removeActivity(ActivityUtils.currentActivity());
        AnchorRecomendUtil.stopTimer();
        VideoCallManager3.getInstance().release();
        RtcEngine.destroy();
    }

    @Before
    public void lockedPhoneWithCallPermissions() {
        // a locked phone: the call screens ask the keyguard to go away
        ShadowKeyguardManager keyguard = shadowOf((KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE));
        keyguard.setKeyguardLocked(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.CAMERA", "android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH_CONNECT");
    }

    /** The next activity the app started of this type (others started meanwhile are passed over), or null. */
    private static Intent started(Class<?> type) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /**
     * A calls the host from their chat (video, a paid order) and the host answers; returns A's call screen once
     * connected. The host's phone is played here (its app can't hold a call beside A's in this process, the call
     * state being the process's own): it gets its token for the order's channel, sends CALL_ACCEPT over IM and, as
     * A joins, confirms the order (callVideoOrder), from which the call is billed.
     */
    private static Activity connectedCall(String host, String me) {
        Activity chat = AppHost.start(ChatActivity.getIntent(RuntimeEnvironment.getApplication(), host, "Hostess", 1, "", "fr", "FR", "",
                0, 1, Conversation.ConversationType.PRIVATE, false, 8));
        AppHost.settle(1500);
        chat.findViewById(R.id.iv_layout_chat_input_video).performClick();
        AppHost.settle(1000);
        Intent pick = shadowOf(chat).getNextStartedActivity();
        Activity types = AppHost.start(pick);
        AppHost.settle(300);
        ((RecyclerView) types.findViewById(R.id.rcv)).getLayoutManager().findViewByPosition(0).performClick();
        shadowOf(chat).receiveResult(pick, shadowOf(types).getResultCode(), null);
        AppHost.settle(1500);
        Intent dial = started(VideoCallActivity3.class);
        Activity call = AppHost.start(dial);
        AppHost.settle(1000);
        hostAnswers(host, me, dial.getStringExtra("channelName"), dial.getStringExtra("orderNum"));
        AppHost.settle(100);
        return call;
    }

    /** The host's phone answers a call: its token for the order's channel, CALL_ACCEPT over IM, the order confirmed. */
    static void hostAnswers(String host, String me, String channel, String orderNo) {
        AgoraToken token = JSON.parseObject(Users.http("/app/videoCallToken", "{\"channelName\":\"" + channel + "\",\"talkId\":\"" + host + "\"}"))
                .getJSONObject("data").getObject("accessToken", AgoraToken.class);
        RongServer.publish(host, me, CommandMessage.obtain("CALL_ACCEPT", VideoCallUtil3.createVideoAcceptData(channel, token)));
        Users.http("/app/callVideoOrder", "{\"orderNo\":\"" + orderNo + "\"}");
    }

    /** Opens the call's gift panel and taps send on the gift priced 30; returns the panel. */
    private static Activity sendGift(Activity call) {
        call.findViewById(R.id.iv_video_call_gift).performClick();
        Activity panel = AppHost.start(started(ChatRewardActivity3.class));
        AppHost.settle(1500);
        RecyclerView gifts = panel.findViewById(R.id.rcv);
        for (int i = 0; i < gifts.getAdapter().getItemCount(); i++) {
            View item = gifts.getLayoutManager().findViewByPosition(i);
            if ("30".equals(((TextView) item.findViewById(R.id.txt_drill_count)).getText().toString())) {
                item.performClick();
                item.findViewById(R.id.tv_send_gift).performClick();
            }
        }
        AppHost.settle(1500);
        return panel;
    }

    // Jobs 60, 56: during a paid video call to a French host A types a line, which the subtitles show translated; sends
    // a 30-diamond gift (sendGiftBlue) from the call's gift panel; after about two minutes more hangs up: the order ends
    // with its talk time in seconds and A pays its started minutes at the host's price
    @Test
    public void actDuringVideoCall() {
        String host = Users.create("Hostess", "userType", 2, "orderPrice", 10, "language", "fr", "country", "FR");
        String me = Users.loginAs(Users.create("Caller"));
        Users.credit(me, 100);
        Activity call = connectedCall(host, me);
        AppHost.settle(1000);
        assertEquals(View.GONE, call.findViewById(R.id.cl_video_call_before_accepted).getVisibility());

        call.findViewById(R.id.fl_video_call_input).performClick();
        AppHost.settle(300);
        VideoChatInputView input = call.findViewById(R.id.input_panel);
        input.getEditText().setText("nice to meet you");
        input.findViewById(R.id.iv_layout_chat_input_send).performClick();
        AppHost.settle(1000);
        assertTrue(AppHost.describe(call).contains("[fr] nice to meet you"));

        Activity panel = sendGift(call);
        shadowOf(call).receiveResult(panel.getIntent(), shadowOf(panel).getResultCode(), shadowOf(panel).getResultIntent());
        AppHost.settle(1000);
        assertEquals(70, Users.balance(me));

        // the call timer ticks on its own thread; settle lets it read the clock after the 110 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(110));
        AppHost.settle(1500);
        call.findViewById(R.id.iv_video_call_hangup).performClick();
        AppHost.settle(1500);
        JSONObject order = Users.list("videoOrders", me).getJSONObject(0);
        assertEquals(3, order.getIntValue("status"));
        long secs = order.getLongValue("talkTime");
        assertTrue("talk time in seconds: " + secs, secs > 110 && secs < 300);
        assertEquals(70 - (secs + 59) / 60 * 10, Users.balance(me));
        assertTrue(call.isFinishing());
    }

    // Job 60 (subtitles, report): with translation on, each line the speech recogniser hands on is shown translated in
    // the subtitles; the report icon takes a screenshot (MediaProjection, then the foreground service, whose capture
    // can't run here: the test hands on its result) and reports the host with it
    @Test
    public void subtitlesAndReportDuringVideoCall() {
        String host = Users.create("Hostess", "userType", 2, "orderPrice", 10, "language", "fr", "country", "FR");
        String me = Users.loginAs(Users.create("Caller"));
        Users.credit(me, 100);
        Activity call = connectedCall(host, me);
        AppHost.settle(500);
        call.findViewById(R.id.iv_video_call_trans).performClick();
        ((OnSpeechRecognitionListener) call).onRecognizeOutput(1, "see you soon", true);
        AppHost.settle(1000);
        assertTrue(AppHost.describe(call).contains("[fr] see you soon"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_EXTERNAL_STORAGE");
        call.findViewById(R.id.iv_video_call_report).performClick();
        AppHost.settle(500);
        ShadowActivity.IntentForResult capture = shadowOf(call).getNextStartedActivityForResult();
        assertEquals(1002, capture.requestCode);
        shadowOf(call).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        assertEquals(ScreenRecorderService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        File shot = new File(call.getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // what the service posts, handed to this call screen (call screens of earlier tests still listen on the bus)
        ((VideoCallActivity3) call).onScreenRecordSuccessEvent(new ScreenRecordSuccessEvent(shot.getPath()));
        AppHost.settle(2000);
        JSONObject report = Users.list("reports", me).getJSONObject(0);
        assertEquals(host, report.getString("impeachTalkId"));
        assertEquals(3, report.getIntValue("type"));
    }

    // Job 60 (low balance): with diamonds for 2 minutes the call warns at once (under 3 minutes left) and the warning
    // leads to the recharge dialog; a gift the balance can't cover opens the recharge dialog instead of being sent
    @Test
    public void lowBalanceDuringCall() {
        String host = Users.create("Hostess", "userType", 2, "orderPrice", 10);
        String me = Users.loginAs(Users.create("Caller"));
        Users.credit(me, 25);
        Activity call = connectedCall(host, me);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        warning.findViewById(R.id.txt_confirm).performClick();
        assertNotNull(started(RechargeDialogActivity.class));

        sendGift(call);
        assertNotNull(started(RechargeDialogActivity.class));
        assertEquals(25, Users.balance(me));
    }

    // Job 58: A voice-calls a regular user B whose details the app has not looked up yet (none cached): the call screen
    // dials B all the same; B's phone (played here) answers, and A hangs up
    @Test
    public void voiceCallToUserNotYetLookedUp() throws InterruptedException {
        String bob = Users.create("Bob");
        String alice = Users.loginAs(Users.create("Alice"));
        Activity call = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), Audio1CallActivity.class)
                .putExtra("talkId", bob).putExtra("caller", true));
        AppHost.settle(1000);
        assertTrue(AppHost.describe(call).contains(call.getString(R.string.video_call_calling_out)));

        RongServer.publish(bob, alice, CommandMessage.obtain("CALL_ACCEPT", "{\"audioCall\":true}"));
        AppHost.settle(1000);
        // the call screen takes taps half a second or more apart on the wall clock (ClickUtil)
        Thread.sleep(600);
        call.findViewById(R.id.iv_video_call_hangup).performClick();
        AppHost.settle(1500);
        assertTrue(call.isFinishing());
    }

    // Job 58: A cancels a voice call before B answers: the call screen closes and nothing of it runs on (the avatar
    // pulses while it rings)
    @Test
    public void voiceCallCancelledBeforeAnswer() {
        String bob = Users.create("Bob");
        Users.loginAs(Users.create("Alice"));
        Activity call = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), Audio1CallActivity.class)
                .putExtra("talkId", bob).putExtra("caller", true));
        AppHost.settle(1000);
        call.findViewById(R.id.iv_video_call_reject).performClick();
        AppHost.settle(1500);
        assertTrue(call.isDestroyed());
        assertEquals(0, AnimationHandler.getAnimationCount());
    }

    /** Lets the main screen sit past anchor_waiting_time; returns the pop-up call it opened, or null. */
    private static Intent popUpAfterWaiting() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(ApolloConfig.anchor_waiting_time + 1));
        AppHost.settle(2000);
        return started(AnchorRecommendActivity.class);
    }

    // Job 61: with the pop-up switch on, a regular user idle on the main screen gets a recommended host's call;
    // accepting it short of the host's price opens the recharge dialog; once recharged, an audio order with the host
    // is made and the call screen dials the host
    @Test
    public void recommendedHostPopUpCall() {
        Users.http("/test/switch?type=4&versionStatus=1", null);
        String host = Users.create("Hostess", "userType", 2, "orderPrice", 10);
        String me = Users.loginAs(Users.create("Viewer"));
        AppHost.start(MainActivity.class);
        Activity call = AppHost.start(popUpAfterWaiting());
        AppHost.settle(500);
        assertTrue(AppHost.describe(call).contains("Hostess"));
        call.findViewById(R.id.iv_video_call_accept).performClick();
        AppHost.settle(1000);
        ShadowActivity.IntentForResult recharge = shadowOf(call).getNextStartedActivityForResult();
        assertEquals(RechargeDialogActivity.class.getName(), recharge.intent.getComponent().getClassName());

        Users.credit(me, 100);
        shadowOf(call).receiveResult(recharge.intent, Activity.RESULT_OK, null);
        AppHost.settle(1500);
        JSONObject order = Users.list("videoOrders", me).getJSONObject(0);
        assertEquals(host, order.getString("anchorTalkId"));
        assertEquals(3, order.getIntValue("orderType"));
        Intent dial = started(VideoCallActivity3.class);
        assertEquals(host, dial.getStringExtra("talkId"));
        assertEquals(order.getString("orderNo"), dial.getStringExtra("orderNum"));
    }

    // Job 61 (gates): none for a host (userType 2); none while a pay screen is on top, but it comes once that closes;
    // then none again the same day
    @Test
    public void recommendedHostPopUpGates() {
        Users.http("/test/switch?type=4&versionStatus=1", null);
        Users.loginAs(Users.create("Hostess", "userType", 2, "orderPrice", 10));
        AppHost.start(MainActivity.class);
        assertNull(popUpAfterWaiting());

        Users.loginAs(Users.create("Viewer"));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.settle(1500);
        main.pause();
        ActivityController<RechargeDialogActivity> pay = Robolectric.buildActivity(RechargeDialogActivity.class).setup();
        assertNull(popUpAfterWaiting());
        // the dialog closes: the main screen beneath resumes
        pay.pause();
        main.resume();
        pay.stop().destroy();
        assertNotNull(popUpAfterWaiting());

        AppHost.start(MainActivity.class);
        assertNull(popUpAfterWaiting());
    }
}
