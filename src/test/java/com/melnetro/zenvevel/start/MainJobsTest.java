package com.melnetro.zenvevel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.eventbus.TabSelectEvent;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.ui.chat.rongim.RongIMConversationChatFragment;
import com.melnetro.zenvevel.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.rong.imlib.RongServer;
import io.rong.message.TextMessage;

@RunWith(AppTestRunner.class)
public class MainJobsTest {

    // Job 18: main screen start-up fetches the user, say-hi quota and block status; back must be pressed twice to leave
    @Test
    public void mainStartUpLoadsStateAndNeedsTwoBacks() {
        StartSteps.user("2025551801", "secret1", "");
        Activity main = StartSteps.toMain("2025551801");
        StartSteps.waitFor(() -> Config.getUserInfo().getIsUpdate() == 1);
        assertEquals(1, Config.getUserInfo().getIsUpdate());
        assertTrue(MyApp.getInstance().getCount() > 0);
        main.onBackPressed();
        assertEquals(main.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // Job 18 with youth mode on: the main screen shows one youth-mode notice, none stacked on it when it comes to the front
    @Test
    public void youthModeNoticeShowsOnce() {
        StartSteps.user("2025551811", "secret1", "");
        Activity intro = StartSteps.loginByCode(StartSteps.launchAndAgree(), "2025551811");
        SPUtil.put(intro, "OPEN_AD_OPEN", true);
        intro.findViewById(R.id.txt_go_over).performClick();
        StartSteps.next(intro);
        int notices = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.open_adolescent) != null) {
                notices++;
            }
        }
        assertEquals(1, notices);
    }

    // Job 19: the bottom bar switches the tabs; a pushed TabSelectEvent does too. The Messages badge is hidden with
    // nothing unread and counts two texts that arrive; swiping their conversation away on the Messages tab clears it.
    @Test
    public void bottomBarSwitchesTabs() {
        String me = StartSteps.user("2025551901", "secret1", "");
        String peer = StartSteps.user("2025551902", "secret1", "");
        Activity main = StartSteps.toMain("2025551901");
        TextView badge = main.findViewById(R.id.iv_unread_flag);
        assertEquals(View.GONE, badge.getVisibility());
        RongServer.publish(peer, me, TextMessage.obtain("one"));
        RongServer.publish(peer, me, TextMessage.obtain("two"));
        AppHost.settle(1000);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString().trim());
        ViewPager pager = main.findViewById(R.id.view_pager_main);
        main.findViewById(R.id.me_layout).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.me_text).isSelected());
        main.findViewById(R.id.chat_layout).performClick();
        assertEquals(2, pager.getCurrentItem());
        AppHost.settle(1000);
        RecyclerView list = main.findViewById(R.id.rcv_msg);
        list.getLayoutManager().findViewByPosition(RongIMConversationChatFragment.sAdapterMsg.getHeaderLayoutCount())
                .findViewById(R.id.txt_delete).performClick();
        AppHost.settle(300);
        assertEquals(View.GONE, badge.getVisibility());
        EventBus.getDefault().post(new TabSelectEvent(0));
        AppHost.settle(300);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.home_text).isSelected());
        assertFalse(main.findViewById(R.id.chat_text).isSelected());
    }

    // Job 20: after the recommended interval someone "flies to you": the banner shows on the Home tab with its "have a look"
    // and close, which show nowhere without it; "have a look" opens Journey
    @Test
    public void flightBannerAfterInterval() {
        StartSteps.user("2025552001", "secret1", "");
        StartSteps.user("2025552002", "secret1", "");
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            Activity main = StartSteps.toMain("2025552001");
            main.findViewById(R.id.home_layout).performClick();
            View banner = main.findViewById(R.id.message_bottom_layout);
            View look = main.findViewById(R.id.have_look_view);
            assertEquals(View.GONE, banner.getVisibility());
            assertFalse(look.isShown() || main.findViewById(R.id.img_close).isShown());
            clock.advanceTimeBy(8, TimeUnit.MINUTES);
            StartSteps.waitFor(() -> banner.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertTrue(look.isShown());
            look.performClick();
            assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager_main)).getCurrentItem());
            assertEquals(View.GONE, banner.getVisibility());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    // Job 22: the Me tab shows my nickname, ID and wallet balance (25 diamonds credited) from the backend
    @Test
    public void meTabShowsMyProfile() {
        String talkId = StartSteps.user("2025552201", "secret1", "");
        StartSteps.get("/test/credit?talkId=" + talkId + "&diamonds=25");
        Activity main = StartSteps.toMain("2025552201");
        main.findViewById(R.id.me_layout).performClick();
        AppHost.settle(1000);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.view_pager_main)).getCurrentItem());
        assertEquals("Ann201", text(main, R.id.txt_nickname));
        assertEquals(talkId, text(main, R.id.tv_talkid));
        assertEquals("25", text(main, R.id.moneyView));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
