package com.melnetro.zenvevel.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.apollo.FuncSwitchConfig;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.ui.market.lucky.LuckyActivity;
import com.melnetro.zenvevel.ui.market.turntableLottery.TurntableLotteryActivity;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.exposure.ExposureActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.AfterRechargeAnchorRecommendActivity;
import com.melnetro.zenvevel.widget.dialog.AwardSuccessDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 87-118 of the market and ads: hosts after a recharge, exposure by video, lucky pack, turntable. */
@RunWith(AppTestRunner.class)
public class MarketJobsTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // Job 87: after a payment (which only billing's answer can bring) the recommended hosts are listed when the
    // switch is open; a tap opens the host's profile.
    @Test
    public void afterRechargeListsHostsAndOpensProfile() {
        String host = Users.create("Anchor", "userType", 2);
        Users.login("Buyer");
        FuncSwitchConfig.switch_recommend_anchor = 1;
        try {
            Activity after = AppHost.start(AfterRechargeAnchorRecommendActivity.class);
            RecyclerView hosts = after.findViewById(R.id.rv);
            assertTrue(WalletJobsTest.rows(after, R.id.rv), WalletJobsTest.rows(after, R.id.rv).contains(host));
            hosts.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PersonalInfoActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(host, next.getStringExtra("bundle_id"));
        } finally {
            FuncSwitchConfig.switch_recommend_anchor = 0;
        }
    }

    // Jobs 94 and 118: the exposure's video option asks for a rewarded video; the ad stand-in has no fill, so the
    // screen says so, stays open and nothing is bought.
    @Test
    public void exposureVideoGetsNoFillAndBuysNothing() {
        String me = Users.login("Shy");
        Users.credit(me, 50);
        ApolloConfig.isMatchSuperLightAdOpen = true;
        try {
            Activity exposure = AppHost.start(ExposureActivity.class);
            View video = exposure.findViewById(R.id.tv_chat_exposure_see_video);
            assertEquals(View.VISIBLE, video.getVisibility());
            video.performClick();
            AppHost.settle(1000);
            assertEquals(exposure.getString(R.string.no_net), ShadowToast.getTextOfLatestToast());
            assertFalse(exposure.isFinishing());
            assertEquals(50, Users.balance(me));
        } finally {
            ApolloConfig.isMatchSuperLightAdOpen = false;
        }
    }

    // Job 94: the exposure screen shows the exposure's price in diamonds (queryPayProduct); with 50 "buy now" spends it
    // (tradeGateway) and the screen closes.
    @Test
    public void buyAnExposureWithDiamonds() {
        String me = Users.login("Shy");
        Users.credit(me, 50);
        Activity exposure = AppHost.start(ExposureActivity.class);
        assertEquals("20", text(exposure, R.id.txt_count));
        exposure.findViewById(R.id.txt_buy).performClick();
        AppHost.settle(1000);
        assertEquals(30, Users.balance(me));
        assertTrue(exposure.isFinishing());
    }

    // Job 98: the lucky pack shows today's tasks; once the seven days are done the diamond pack is claimed.
    @Test
    public void luckyPackShowsTasksAndClaimsDiamondPack() {
        String me = Users.login("Lucky");
        Activity lucky = AppHost.start(LuckyActivity.class);
        assertEquals("0/2", text(lucky, R.id.tv_day_progress) + text(lucky, R.id.tv_all_day_num));
        assertEquals("待领取", text(lucky, R.id.tv_rev_zhuanshi));

        Users.http("/test/giftTaskDays?talkId=" + me + "&days=7", null);
        lucky = AppHost.start(LuckyActivity.class);
        assertEquals("可领取", text(lucky, R.id.tv_rev_zhuanshi));
        lucky.findViewById(R.id.tv_rev_zhuanshi).performClick();
        AppHost.settle(1500);
        assertEquals(100, Users.balance(me));
        assertTrue(text(lucky, R.id.tv_done_detaile).endsWith("*100"));
        assertEquals("待领取", text(lucky, R.id.tv_rev_zhuanshi));
    }

    // Job 99: the free spin of the day turns the wheel to the drawn prize; when it stops the prize is given,
    // shown and listed, and no spin is left.
    @Test
    public void turntableSpinGivesAndRecordsThePrize() {
        String me = Users.login("Spinner");
        Activity wheel = AppHost.start(TurntableLotteryActivity.class);
        assertEquals("1", text(wheel, R.id.tv_last_times));

        ((ViewGroup) wheel.findViewById(R.id.wheelSurfView)).getChildAt(1).performClick();
        AppHost.settle(2500);
        assertEquals("0", text(wheel, R.id.tv_last_times));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AwardSuccessDialog && d.isShowing()));
        assertTrue(Users.balance(me) > 0);
        String records = WalletJobsTest.rows(wheel, R.id.rv_get_award);
        assertTrue(records, records.contains("diamond"));
    }
}
