package com.melnetro.zenvevel.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.ui.mine.wallet.MineWalletActivity;
import com.melnetro.zenvevel.ui.mine.wallet.accountdetail.AccountDetailActivity;
import com.melnetro.zenvevel.ui.mine.wallet.income.detail.IncomeDetailActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Jobs 82-89: recharge, pay, statement, wallet. */
@RunWith(AppTestRunner.class)
public class WalletJobsTest {

    // Jobs 82, 83, 85: a recharge makes an unpaid order (the Google-only channel of the default config gets no
    // billing answer); the balance moves only after the test's own pay call.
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
        pay.findViewById(R.id.txt_pay).performClick();
        AppHost.settle(2500);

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

    // Job 84: the statement lists the paid recharge and, on the spending tab, the coins spent on a gift.
    @Test
    public void accountStatementShowsRechargeAndSpending() {
        String me = Users.login("Spender");
        Users.buyCoins(me, "coin02");
        gift(me, Users.create("Singer", "userType", 2), "gift12");
        Activity statement = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity.class));
        AppHost.settle(1500);
        assertTrue(rows(statement, R.id.rv_account), rows(statement, R.id.rv_account).contains("\"number\":300"));

        statement.findViewById(R.id.tv_consume_detail).performClick();
        AppHost.settle(1500);
        assertTrue(rows(statement, R.id.rv_account), rows(statement, R.id.rv_account).contains("gift12"));
    }

    // Job 86: a host's income detail lists the gift another user sent.
    @Test
    public void hostIncomeListsReceivedGift() {
        String host = Users.create("Host", "userType", 2);
        String fan = Users.create("Giver");
        Users.buyCoins(fan, "coin01");
        gift(fan, host, "gift12");
        Users.loginAs(host);
        Activity income = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), IncomeDetailActivity.class));
        AppHost.settle(2000);
        RecyclerView pink = ((androidx.fragment.app.FragmentActivity) income).getSupportFragmentManager()
                .getFragments().get(0).getView().findViewById(R.id.rcv);
        assertTrue(MyApp.getInstance().getGson().toJson(((BaseQuickAdapter<?, ?>) pink.getAdapter()).getData()).contains("\"giftTotal\":30"));
    }
}
