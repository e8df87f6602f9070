package com.melnetro.zenvevel.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.apollo.FuncSwitchConfig;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.share.PanSharedActivity;
import com.melnetro.zenvevel.ui.circle.CircleDetailActivity;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.market.lucky.LuckyActivity;
import com.melnetro.zenvevel.ui.market.turntableLottery.TurntableLotteryActivity;
import com.melnetro.zenvevel.ui.mine.PersonalInfoActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.exposure.ExposureActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.AfterRechargeAnchorRecommendActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.widget.dialog.ActivityBagDialog;
import com.melnetro.zenvevel.widget.dialog.AwardSuccessDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 87-118 of the market and ads: hosts after a recharge, exposure by video, lucky pack, turntable, recharge pack. */
@RunWith(AppTestRunner.class)
public class MarketJobsTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The lucky pack's tasks of today, done / all, as the screen shows them above its list (whose rows reuse the ids). */
    private static String tasksDone(Activity lucky) {
        View screen = lucky.findViewById(android.R.id.content);
        return outsideLists(screen, R.id.tv_day_progress) + outsideLists(screen, R.id.tv_all_day_num);
    }

    private static String outsideLists(View v, int id) {
        if (v.getId() == id) return ((TextView) v).getText().toString();
        if (!(v instanceof ViewGroup) || v instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            String text = outsideLists(((ViewGroup) v).getChildAt(i), id);
            if (text != null) return text;
        }
        return null;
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

    // Job 98: the lucky pack shows today's tasks (3 likes and a comment on others' moments); doing them counts the
    // day with its 10 diamonds; with the seventh day done the diamond pack is claimed; the records list both rewards.
    @Test
    public void luckyPackCountsDaysAndClaimsDiamondPack() {
        String author = Users.create("Author");
        long[] moments = {Users.moment(author, "one"), Users.moment(author, "two"), Users.moment(author, "three")};
        String me = Users.login("Lucky");
        Users.http("/test/giftTaskDays?talkId=" + me + "&days=6", null); // six days done before
        Activity lucky = AppHost.start(LuckyActivity.class);
        assertEquals("0/2", tasksDone(lucky));
        assertEquals("待领取", text(lucky, R.id.tv_rev_zhuanshi));

        for (long moment : moments) {
            Activity detail = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class)
                    .putExtra(CircleDetailActivity.BUNDLE_MOMENTS_ID, moment));
            AppHost.settle(1500);
            ((RecyclerView) detail.findViewById(R.id.rv_circle_detail)).findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.fl_item_circle_like).performClick();
            AppHost.settle(500);
        }
        assertEquals("1/2", tasksDone(lucky));
        Activity detail = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class)
                .putExtra(CircleDetailActivity.BUNDLE_MOMENTS_ID, moments[0]));
        AppHost.settle(1500);
        ((EditText) detail.findViewById(R.id.et_circle_comment_input)).setText("Nice");
        detail.findViewById(R.id.iv_circle_comment_send).performClick();
        AppHost.settle(1500);
        assertEquals("2/2", tasksDone(lucky));
        assertEquals(10, Users.balance(me));
        assertEquals("可领取", text(lucky, R.id.tv_rev_zhuanshi));

        lucky.findViewById(R.id.tv_rev_zhuanshi).performClick();
        AppHost.settle(1500);
        assertEquals(110, Users.balance(me));
        assertTrue(text(lucky, R.id.tv_done_detaile).endsWith("*100"));
        assertEquals("待领取", text(lucky, R.id.tv_rev_zhuanshi));
        lucky.findViewById(R.id.tv_award).performClick();
        Activity records = AppHost.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppHost.settle(1000);
        String rows = WalletJobsTest.rows(records, R.id.rcv);
        assertTrue(rows, rows.contains("\"rewardNumber\":100") && rows.contains("\"rewardNumber\":10"));
    }

    // Job 100: the Home tab offers the catalog's recharge pack in its pop-up, once a day; a tap on it orders the
    // pack (order type 6) on the pay screen, where it stays unpaid.
    @Test
    public void homeTabOffersRechargePack() {
        String me = Users.login("Newbie");
        Activity main = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.settle(1500);
        main.findViewById(R.id.home_layout).performClick();
        AppHost.settle(500);
        List<Dialog> bags = bagDialogs();
        assertEquals(1, bags.size());
        assertTrue(bags.get(0).isShowing());
        bags.get(0).findViewById(R.id.iv_activity).performClick();
        Intent pay = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SelectPayTypeActivity.class.getName(), pay.getComponent().getClassName());
        AppHost.start(pay).findViewById(R.id.txt_pay).performClick();
        AppHost.settle(1500);
        JSONObject order = Users.list("orders", me).getJSONObject(0);
        assertEquals("pack01", order.getString("productCode"));
        assertEquals(6, order.getIntValue("orderType"));
        assertEquals(0, order.getIntValue("status"));

        main.findViewById(R.id.journey_layout).performClick();
        main.findViewById(R.id.home_layout).performClick();
        AppHost.settle(500);
        assertEquals(1, bagDialogs().size());
        assertFalse(bags.get(0).isShowing());
    }

    private static List<Dialog> bagDialogs() {
        List<Dialog> l = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ActivityBagDialog) l.add(d);
        return l;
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

    // Job 99: the last cell of the wheel's share sheet, "Copy link", copies the wheel's share link and closes the sheet.
    @Test
    public void turntableShareSheetCopiesLink() {
        Users.login("Copier");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PanSharedActivity.class);
        intent.putExtra(PanSharedActivity.BUNDLE_SHARE_INFO, "{\"shareTitle\":\"Lucky wheel\",\"shareUrl\":\"https://example.com/wheel\"}");
        Activity share = AppHost.start(intent);
        AppHost.settle(500);
        RecyclerView grid = share.findViewById(R.id.rcv);
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();
        ClipboardManager clip = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/wheel", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(share.isFinishing());
    }
}
