package com.melnetro.zenvevel.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.greendao.gen.NewAppCountInfoDao;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.share.ShareActivity;
import com.melnetro.zenvevel.ui.circle.CircleDetailActivity;
import com.melnetro.zenvevel.ui.match.MatchAdapter;
import com.melnetro.zenvevel.ui.match.MatchFragment;
import com.melnetro.zenvevel.ui.match.MatchSucceedActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.vip.OpenVipDialogActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** Jobs 75 and 79: share a moment, swipe match cards. */
@RunWith(AppTestRunner.class)
public class MatchJobsTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    // Job 75: "Share" of a moment's options sheet (this build's channel is not the Google market one) opens the share
    // grid; a platform share fails (no client installed) and leaves it open; "Copy link" copies the moment's link.
    @Test
    public void shareMomentFromOptionsCopiesLink() {
        long moment = Users.moment(Users.create("Author"), "Spring hike");
        String me = Users.login("Sharer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class);
        intent.putExtra(CircleDetailActivity.BUNDLE_MOMENTS_ID, moment);
        Activity detail = Screens.start(intent);
        AppHost.settle(1500);
        ((RecyclerView) detail.findViewById(R.id.rv_circle_detail)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.ll_option).performClick();
        Intent optionsIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        Activity options = Screens.start(optionsIntent);
        AppHost.settle(1000);
        RecyclerView rows = options.findViewById(R.id.rcv);
        assertEquals(options.getString(R.string.share_title), ((TextView) rows.getChildAt(0).findViewById(R.id.txt)).getText().toString());
        rows.getChildAt(0).performClick();
        shadowOf(detail).receiveResult(optionsIntent, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());

        Activity share = Screens.next(detail);
        assertEquals(ShareActivity.class, share.getClass());
        RecyclerView grid = share.findViewById(R.id.rcv);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.settle(500);
        assertFalse(share.isFinishing());
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();
        ClipboardManager clip = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(share.getString(R.string.share_moment_url, me, moment), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(share.isFinishing());
    }

    /** MatchFragment hosted as any fragment is: added to a FragmentActivity. */
    private static FragmentActivity hostMatch() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MatchFragment.newInstance()).commitNow();
        AppHost.settle(1500);
        return host;
    }

    private static String topCard(FragmentActivity host) {
        return ((MatchAdapter) ((RecyclerView) host.findViewById(R.id.rcv)).getAdapter()).getDatas().get(0).getName();
    }

    private static void tap(FragmentActivity host, int button) {
        host.findViewById(button).performClick();
        AppHost.settle(800);
    }

    private static String liked(String me) {
        return Users.http("/app/getILikeList?talkId=" + me + "&page=1&pageSize=50", "");
    }

    // Job 79: cards from getMatchUserList; pass, and undo brings the card back; a like of a user who liked me
    // is saved and opens the match screen; a VIP's light (super-like) spends one.
    @Test
    public void swipeCardsPassUndoLikeAndLight() {
        String me = Users.create("Seeker", "vip", 1);
        Users.create("Olga", "sex", 0);
        String fan = Users.create("Fiona", "sex", 0);
        Users.http("/app/saveMatchStatus?myTalkId=" + fan + "&otherTalkId=" + me + "&status=1", "");
        Users.loginAs(me);
        FragmentActivity host = hostMatch();
        assertEquals("Fiona", topCard(host));

        tap(host, R.id.iv_match_pass);
        assertEquals("Olga", topCard(host));
        tap(host, R.id.iv_match_undo);
        assertEquals("Fiona", topCard(host));

        tap(host, R.id.iv_match_like);
        assertTrue(liked(me).contains("Fiona"));
        Intent matched = shadowOf(host).getNextStartedActivity();
        assertEquals(MatchSucceedActivity.class.getName(), matched.getComponent().getClassName());
        assertEquals(fan, matched.getStringExtra("bundle_talk_id"));

        tap(host, R.id.iv_match_light);
        assertTrue(liked(me).contains("Olga"));
        assertEquals(2, JSON.parseObject(Users.http("/app/getSuperLoveNum?talkId=" + me, "")).getJSONObject("data").getIntValue("superLoveNum"));
    }

    // Rules of job 79 for non-VIP users: no undo or light times and, after the day's 10 free likes, no like:
    // each opens the VIP offer and the card stays.
    @Test
    public void nonVipLimitsOpenVipOffer() {
        String me = Users.create("Plain");
        for (int i = 0; i < 11; i++) Users.create("Card" + i, "sex", 0);
        Users.loginAs(me);
        FragmentActivity host = hostMatch();
        tap(host, R.id.iv_match_undo);
        assertEquals(OpenVipDialogActivity.class.getName(), shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());
        tap(host, R.id.iv_match_light);
        assertEquals(OpenVipDialogActivity.class.getName(), shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());

        for (int i = 0; i < 10; i++) tap(host, R.id.iv_match_like);
        assertEquals(10, JSON.parseObject(liked(me)).getJSONObject("data").getJSONArray("users").size());
        assertEquals("Card0", topCard(host));
        tap(host, R.id.iv_match_like);
        assertEquals(OpenVipDialogActivity.class.getName(), shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals("Card0", topCard(host));
        assertFalse(liked(me).contains("Card0"));
    }

    // Job 79: the match view made again while the fragment lives (as a pager does on switching tabs) shows the cards again.
    @Test
    public void matchViewMadeAgainShowsCards() {
        String me = Users.create("Returner");
        Users.create("Nadia", "sex", 0);
        Users.loginAs(me);
        FragmentActivity host = hostMatch();
        Fragment match = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        host.getSupportFragmentManager().beginTransaction().detach(match).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(match).commitNow();
        AppHost.settle(1500);
        assertEquals("Nadia", topCard(host));
    }

    // Job 79: while offline the first card page fails and is asked for once, not again and again; the app's
    // reconnect broadcast asks for it again and the cards show.
    @Test
    public void firstPageFailureWaitsForReconnect() throws Exception {
        // the scanner turns without end while no cards come: frames come 16 ms apart instead of at once
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        String me = Users.create("Waiter");
        Users.create("Rita", "sex", 0);
        Users.loginAs(me);
        AtomicInteger asked = new AtomicInteger();
        HttpServer offline = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        offline.createContext("/", ex -> {
            if (ex.getRequestURI().getPath().endsWith("/getMatchUserList")) asked.incrementAndGet();
            ex.sendResponseHeaders(503, -1);
            ex.close();
        });
        offline.start();
        try {
            RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:" + offline.getAddress().getPort());
            FragmentActivity host = hostMatch();
            assertEquals(1, asked.get());
            RetrofitUrlManager.getInstance().setGlobalDomain(ApolloConfig.ZENVEVEL_BASE_URL);
            host.sendBroadcast(new Intent("action_reconnect"));
            AppHost.settle(1500);
            assertEquals("Rita", topCard(host));
        } finally {
            RetrofitUrlManager.getInstance().setGlobalDomain(ApolloConfig.ZENVEVEL_BASE_URL);
            offline.stop(0);
        }
    }

    // Job 79: a swiped-out like is counted as the encounter's like and a pass as its dislike.
    @Test
    public void likeAndPassAreCountedAsLikeAndDislike() {
        String me = Users.create("Tally", "vip", 1);
        Users.create("Vera", "sex", 0);
        Users.create("Wanda", "sex", 0);
        Users.loginAs(me);
        FragmentActivity host = hostMatch();
        tap(host, R.id.iv_match_like);
        assertEquals(1, counted(me, "searchEdgeLove"));
        assertEquals(0, counted(me, "searchEdgeDislike"));
        tap(host, R.id.iv_match_pass);
        assertEquals(1, counted(me, "searchEdgeDislike"));
    }

    private static long counted(String me, String field) {
        return MyApp.getInstance().getDaoSession().getNewAppCountInfoDao().queryBuilder()
                .where(NewAppCountInfoDao.Properties.TalkId.eq(me), NewAppCountInfoDao.Properties.FieldString.eq(field)).count();
    }
}
