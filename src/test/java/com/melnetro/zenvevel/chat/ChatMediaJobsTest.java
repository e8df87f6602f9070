package com.melnetro.zenvevel.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.data.MessageEntity;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.rong.CustomEmotionMessage;
import com.melnetro.zenvevel.ui.CameraActivity;
import com.melnetro.zenvevel.ui.chat.ChatActivity;
import com.melnetro.zenvevel.ui.chat.option.emotionalPouring.EmptionPouringOptionActivity;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.mine.NewPersonalInfoActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.utils.ActivityUtils;
import com.melnetro.zenvevel.widget.dialog.BuyTranslationDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import io.rong.imlib.RongServer;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

/** Jobs 45, 46, 47, 49, 51, 66: voice messages, photos, stickers, voice to text, timed chat and the greetings list. */
@RunWith(AppTestRunner.class)
public class ChatMediaJobsTest {

    @Before
    public void freshDevice() {
        // the record button's animation: frames come 16 ms apart instead of at once
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        while (ActivityUtils.currentActivity() != null) ActivityUtils.removeActivity(ActivityUtils.currentActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.READ_PHONE_STATE", "android.permission.BLUETOOTH_CONNECT");
        // the microphone: 8 kHz of silence, delivered in real time
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                LockSupport.parkNanos(size * 125_000L);
                return size;
            }
        });
        // the device's AMR-NB encoder: a 32-byte 12.2 kbit/s frame for every 20 ms of sound
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AMR_NB, new ShadowMediaCodec.CodecConfig(320, 32, (in, out) -> {
            in.position(in.limit());
            out.put((byte) 0x3C).put(new byte[31]);
        }));
    }

    private static Activity openMain() {
        Activity main = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.settle(1500);
        return main;
    }

    /** The views of the chat list bound to a message of this type (the ones its taps and long-presses go to). */
    static List<View> messageViews(Activity chat, Class<?> type, int viewId) {
        List<View> all = new ArrayList<>();
        collect(chat.findViewById(R.id.list), all);
        all.removeIf(v -> v.getId() != viewId || !(v.getTag(R.id.tag_chat_message_entity) instanceof MessageEntity)
                || !type.isInstance(((MessageEntity) v.getTag(R.id.tag_chat_message_entity)).mMessage.getContent()));
        return all;
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Presses the record button, holds it for a while of real time and lets go. */
    private static void hold(View button, long millis) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        AppHost.settle(millis);
        button.dispatchTouchEvent(MotionEvent.obtain(0, millis, MotionEvent.ACTION_UP, 1, 1, 0));
        AppHost.settle(1000);
    }

    /** The visibility of a view of the first voice message's row. */
    private static int voiceRow(Activity chat, int viewId) {
        View row = messageViews(chat, VoiceMessage.class, R.id.ll_item_chat_message_voice_line).get(0);
        while (row.findViewById(viewId) == null) row = (View) row.getParent();
        return row.findViewById(viewId).getVisibility();
    }

    // Job 45: A holds the voice button: under a second it is refused as too short, over a second a voice message goes to
    // B; B's chat shows it unheard, B taps it to play it and it stays marked heard
    @Test
    public void voiceMessageRecordedAndHeard() {
        String bob = Users.create("Bob");
        String alice = Users.loginAs(Users.create("Alice"));
        Activity chat = ChatJobsTest.openChat(bob, "Bob", "en");
        chat.findViewById(R.id.iv_layout_chat_input_voice).performClick();
        AppHost.settle(500);
        View record = chat.findViewById(R.id.voice_record_view);
        hold(record, 200);
        assertTrue(ShadowToast.showedToast(chat.getString(R.string.chat_audio_too_short)));
        hold(record, 1600);
        assertEquals(1, messageViews(chat, VoiceMessage.class, R.id.ll_item_chat_message_voice_line).size());

        Users.loginAs(bob);
        Activity bobChat = ChatJobsTest.openChat(alice, "Alice", "en");
        assertEquals(View.VISIBLE, voiceRow(bobChat, R.id.view_item_chat_message_unread));
        messageViews(bobChat, VoiceMessage.class, R.id.ll_item_chat_message_voice_line).get(0).performClick();
        AppHost.settle(1000);
        assertEquals(View.INVISIBLE, voiceRow(ChatJobsTest.openChat(alice, "Alice", "en"), R.id.view_item_chat_message_unread));
    }

    // Job 47: B sends one of B's stickers from the emoji panel; A long-presses it, "add sticker" stores it as A's
    // own (insertEmoji)
    @Test
    public void stickerSentAndAdded() {
        String alice = Users.create("Alice");
        String bob = Users.create("Bob");
        String url = System.getProperty("zenvevel.backend") + "/files/cat.gif";
        Users.http("/app/insertEmoji?url=" + url + "&type=1&sort=1&talkId=" + bob + "&width=120&height=120", "");
        Users.loginAs(bob);
        openMain();
        sendSticker(ChatJobsTest.openChat(alice, "Alice", "en"));

        Users.loginAs(alice);
        Activity aliceChat = ChatJobsTest.openChat(bob, "Bob", "en");
        messageViews(aliceChat, CustomEmotionMessage.class, R.id.iv_item_chat_message_image).get(0).performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_popup_chat_msg_add_emotion).performClick();
        AppHost.settle(1500);
        assertTrue(Users.http("/app/queryEmojis?talkId=" + alice, "").contains(url));
    }

    /** Sends the first of the user's own stickers from the chat's emoji panel. */
    static void sendSticker(Activity chat) {
        chat.findViewById(R.id.iv_layout_chat_input_smile).performClick();
        AppHost.settle(500);
        RecyclerView types = chat.findViewById(R.id.rl_emotion_types);
        types.getLayoutManager().findViewByPosition(1).performClick();
        AppHost.settle(1000);
        List<View> pages = new ArrayList<>();
        collect(chat.findViewById(R.id.list).getRootView(), pages);
        pages.removeIf(v -> v.getId() != R.id.rv_emotion || !v.isShown());
        ((RecyclerView) pages.get(0)).getLayoutManager().findViewByPosition(1).performClick();
        AppHost.settle(1500);
    }

    /** B records a voice message for A (French speaking), then A opens the chat. */
    private static Activity voiceFromBob(String bob, String alice) {
        Users.loginAs(bob);
        Activity chat = ChatJobsTest.openChat(alice, "Alice", "en");
        chat.findViewById(R.id.iv_layout_chat_input_voice).performClick();
        AppHost.settle(500);
        hold(chat.findViewById(R.id.voice_record_view), 1600);
        Users.loginAs(alice);
        openMain();
        return ChatJobsTest.openChat(bob, "Bob", "en");
    }

    // Job 49: "translate" on a received voice message with free uses left starts the recognition, not the buy dialog
    // (the speech stand-in recognises nothing, so the message stays untranslated); without quota
    // (translantSwitch 2, no bag) the buy dialog opens instead
    @Test
    public void voiceToTextNeedsQuota() {
        String bob = Users.create("Bob");
        String alice = Users.create("Alice", "language", "fr", "country", "FR");
        Activity chat = voiceFromBob(bob, alice);
        messageViews(chat, VoiceMessage.class, R.id.iv_item_chat_message_trans).get(0).performClick();
        AppHost.settle(3000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof BuyTranslationDialog);
        assertEquals(View.GONE, voiceRow(chat, R.id.fl_item_chat_message_voice_trans));
        assertEquals(1, messageViews(chat, VoiceMessage.class, R.id.iv_item_chat_message_trans).size());

        String carol = Users.create("Carol", "language", "fr", "country", "FR", "translantSwitch", 2);
        chat = voiceFromBob(bob, carol);
        messageViews(chat, VoiceMessage.class, R.id.iv_item_chat_message_trans).get(0).performClick();
        AppHost.settle(1000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyTranslationDialog);
    }

    /** Opens the timed-chat packages as the chat's buy entry does, picks a row and hands the choice back to the chat. */
    private static void buyPackage(Activity chat, int row) {
        ((ChatActivity) chat).showBuyWordChatDialog();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        Activity options = AppHost.start(pick);
        AppHost.settle(300);
        RecyclerView rows = options.findViewById(R.id.rcv);
        rows.scrollToPosition(row);
        AppHost.settle(300);
        rows.getLayoutManager().findViewByPosition(row).performClick();
        options.findViewById(R.id.btn_buy).performClick();
        shadowOf(chat).receiveResult(pick, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        AppHost.settle(1500);
    }

    // Job 51: a timed-chat package (ApolloConfig.chatPriceInfos, here 30 min for 418) costs its price: short of it the
    // recharge dialog asks for exactly that many diamonds; with them createChatOrder buys the minutes
    @Test
    public void timedChatPackage() {
        String host = Users.create("Hostess", "userType", 2, "orderPrice", 10);
        String me = Users.loginAs(Users.create("Buyer"));
        openMain();
        Activity chat = ChatJobsTest.openChat(host, "Hostess", "en");
        buyPackage(chat, 1);
        Intent recharge = shadowOf(chat).getNextStartedActivity();
        assertEquals(RechargeDialogActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(418, recharge.getIntExtra("appointBlueDiaNum", 0));

        Users.credit(me, 500);
        chat = ChatJobsTest.openChat(host, "Hostess", "en");
        buyPackage(chat, 1);
        assertEquals(82, Users.balance(me));
        long end = JSON.parseObject(Users.http("/app/queryChatOrder?myTalkId=" + me + "&peerTalkId=" + host, ""))
                .getJSONObject("data").getJSONObject("chatOrder").getLongValue("endTime");
        assertTrue(end > System.currentTimeMillis() + 29 * 60_000L);

        // the chat learns of the running order, also when opened later: the countdown shows the time left and its
        // tap opens the packages
        for (Activity open : new Activity[]{chat, ChatJobsTest.openChat(host, "Hostess", "en")}) {
            View countdown = open.findViewById(R.id.word_chat_count_down_container);
            assertEquals(View.VISIBLE, countdown.getVisibility());
            assertTrue(countdown.getHeight() > 0);
            String left = ((TextView) open.findViewById(R.id.tv_word_chat_count_down)).getText().toString();
            assertTrue(left, left.matches("30:00|29:[0-5][0-9]"));
            countdown.performClick();
            assertEquals(EmptionPouringOptionActivity.class.getName(),
                    shadowOf(open).getNextStartedActivityForResult().intent.getComponent().getClassName());
            AppHost.settle(500);
        }
    }

    /** The messages of a chat's list whose content is of a type. */
    private static long shown(Activity chat, Class<?> type) {
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) chat.findViewById(R.id.list)).getAdapter()).getData();
        return rows.stream().filter(e -> type.isInstance(((MessageEntity) e).mMessage.getContent())).count();
    }

    private static File file(Activity screen, String name, byte[] bytes) {
        File f = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    private static File png(Activity screen, String name) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return file(screen, name, bytes.toByteArray());
    }

    /** The next activity a screen started for a result, past the permission requests. */
    private static Intent nextForResult(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivityForResult().intent;
        while ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = shadowOf(screen).getNextStartedActivityForResult().intent;
        }
        return next;
    }

    // Job 46: once B has written three times, A picks two PNGs and a GIF in the album, then a video, and takes a camera
    // shot; B's chat shows the three photos, the GIF and the video
    @Test
    public void photosGifAndCameraShotSent() {
        String bob = Users.create("Bob");
        String alice = Users.create("Alice");
        for (String text : new String[]{"one", "two", "three"}) RongServer.publish(bob, alice, TextMessage.obtain(text));
        Users.loginAs(alice);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_EXTERNAL_STORAGE");
        Activity chat = ChatJobsTest.openChat(bob, "Bob", "en");
        chat.findViewById(R.id.iv_layout_chat_input_image).performClick();
        AppHost.settle(500);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(png(chat, "beach.png").getPath(), "image/png"));
        picked.add(LocalMedia.generateLocalMedia(png(chat, "hills.png").getPath(), "image/png"));
        picked.add(LocalMedia.generateLocalMedia(file(chat, "wave.gif", GIF).getPath(), "image/gif"));
        shadowOf(chat).receiveResult(nextForResult(chat), Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        AppHost.settle(3000);
        // a video: its first frame and size as the device's media reader gives them
        String clip = file(chat, "clip.mp4", new byte[2048]).getPath();
        ShadowMediaMetadataRetriever.addFrame(clip, 0, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        LocalMedia video = LocalMedia.generateLocalMedia(clip, "video/mp4");
        video.setDuration(3000);
        chat.findViewById(R.id.iv_layout_chat_input_image).performClick();
        AppHost.settle(500);
        shadowOf(chat).receiveResult(nextForResult(chat), Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(video))));
        AppHost.settle(3000);
        chat.findViewById(R.id.iv_layout_chat_input_camera).performClick();
        AppHost.settle(500);
        shadowOf(chat).receiveResult(nextForResult(chat), CameraActivity.RESULT_IMAGE, new Intent().putExtra("path", png(chat, "shot.png").getPath()));
        AppHost.settle(3000);

        Users.loginAs(bob);
        Activity bobChat = ChatJobsTest.openChat(alice, "Alice", "en");
        assertEquals(3, shown(bobChat, ImageMessage.class));
        assertEquals(1, shown(bobChat, GIFMessage.class));
        assertEquals(1, shown(bobChat, FileMessage.class));
    }

    /** A GIF of one transparent pixel. */
    private static final byte[] GIF = {0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, (byte) 0xFF,
            (byte) 0xFF, (byte) 0xFF, 0x21, (byte) 0xF9, 4, 1, 0, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B};

    // Job 66: the greetings list of the Messages tab holds the users I said hi to (SayHiListManager); its row opens
    // the chat with them
    @Test
    public void greetingsList() {
        String alice = Users.create("Alice", "sex", 0);
        Users.loginAs(Users.create("Bob"));
        Activity main = openMain();
        UserInfo user = new UserInfo();
        user.setTalkId(alice);
        NewPersonalInfoActivity.start(main, user, 7);
        Activity profile = AppHost.start(shadowOf(main).getNextStartedActivity());
        AppHost.settle(2000);
        profile.findViewById(R.id.iv_hi_btn).performClick();
        AppHost.settle(2000);

        main.findViewById(R.id.chat_layout).performClick();
        AppHost.settle(1500);
        View row = ((RecyclerView) ((ViewGroup) main.findViewById(R.id.lyt_msg)).getChildAt(3)).getLayoutManager().findViewByPosition(0);
        assertEquals("Alice", ((TextView) row.findViewById(R.id.tv_item_chat_conversation_name)).getText().toString());
        row.findViewById(R.id.view_container).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(alice, next.getStringExtra("identify"));
    }

    // Job 51: while the chat is open the running package's countdown goes down by the second
    @Test
    public void timedChatCountdownTicks() {
        String host = Users.create("Hostess", "userType", 2, "orderPrice", 10);
        Users.credit(Users.loginAs(Users.create("Buyer")), 500);
        openMain();
        Activity chat = ChatJobsTest.openChat(host, "Hostess", "en");
        buyPackage(chat, 1);
        TextView left = chat.findViewById(R.id.tv_word_chat_count_down);
        String shown = left.getText().toString();
        AppHost.settle(2500);
        assertFalse(shown.equals(left.getText().toString()));
    }
}
