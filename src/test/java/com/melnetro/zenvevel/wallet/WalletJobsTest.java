package com.melnetro.zenvevel.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.DiamondEarning;
import com.melnetro.zenvevel.data.Region;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.ui.mine.gift.PersonalRewardActivity;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletActivity;
import com.melnetro.zenvevel.ui.mine.wallet.account.WalletAccountActivity;
import com.melnetro.zenvevel.ui.mine.wallet.accountdetail.AccountDetailActivity;
import com.melnetro.zenvevel.ui.mine.wallet.consume.ConsumeDetailActivity;
import com.melnetro.zenvevel.ui.mine.wallet.income.detail.IncomeDetailActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.result.RechargeResultNewUserActivity;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.InputPasswordDialogFragment;
import com.melnetro.zenvevel.ui.mine.wallet.withdraw.bind.account.BindAliPayOrBankActivity;
import com.melnetro.zenvevel.utils.UserUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs 82-89: recharge, pay, statement, wallet, binding after paying. */
@RunWith(AppTestRunner.class)
public class WalletJobsTest {

    // Jobs 82, 83, 85: a recharge makes an order; the pay screen offers this build's channels (Alipay first), whose
    // stand-in answers unpaid: the user is told, the screen closes unpaid; the balance moves only after the test's
    // own pay call.
    @Test
    public void rechargeCreatesUnpaidOrderAndOnlyTheTestsPayCallCredits() {
        String me = Users.login("Payer");
        Activity recharge = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));
        AppHost.settle(1500);
        assertEquals("0", ((TextView) recharge.findViewById(R.id.tv_coin_num)).getText().toString());

        recharge.findViewById(R.id.txt_recharge).performClick();
        Intent payIntent = shadowOf(recharge).getNextStartedActivityForResult().intent;
        assertEquals(SelectPayTypeActivity.class.getName(), payIntent.getComponent().getClassName());
        Activity pay = AppHost.start(payIntent);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.lyt_alipay).getVisibility());
        pay.findViewById(R.id.txt_pay).performClick();
        AppHost.settle(2500);
        assertEquals(pay.getString(R.string.recharge_pay_fail), ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        assertFalse(SelectPayTypeActivity.paySuccess(shadowOf(pay).getResultIntent()));

        JSONArray orders = Users.list("orders", me);
        assertEquals(1, orders.size());
        assertEquals(0, orders.getJSONObject(0).getIntValue("status"));
        assertEquals(0, Users.balance(me));

        Users.pay(orders.getJSONObject(0).getString("orderNo"));
        Activity wallet = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MineWalletActivity.class));
        AppHost.settle(1500);
        assertEquals("60", ((TextView) wallet.findViewById(R.id.text_red_balance)).getText().toString());
    }

    /** A gift from one user to another, as the profile's gift screen sends it (sendGiftBlue). */
    static void gift(String from, String to, String code) {
        JSONObject g = new JSONObject();
        g.put("giftCode", code);
        g.put("sendTalkId", from);
        g.put("receiveTalkId", to);
        g.put("channel", 1);
        Users.http("/app/sendGiftBlue", g.toJSONString());
    }

    static String rows(Activity screen, int listId) {
        return MyApp.getInstance().getGson().toJson(((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(listId)).getAdapter()).getData());
    }

    // Job 84: the statement lists the paid recharge and, on the spending tab, each spending as its kind: a gift to the
    // host under the host's name, a text-chat message with its count, a landed journey flight as a journey.
    @Test
    public void accountStatementShowsRechargeAndSpending() {
        String me = Users.login("Spender");
        Users.buyCoins(me, "coin02");
        gift(me, Users.create("Singer", "userType", 2), "gift12");
        Users.http("/app/createChatOrder", JSON.toJSONString(Map.of("talkId", me, "anchorTalkId", Users.create("Talker", "userType", 2))));
        Users.http("/app/searchFlight", JSON.toJSONString(Map.of("type", 2, "talkId", me, "friendTalkId", Users.create("Flyer"), "amount", 20)));
        Activity statement = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity.class));
        AppHost.settle(1500);
        assertTrue(rows(statement, R.id.rv_account), rows(statement, R.id.rv_account).contains("\"number\":300"));

        statement.findViewById(R.id.tv_consume_detail).performClick();
        AppHost.settle(1500);
        assertTrue(rows(statement, R.id.rv_account), rows(statement, R.id.rv_account).contains("gift12"));
        assertTrue(AppHost.describe(statement), AppHost.describe(statement).contains("Singer"));
        TextView messages = row(statement, "Talker").findViewById(R.id.tv_des);
        assertTrue(AppHost.describe(statement), messages.isShown() && "1".contentEquals(messages.getText())); // the messages, no gift icon
        row(statement, statement.getString(R.string.screen_journey));
    }

    /** The statement's row whose name reads so. */
    private static View row(Activity statement, String name) {
        RecyclerView list = statement.findViewById(R.id.rv_account);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.tv_name);
            if (shown != null && name.contentEquals(shown.getText())) return list.getChildAt(i);
        }
        throw new AssertionError(name + " not in " + AppHost.describe(statement));
    }

    // Job 85: the wallet's spending record lists the gift with its diamonds.
    @Test
    public void walletConsumeRecordListsSpending() {
        String me = Users.login("Shopper");
        Users.buyCoins(me, "coin01");
        gift(me, Users.create("Singer", "userType", 2), "gift12");
        Activity wallet = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MineWalletActivity.class));
        AppHost.settle(1500);
        wallet.findViewById(R.id.text_consume_record).performClick();
        Activity consume = AppHost.start(shadowOf(wallet).getNextStartedActivity());
        AppHost.settle(1500);
        String shown = AppHost.describe(consume);
        assertTrue(shown, shown.contains("Singer") && shown.contains("30"));
    }

    // Job 85: the spending record's time filter, reset while the end date was picked, picks the begin date again: the
    // wheel fills the begin field and the end field keeps its placeholder.
    @Test
    public void consumeTimeFilterResetPicksTheBeginDateAgain() {
        Users.login("Filter");
        Activity consume = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ConsumeDetailActivity.class));
        AppHost.settle(1500);
        consume.findViewById(R.id.ll_time_filter).performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        picker.findViewById(R.id.text_end_time).performClick();
        picker.findViewById(R.id.image_reset).performClick();
        View wheel = picker.findViewById(R.id.day); // the picker's first wheel
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 5, 400, 0));
        assertEquals(consume.getString(R.string.income_detail_end_time), ((TextView) picker.findViewById(R.id.text_end_time)).getText().toString());
        assertTrue(((TextView) picker.findViewById(R.id.text_begin_time)).getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    // Job 86: a host's income detail lists an ordinary gift on the pink tab and a blue-diamond gift on the blue tab.
    @Test
    public void hostIncomeListsGiftsByDiamondType() {
        String host = Users.create("Host", "userType", 2);
        String fan = Users.create("Giver");
        Users.buyCoins(fan, "coin01");
        gift(fan, host, "gift12");
        gift(fan, host, "gift03");
        Users.loginAs(host);
        Activity income = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), IncomeDetailActivity.class));
        AppHost.settle(2000);
        List<Fragment> tabs = ((FragmentActivity) income).getSupportFragmentManager().getFragments();
        assertEquals("[10]", totals(tabs.get(0)));
        assertEquals("[30]", totals(tabs.get(1)));
    }

    /** The diamonds of the rows an income tab lists. */
    private static String totals(Fragment tab) {
        List<Integer> l = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) tab.getView().findViewById(R.id.rcv)).getAdapter()).getData()) {
            l.add(((DiamondEarning) row).getGiftTotal());
        }
        return l.toString();
    }

    // Job 88: a user with neither phone nor email, short of coins for a gift, whose recharge ends unpaid is asked to
    // bind a phone for the reward; the code sent to the number binds it.
    @Test
    public void unpaidRechargeAsksToBindAPhone() {
        String friend = Users.create("Friend");
        String me = Users.login("Newcomer");
        UserInfo user = MyApp.getInstance().getUserInfo();
        user.setPhone(""); // an account made without a phone (as a third-party log-in makes it)
        UserUtil.updateUserInfo(user);
        Activity gifts = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), PersonalRewardActivity.class).putExtra("bundle_all", friend));
        AppHost.settle(1500);
        gifts.findViewById(R.id.txt_reward).performClick();
        ShadowActivity.IntentForResult recharge = shadowOf(gifts).getNextStartedActivityForResult();
        Activity dialog = AppHost.start(recharge.intent);
        AppHost.settle(1500);
        dialog.findViewById(R.id.txt_recharge).performClick();
        ShadowActivity.IntentForResult payRequest = shadowOf(dialog).getNextStartedActivityForResult();
        Activity pay = AppHost.start(payRequest.intent);
        pay.findViewById(R.id.txt_pay).performClick();
        AppHost.settle(2500);
        shadowOf(dialog).receiveResult(payRequest.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        shadowOf(gifts).receiveResult(recharge.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());

        Intent offer = shadowOf(gifts).getNextStartedActivityForResult().intent;
        assertEquals(RechargeResultNewUserActivity.class.getName(), offer.getComponent().getClassName());
        Activity bind = AppHost.start(offer);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ((EditText) bind.findViewById(R.id.edt_phone)).setText("2025561088");
        bind.findViewById(R.id.txt_send_code).performClick();
        AppHost.settle(1000);
        ((EditText) bind.findViewById(R.id.edt_verifyCode)).setText(Users.http("/test/lastCode?phone=2025561088", null));
        bind.findViewById(R.id.txt_get).performClick();
        AppHost.settle(1500);
        assertTrue(bind.isFinishing());
        assertEquals("2025561088", Users.user(me, me).getString("phone"));
    }

    // Job 86: the income detail's tab strip draws its bar under the selected tab.
    @Test
    public void incomeTabsDrawTheirBar() {
        Users.loginAs(Users.create("Host", "userType", 2));
        Activity income = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), IncomeDetailActivity.class));
        AppHost.settle(1000);
        Canvas canvas = new Canvas();
        ((View) income.findViewById(R.id.viewpager_indicator).getParent()).draw(canvas);
        assertEquals(1, shadowOf(canvas).getRoundRectPaintHistoryCount());
    }

    // The wallet account card: its unbind label asks to confirm the unbinding.
    @Test
    public void unbindLabelAsksToConfirm() {
        Users.login("Holder");
        Activity account = AppHost.start(WalletAccountActivity.class);
        account.findViewById(R.id.tv_unbind).performClick();
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    // Binding a withdraw account abroad: the foreign bank form can be bound only once its account number is filled.
    @Test
    public void foreignBankFormNeedsTheAccountNumber() {
        Users.login("Holder");
        Activity bind = AppHost.start(BindAliPayOrBankActivity.class);
        bind.findViewById(R.id.lyt_country).performClick();
        Region region = new Region();
        region.setLocale("US");
        shadowOf(bind).receiveResult(shadowOf(bind).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("region", region));
        ((EditText) bind.findViewById(R.id.edt_foreign_user_name)).setText("Holder");
        ((EditText) bind.findViewById(R.id.edt_foreign_open_code)).setText("BOFAUS3N");
        ((EditText) bind.findViewById(R.id.edt_foreign_address)).setText("1 Main St");
        assertFalse(bind.findViewById(R.id.txt_bind).isEnabled());
        ((EditText) bind.findViewById(R.id.edt_foreign_bank_num)).setText("123456789");
        assertTrue(bind.findViewById(R.id.txt_bind).isEnabled());
    }

    // Withdraw password: the six digits tapped on the keypad are passed on as the password as the dialog closes.
    @Test
    public void passwordKeypadPassesTheSixDigits() {
        Users.login("Holder");
        FragmentActivity host = (FragmentActivity) AppHost.start(WalletAccountActivity.class);
        InputPasswordDialogFragment dialog = InputPasswordDialogFragment.newInstance();
        List<String> passwords = new ArrayList<>();
        dialog.getOnInputSubject().subscribe(passwords::add);
        dialog.show(host.getSupportFragmentManager(), "password");
        AppHost.settle(500);
        RecyclerView keys = dialog.getView().findViewById(R.id.rcv);
        for (int key : new int[]{0, 1, 2, 10, 8, 4}) keys.getChildAt(key).performClick();
        assertEquals(List.of("123095"), passwords);
    }
}
