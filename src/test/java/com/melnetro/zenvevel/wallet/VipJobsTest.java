package com.melnetro.zenvevel.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.paytype.SelectPayTypeActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.translate.MineTranslateActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.vip.OpenVipActivity;
import com.melnetro.zenvevel.ui.sayhi.SayhiCardActivity;
import com.melnetro.zenvevel.ui.vip.MyVipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Jobs 90-94: VIP and the paid products. */
@RunWith(AppTestRunner.class)
public class VipJobsTest {

    private static Activity sPay;
    private static Intent sPayIntent;

    /** Taps a screen's buy button and the pay screen's pay button; returns the order that stays unpaid. */
    static JSONObject buy(Activity screen, int button, String me) {
        screen.findViewById(button).performClick();
        sPayIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SelectPayTypeActivity.class.getName(), sPayIntent.getComponent().getClassName());
        sPay = AppHost.start(sPayIntent);
        sPay.findViewById(R.id.txt_pay).performClick();
        AppHost.settle(1500);
        JSONArray orders = Users.list("orders", me);
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        assertEquals(0, order.getIntValue("status"));
        return order;
    }

    /** The pay screen closed with the channel's (unpaid) answer; its result goes back to the screen that opened it. */
    static void leavePayScreen(Activity screen) {
        shadowOf(screen).receiveResult(sPayIntent, shadowOf(sPay).getResultCode(), shadowOf(sPay).getResultIntent());
        AppHost.settle(1000);
    }

    private static String inDays(int days, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    // Jobs 90 and 91: all three plans show; the one-month plan is picked first, a tap picks the three-month plan,
    // which is ordered (unpaid); once the test pays it and the user's next session carries vip, My VIP shows the expiry.
    @Test
    public void buyVipThenMyVipShowsExpiry() {
        String me = Users.login("Vip");
        Activity vip = AppHost.start(OpenVipActivity.class);
        RecyclerView plans = vip.findViewById(R.id.rcv_vip_level);
        assertEquals(3, plans.getChildCount());
        assertEquals(vip.getString(R.string.dialog_vip_input_month, 1), ((TextView) vip.findViewById(R.id.tv_vip_name)).getText().toString());
        plans.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.settle(300);
        assertEquals(vip.getString(R.string.dialog_vip_input_month, 3), ((TextView) vip.findViewById(R.id.tv_vip_name)).getText().toString());
        JSONObject order = buy(vip, R.id.txt_vip_buy, me);
        assertEquals("vip05", order.getString("productCode"));
        assertEquals(23, order.getIntValue("orderType"));
        assertTrue(!AppHost.describe(AppHost.start(MyVipActivity.class)).contains(inDays(90, "yyyy/MM/dd")));

        Users.pay(order.getString("orderNo"));
        Users.loginAs(me);
        assertTrue(AppHost.describe(AppHost.start(MyVipActivity.class)).contains(inDays(90, "yyyy/MM/dd")));
    }

    // Job 92: a translation package is ordered (unpaid); once paid, the screen shows its end date.
    @Test
    public void buyTranslationPackage() {
        String me = Users.login("Translator");
        JSONObject order = buy(AppHost.start(MineTranslateActivity.class), R.id.text_go, me);
        assertEquals(2, order.getIntValue("productType"));

        Users.pay(order.getString("orderNo"));
        String state = AppHost.describe(AppHost.start(MineTranslateActivity.class));
        assertTrue(state, state.contains(inDays(order.getIntValue("number"), "yyyy-MM-dd")));
    }

    // Job 93: a say-hi card is ordered (unpaid); once paid and the pay screen left, the card screen shows its end date.
    @Test
    public void buySayHiCard() {
        String me = Users.login("Greeter");
        Activity card = AppHost.start(SayhiCardActivity.class);
        JSONObject order = buy(card, R.id.btn_buy, me);
        assertEquals(5, order.getIntValue("productType"));

        Users.pay(order.getString("orderNo"));
        leavePayScreen(card);
        String shown = AppHost.describe(AppHost.start(SayhiCardActivity.class));
        assertTrue(shown, shown.contains(inDays(order.getIntValue("number"), "yyyy-MM-dd")));
    }
}
