package com.melnetro.zenvevel.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.AvatarInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.SayHiHistoryInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.eventbus.AvatarChangeEvent;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.share.FootPrintSharedActivity;
import com.melnetro.zenvevel.ui.circle.CircleDetailActivity;
import com.melnetro.zenvevel.ui.circle.comment.TypeCommentTextActivity;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity2;
import com.melnetro.zenvevel.ui.mine.gift.PersonalRewardActivity;
import com.melnetro.zenvevel.ui.mine.gift.PersonalRewardActivity2;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.utils.DateUtil;
import com.melnetro.zenvevel.utils.TimeUtil;
import com.melnetro.zenvevel.widget.banner.VerticalIndicatorView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 34, 35, 42, 71 and 95: the legacy full profile (PersonalInfoActivity), its match bar, footprints, its moments'
 * comment icon and the gift screens its gift button opens.
 */
@RunWith(AppTestRunner.class)
public class LegacyProfileJobsTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    // Job 34: a profile opened from the friend list shows the user's data and moments (getUserInfoThreeToOn);
    // translate puts each translated text on its own info row (the age stays) and translates the interests, a
    // second tap puts every row back.
    @Test
    public void viewTheFullProfileWithMoments() {
        String alice = Users.create("Alice", "introduce", "I like maps", "language", "fr",
                "address", "Lyon", "education", "Master", "school", "Sorbonne", "profession", "Pilot", "interest", "travel,music");
        Users.moment(alice, "Sunrise over Lisbon");
        Users.login("Bob");
        JourneyJobsTest.openMain();
        Activity profile = open(alice);
        String screen = AppHost.describe(profile);
        assertTrue(screen, screen.contains("Alice"));
        assertTrue(screen, screen.contains("I like maps"));
        assertTrue(screen, screen.contains("Sunrise over Lisbon"));

        List<String> rows = texts(profile, R.id.rcv_info, R.id.txt);
        profile.findViewById(R.id.img_translate).performClick();
        AppHost.settle(1500);
        assertEquals(List.of("[en] Male", rows.get(1), "[en] Capricorn", "[en] Lyon", "", "", "[en] Master", "[en] Sorbonne",
                "[en] Pilot"), texts(profile, R.id.rcv_info, R.id.txt));
        assertEquals(List.of("[en] Travel", "[en] Music"), texts(profile, R.id.rcv_flag_interesting, R.id.txt_flag));
        profile.findViewById(R.id.img_translate).performClick();
        AppHost.settle(500);
        assertEquals(rows, texts(profile, R.id.rcv_info, R.id.txt));
        assertEquals(List.of("Travel", "Music"), texts(profile, R.id.rcv_flag_interesting, R.id.txt_flag));
    }

    /** The texts of a list's rows as shown. */
    private static List<String> texts(Activity screen, int list, int text) {
        RecyclerView rows = screen.findViewById(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) texts.add(((TextView) rows.getChildAt(i).findViewById(text)).getText().toString());
        return texts;
    }

    // Job 71 from the profile's moments: the comment icon of a moment without comments opens the comment screen, that
    // of a moment with a comment its detail
    @Test
    public void commentIconOfProfileMoments() {
        String alice = Users.create("Alice");
        long quiet = Users.moment(alice, "Quiet day");
        long busy = Users.moment(alice, "Busy day");
        Users.http("/app/addCircleComment2", "{dynamicId:" + busy + ",talkId:'" + Users.create("Carl") + "',content:'Looks fun'}");
        Users.login("Bob");
        Activity profile = open(alice);
        assertEquals(TypeCommentTextActivity.class.getName(), tapComment(profile, quiet).getComponent().getClassName());
        Intent detail = tapComment(profile, busy);
        assertEquals(CircleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(busy, detail.getLongExtra(CircleDetailActivity.BUNDLE_MOMENTS_ID, 0));
    }

    /** Taps the comment icon of a moment in the profile's list; returns the screen it starts. */
    private static Intent tapComment(Activity profile, long momentId) {
        RecyclerView moments = profile.findViewById(R.id.rcv_moments);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) moments.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (((MomentInfo) adapter.getData().get(i)).getId() == momentId) {
                moments.scrollToPosition(i + adapter.getHeaderLayoutCount());
                AppHost.settle(300);
                moments.findViewHolderForAdapterPosition(i + adapter.getHeaderLayoutCount()).itemView
                        .findViewById(R.id.fl_item_circle_comment).performClick();
                AppHost.settle(500);
                return shadowOf(profile).getNextStartedActivity();
            }
        }
        throw new AssertionError("no moment " + momentId);
    }

    // Jobs 34 and 42: my own full profile lists the countries of my footprints (queryUserFootprintList); its share icon
    // opens the footprint share sheet with the platforms and "copy link".
    @Test
    public void myFootprintsAndTheirShareSheet() {
        String me = Users.login("Bob");
        for (String country : new String[]{"FR", "JP"}) {
            Users.http("/app/addUserFootprint?myTalkId=" + me + "&myCountry=US&otherCountry=" + country, "");
        }
        Activity profile = open(me);
        assertEquals(2, ((RecyclerView) profile.findViewById(R.id.rv_foot_print)).getAdapter().getItemCount());
        profile.findViewById(R.id.iv_shared).performClick();
        Activity share = Screens.next(profile);
        AppHost.settle(500);
        assertEquals(FootPrintSharedActivity.class, share.getClass());
        assertEquals(6, ((RecyclerView) share.findViewById(R.id.rcv)).getAdapter().getItemCount());
    }

    // Job 35: opened from a match, a stranger's profile shows the match bar, whose like answers the match screen with a
    // like (1); a friend's profile shows no match bar.
    @Test
    public void likeFromTheMatchBar() {
        String alice = Users.create("Alice");
        String carol = Users.create("Carol");
        String me = Users.login("Bob");
        Users.http("/app/sendAddFriend?myTalkId=" + me + "&friendTalkId=" + carol, "");
        Users.http("/app/disposeFriendRequest?state=3&myTalkId=" + carol + "&requesterTalkId=" + me, "");
        assertEquals(View.GONE, open(carol, PersonalInfoActivity.FROM_MATCH).findViewById(R.id.lyt_personal_match_options).getVisibility());

        Activity stranger = open(alice, PersonalInfoActivity.FROM_MATCH);
        assertEquals(View.VISIBLE, stranger.findViewById(R.id.lyt_personal_match_options).getVisibility());
        stranger.findViewById(R.id.iv_match_like).performClick();
        AppHost.settle(1000);
        assertEquals(Activity.RESULT_OK, shadowOf(stranger).getResultCode());
        assertEquals(1, shadowOf(stranger).getResultIntent().getIntExtra(PersonalInfoActivity.BUNDLE_MATCH_RESULT_STATUS, 0));
    }

    // Job 95: the gift screens the profile's gift button opens: to a host a blue gift (sendGiftBlue), to others a
    // diamond gift (tradeGateway); each costs the first gift's price (30). On a stranger's profile the button says hi
    // (over IM) and then turns into the gift button.
    @Test
    public void sendAGiftFromAProfile() {
        String host = Users.create("Anchor", "userType", 2);
        String other = Users.create("Alice");
        String me = Users.login("Bob");
        Users.credit(me, 100);
        UserInfo hostInfo = new UserInfo();
        hostInfo.setTalkId(host);
        Intent blue = new Intent(RuntimeEnvironment.getApplication(), PersonalRewardActivity2.class)
                .putExtra("bundle_all", host).putExtra(PersonalRewardActivity2.BUNDLE_USER_INFO, MyApp.getInstance().getGson().toJson(hostInfo));
        reward(Screens.start(blue));
        assertEquals(70, Users.balance(me));
        Activity profile = open(other);
        profile.findViewById(R.id.fl_say_hi_give_gift).performClick();
        AppHost.settle(1500);
        assertTrue(ProfileJobsTest.sentSayHi(other));
        profile.findViewById(R.id.fl_say_hi_give_gift).performClick();
        Activity gifts = Screens.next(profile);
        assertEquals(PersonalRewardActivity.class, gifts.getClass());
        reward(gifts);
        assertEquals(40, Users.balance(me));
    }

    // Job 95 rule: short of diamonds the gift screen opens the recharge dialog and sends nothing.
    @Test
    public void aGiftBeyondTheBalanceOffersARecharge() {
        String me = Users.login("Bob");
        Users.credit(me, 20);
        Activity gifts = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PersonalRewardActivity.class)
                .putExtra("bundle_all", Users.create("Alice")));
        AppHost.settle(1500);
        gifts.findViewById(R.id.txt_reward).performClick();
        AppHost.settle(1000);
        assertEquals(RechargeDialogActivity.class.getName(), shadowOf(gifts).getNextStartedActivity().getComponent().getClassName());
        assertEquals(20, Users.balance(me));
    }

    // Job 32 on this profile: past the day's free greetings the say-hi button pays (tradeGateway, 5); when the backend
    // refuses the charge nothing is sent, and the next tap greets.
    @Test
    public void aRefusedPaidGreetingLeavesTheNextOne() {
        String alice = Users.create("Alice");
        String me = Users.login("Bob");
        Users.credit(me, 5);
        SayHiHistoryInfo today = new SayHiHistoryInfo(System.currentTimeMillis());
        today.setFreeUsedCount(10);
        today.setShowTipsDialogDate(DateUtil.getYYMMDD(TimeUtil.getCurrentTime()));
        Config.setSayHiHistoryInfo(today);
        Activity profile = open(alice);
        Users.credit(me, -5); // spent elsewhere after the profile read the wallet
        profile.findViewById(R.id.fl_say_hi_give_gift).performClick();
        AppHost.settle(1500);
        assertFalse(ProfileJobsTest.sentSayHi(alice));
        Users.credit(me, 5);
        profile.findViewById(R.id.fl_say_hi_give_gift).performClick();
        AppHost.settle(1500);
        assertTrue(ProfileJobsTest.sentSayHi(alice));
        assertEquals(0, Users.balance(me));
    }

    private static void reward(Activity gifts) {
        AppHost.settle(1500);
        gifts.findViewById(R.id.txt_reward).performClick();
        AppHost.settle(1500);
        assertEquals(Activity.RESULT_OK, shadowOf(gifts).getResultCode());
    }

    private static Activity open(String talkId) {
        return open(talkId, PersonalInfoActivity.FROM_NORMAL);
    }

    private static Activity open(String talkId, int from) {
        UserInfo user = new UserInfo();
        user.setTalkId(talkId);
        Activity profile = Screens.start(PersonalInfoActivity.getIntent(RuntimeEnvironment.getApplication(), talkId, from, "", user));
        AppHost.settle(2500);
        return profile;
    }

    // Job 34: the dots beside the profile's photos follow a change of the photos (the edit screen's event).
    @Test
    public void photoDotsCountTheChangedPhotos() {
        Users.login("Bob");
        VerticalIndicatorView dots = open(Users.create("Alice")).findViewById(R.id.vertical_indicator);
        EventBus.getDefault().post(new AvatarChangeEvent(threePhotos()));
        Canvas canvas = new Canvas();
        dots.draw(canvas);
        RectF track = new RectF();
        shadowOf(canvas).getDrawnPath(0).computeBounds(track, true);
        assertEquals(dots.getMeasureHeight(), (int) track.height());
    }

    // Job 34: when the photos are given again, the selected dot is drawn again at the first photo.
    @Test
    public void photoDotsGoBackToTheFirstPhoto() {
        Users.login("Bob");
        VerticalIndicatorView dots = open(Users.create("Alice")).findViewById(R.id.vertical_indicator);
        EventBus.getDefault().post(new AvatarChangeEvent(threePhotos()));
        dots.setSelectedIndex(1); // swiped to the second photo, and drawn there
        dots.draw(new Canvas());
        EventBus.getDefault().post(new AvatarChangeEvent(threePhotos()));
        assertTrue(dots.isDirty());
    }

    private static List<AvatarInfo> threePhotos() {
        List<AvatarInfo> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) photos.add(new AvatarInfo("http://cdn.example/a" + i + ".png", 1));
        return photos;
    }

    // Job 32 on the copy of this profile (PersonalInfoActivity2): it opens on a stranger once the products and the
    // wallet it asks for have arrived, and its say-hi button greets them.
    @Test
    public void theProfileCopySaysHi() {
        String alice = Users.create("Alice");
        Users.login("Bob");
        Activity profile = Screens.start(PersonalInfoActivity2.getIntent(RuntimeEnvironment.getApplication(), alice,
                PersonalInfoActivity2.FROM_NORMAL, "", null));
        AppHost.settle(2500);
        profile.findViewById(R.id.fl_say_hi_give_gift).performClick();
        AppHost.settle(1500);
        assertTrue(ProfileJobsTest.sentSayHi(alice));
    }
}
