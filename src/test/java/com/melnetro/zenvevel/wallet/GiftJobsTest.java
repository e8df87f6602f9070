package com.melnetro.zenvevel.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.GiftTradeInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.RewardGiftInfo;
import com.melnetro.zenvevel.eventbus.CircleChangeEvent;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.ui.chat.SvgaGiftActivity;
import com.melnetro.zenvevel.ui.circle.reward.CircleRewardActivity;
import com.melnetro.zenvevel.ui.mine.present.MyPresentActivity;
import com.melnetro.zenvevel.ui.mine.present.MyPresentViewPagerAdapter;
import com.melnetro.zenvevel.ui.mine.present.record.MyPresentRecordAdapter;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(AppTestRunner.class)
public class GiftJobsTest {

    // Job 97: the received tab lists the chat and video gifts another user sent (with the chat total), the given
    // tab the gift sent to that user.
    @Test
    public void giftRecordsListReceivedAndGiven() {
        String other = Users.create("Gina");
        String me = Users.login("Paul");
        Users.credit(other, 100);
        Users.credit(me, 100);
        send(other, me, "gift03", 15);
        send(other, me, "gift11", 21);
        send(me, other, "gift02", 14);
        Activity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyPresentActivity.class));
        AppHost.settle(1500);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        View received = ((MyPresentViewPagerAdapter) pager.getAdapter()).getItem(0).getView();
        assertEquals("10", ((TextView) received.findViewById(R.id.txt_chat_count)).getText().toString());
        assertEquals("[Gina 10]", rows(received, R.id.lyt_chat, R.id.rcv_chat));
        assertEquals("[Gina 10]", rows(received, R.id.lyt_video, R.id.rcv_video));
        screen.findViewById(R.id.txt_give).performClick();
        assertEquals(1, pager.getCurrentItem());
        View given = ((MyPresentViewPagerAdapter) pager.getAdapter()).getItem(1).getView();
        assertEquals("[Gina 5]", rows(given, R.id.lyt_chat, R.id.rcv_chat));
    }

    private static void send(String from, String to, String gift, int channel) {
        Users.http("/app/sendGiftBlue", "{sendTalkId:'" + from + "',receiveTalkId:'" + to + "',giftCode:'" + gift + "',channel:" + channel + "}");
    }

    /** Taps a tab of a record page and lists the rows it then shows: name and diamonds. */
    private static String rows(View page, int tab, int list) {
        page.findViewById(tab).performClick();
        AppHost.settle(1500);
        RecyclerView rows = page.findViewById(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            texts.add(((TextView) row.findViewById(R.id.txt_nickname)).getText() + " " + ((TextView) row.findViewById(R.id.txt_drill_count)).getText());
        }
        return texts.toString();
    }

    // Job 96: rewarding another user's moment with the chosen gift spends its price, adds it to the moment's reward
    // count, tells the lists of the moment (CircleChangeEvent), plays the gift and closes; a gift dearer than the
    // balance opens the recharge offer instead.
    @Test
    public void rewardMomentSpendsAndPostsChange() {
        String author = Users.create("Rita");
        String me = Users.login("Omar");
        Users.credit(me, 100);
        MomentInfo moment = new MomentInfo();
        moment.setId(Users.moment(author, "sunset"));
        moment.setTalkId(author);
        Changes listener = new Changes();
        EventBus.getDefault().register(listener);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CircleRewardActivity.class)
                .putExtra("bundle_all", MyApp.getInstance().getGson().toJson(moment));
        Activity screen = AppHost.start(open);
        AppHost.settle(1500);
        RecyclerView gifts = screen.findViewById(R.id.rcv);
        gifts.getChildAt(1).performClick();
        screen.findViewById(R.id.txt_reward).performClick();
        AppHost.settle(1500);
        EventBus.getDefault().unregister(listener);
        assertEquals(90, Users.balance(me));
        assertEquals(10, listener.events.get(0).momentInfo.getRewardNum());
        assertEquals(10, Users.circle(moment.getId(), me).getIntValue("rewardNum"));
        assertEquals(SvgaGiftActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        screen = AppHost.start(open);
        AppHost.settle(1500);
        gifts = screen.findViewById(R.id.rcv);
        gifts.getChildAt(2).performClick();
        screen.findViewById(R.id.txt_reward).performClick();
        assertEquals(RechargeDialogActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(90, Users.balance(me));
    }

    // Job 60: a blue gift (gift11) sent or received in a call looks up its animation in the call's gift lists, which
    // hold the eight ordinary gifts: it gets one, the first, and the call goes on.
    @Test
    public void blueGiftInACallFindsAnAnimation() {
        int first = RewardGiftInfo.getPresentID("gift01", RewardGiftInfo.REWARD_CHAT_RECEIVER);
        assertEquals(first, RewardGiftInfo.getPresentID("gift11", RewardGiftInfo.REWARD_CHAT_RECEIVER));
        assertEquals(RewardGiftInfo.getPresentID("gift01", RewardGiftInfo.REWARD_VIDEO),
                RewardGiftInfo.getPresentID("gift11", RewardGiftInfo.REWARD_VIDEO));
    }

    public static class Changes {
        final List<CircleChangeEvent> events = new ArrayList<>();

        @Subscribe
        public void on(CircleChangeEvent e) {
            events.add(e);
        }
    }

    // Job 97 rule: a further page of gift records is told to the list as rows inserted after those shown.
    @Test
    public void aFurtherPageOfGiftRecordsIsInserted() {
        MyPresentRecordAdapter adapter = new MyPresentRecordAdapter(true, 1);
        List<String> told = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int start, int count) {
                told.add("changed " + start + "+" + count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add("inserted " + start + "+" + count);
            }
        });
        adapter.fillData(List.of(new GiftTradeInfo(), new GiftTradeInfo()), 1);
        adapter.fillData(List.of(new GiftTradeInfo()), 2);
        assertEquals("[inserted 2+1]", told.toString());
    }
}
