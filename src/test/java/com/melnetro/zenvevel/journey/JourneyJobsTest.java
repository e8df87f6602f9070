package com.melnetro.zenvevel.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.data.MineAssetInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.eventbus.JourneyRegionSelectEvent;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.luck.picture.lib.utils.SpUtils;
import com.melnetro.zenvevel.ui.journey.oil.GasStationActivity;
import com.melnetro.zenvevel.ui.journey.select.JourneyRegionSelectActivity;
import com.melnetro.zenvevel.ui.mine.wallet.recharge.RechargeDialogActivity;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Users;
import com.melnetro.zenvevel.ui.chat.ChatDialogActivity;
import com.melnetro.zenvevel.ui.main.MainActivity;
import com.melnetro.zenvevel.ui.main.journey.JourneyFragment;
import com.melnetro.zenvevel.ui.main.journey.JourneyFragment2;
import com.melnetro.zenvevel.ui.mine.NewPersonalInfoActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 23-29: the Journey tab, flights, destination, flight number, gas station, flight history, hosts. */
@RunWith(AppTestRunner.class)
public class JourneyJobsTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    // Jobs 23, 24, 29: tap "start" -> searchFlight -> flight -> the matched traveller's card; landing costs one oil, is
    // recorded and shows the weather there; "chat up" opens the dialog chat, which sends, the avatar the profile.
    @Test
    public void flyToAMatchAndActOnIt() {
        Users.create("Alice", "sex", 0, "content", "Hello from Alice");
        String me = Users.login("Bob");
        MainActivity main = openMain();
        View journey = journey(main).requireView();
        journey.findViewById(R.id.tv_start_journey).performClick();
        AppHost.settle(8000);

        assertEquals(View.VISIBLE, journey.findViewById(R.id.user).getVisibility());
        JSONArray flights = flights(me);
        assertEquals(1, flights.size());
        String friend = flights.getJSONObject(0).getString("friendTalkId");
        assertEquals(Objects.toString(Users.user(friend, me).getString("content"), ""), ((TextView) journey.findViewById(R.id.tv_warm_des)).getText().toString());
        assertEquals(9, Users.wallet(me).getIntValue("oil"));
        assertEquals(View.VISIBLE, journey.findViewById(R.id.mSVGAWeather).getVisibility());

        journey.findViewById(R.id.tv_chat_up).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatDialogActivity.class.getName(), chat.getComponent().getClassName());
        AppHost.settle(600);
        journey.findViewById(R.id.fl_head_portait_container).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(NewPersonalInfoActivity.class.getName(), profile.getComponent().getClassName());

        Activity dialog = Screens.start(chat);
        AppHost.settle(1500);
        ((EditText) dialog.findViewById(R.id.et_layout_chat_input_text)).setText("hi from the sky");
        dialog.findViewById(R.id.iv_layout_chat_input_send).performClick();
        AppHost.settle(1500);
        assertTrue(AppHost.describe(dialog).contains("hi from the sky"));
    }

    // Job 23 rules: coins are checked before oil. A saved choice costing 5 coins with 0 coins shows the recharge
    // prompt and does not fly; with the tank empty the plane leaks oil and the gas station opens.
    @Test
    public void flightNeedsCoinsThenOil() {
        String alice = Users.create("Alice", "sex", 1);
        String me = Users.login("Bob");
        Config.saveJourneySelect(1, "Global");
        MainActivity main = openMain();
        journey(main).requireView().findViewById(R.id.tv_start_journey).performClick();
        AppHost.settle(3000);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.leak_coin_title), ((TextView) prompt.findViewById(R.id.txt_title)).getText().toString());
        prompt.findViewById(R.id.txt_confirm).performClick();
        assertEquals(RechargeDialogActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, flights(me).size());

        Config.saveJourneySelect(2, "Global");
        land(me, alice, 10);
        main = openMain();
        journey(main).requireView().findViewById(R.id.tv_start_journey).performClick();
        AppHost.settle(8000);
        assertEquals(GasStationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(10, flights(me).size());
    }

    // Job 25: the float button opens the destination screen; a companion costing coins the wallet lacks gets the
    // recharge prompt, the free choice is saved and the journey flies with it.
    @Test
    public void chooseDestinationAndCompanion() {
        Users.create("Alice", "sex", 0);
        String me = Users.login("Bob");
        MainActivity main = openMain();
        View button = journey(main).requireView().findViewById(R.id.drag_float_action_button);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        Activity select = Screens.next(main);
        assertEquals(JourneyRegionSelectActivity.class, select.getClass());

        select.findViewById(R.id.ll_select_preson_2).performClick();
        assertTrue(((TextView) select.findViewById(R.id.tv_cur_fee)).getText().toString().startsWith("2 "));
        select.findViewById(R.id.btn_start_journey).performClick();
        AppHost.settle(1500);
        assertEquals(main.getString(R.string.leak_coin_title), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
        assertFalse(select.isFinishing());

        select.findViewById(R.id.ll_select_preson_1).performClick();
        select.findViewById(R.id.btn_start_journey).performClick();
        AppHost.settle(8000);
        assertTrue(select.isFinishing());
        assertEquals(2, Config.getJourneySelectSex());
        assertEquals("Global", Config.getJourneySelectCountry());
        assertEquals("Alice", flights(me).getJSONObject(0).getString("friendName"));
    }

    // Job 26: tapping the centre plane opens the flight-number dialog; the number is stored and shown in the tips.
    @Test
    public void setFlightNumber() {
        Users.login("Bob");
        MainActivity main = openMain();
        View journey = journey(main).requireView();
        journey.findViewById(R.id.cententImage).performClick();
        AppHost.settle(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.say_hello_edit)).setText("ZV123");
        dialog.findViewById(R.id.confirm).performClick();
        AppHost.settle(300);
        assertEquals("ZV123", SpUtils.getString(main, "flight_numger"));
        assertTrue(((TextView) journey.findViewById(R.id.tv_middle_tips)).getText().toString().contains("ZV123"));
    }

    // Jobs 27, 118: the oil icon opens the gas station: the free daily oil (its barrels show at once), a rewarded video
    // (today's 3 are offered; the ad stand-in has no fill), refuelling the plane with one barrel, and buying oil
    // without the coins it costs (recharge prompt).
    @Test
    public void getOilAtTheGasStation() {
        String alice = Users.create("Alice");
        String me = Users.login("Bob");
        land(me, alice, 3);
        MainActivity main = openMain();
        journey(main).requireView().findViewById(R.id.iv_plane_oil_layout).performClick();
        Activity gas = Screens.next(main);
        AppHost.settle(4000);

        View free = gas.findViewById(R.id.btn_free_earn_oil_every_day_one_times);
        free.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        AppHost.settle(1500);
        assertFalse(free.isEnabled());
        assertEquals(5, Users.wallet(me).getIntValue("totalOilBarrel"));
        assertTrue(((TextView) gas.findViewById(R.id.tv_last_oil_des)).getText().toString().endsWith(": 5"));

        TextView video = gas.findViewById(R.id.ad_free_earn_oil_every_day_one_times);
        assertTrue(video.getText().toString().endsWith("(3/3)"));
        video.performClick();
        AppHost.settle(500);
        assertEquals(gas.getString(R.string.no_net), ShadowToast.getTextOfLatestToast());

        gas.finish();
        journey(main).requireView().findViewById(R.id.iv_plane_oil_layout).performClick();
        gas = Screens.next(main);
        AppHost.settle(4000);
        RecyclerView barrels = gas.findViewById(R.id.rv_oil);
        barrels.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        AppHost.settle(2000);
        assertEquals(10, Users.wallet(me).getIntValue("oil"));
        assertEquals(4, Users.wallet(me).getIntValue("totalOilBarrel"));

        gas.findViewById(R.id.btn_buy).performClick();
        AppHost.settle(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        AppHost.settle(500);
        assertEquals(gas.getString(R.string.leak_coin_title), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
    }

    // Job 28: the history icon lists my flights; one row and then all rows are deleted; a row opens the profile.
    @Test
    public void viewAndDeleteFlightHistory() {
        String alice = Users.create("Alice");
        String carol = Users.create("Carol");
        String me = Users.login("Bob");
        land(me, alice, 1);
        land(me, carol, 1);
        MainActivity main = openMain();
        journey(main).requireView().findViewById(R.id.iv_go_to_fly_history).performClick();
        Activity history = Screens.next(main);
        AppHost.settle(1500);
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Carol", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_name)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.cyt_container).performClick();
        assertEquals(NewPersonalInfoActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(0).findViewById(R.id.img_delete).performClick();
        AppHost.settle(1500);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Alice", flights(me).getJSONObject(0).getString("friendName"));

        history.findViewById(R.id.deleteAll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        AppHost.settle(1500);
        assertEquals(0, flights(me).size());
    }

    // Job 29: the recommended hosts strip (queryAnchorRecommend) shows the hosts; a host opens the profile.
    @Test
    public void browseRecommendedHosts() {
        for (int i = 1; i <= 4; i++) Users.create("Host" + i, "userType", 2);
        Users.login("Bob");
        MainActivity main = openMain();
        View journey = journey(main).requireView();
        assertEquals(View.VISIBLE, journey.findViewById(R.id.ll_anchor_recommend).getVisibility());
        RecyclerView hosts = journey.findViewById(R.id.rv_anchor_recommend);
        assertTrue(((TextView) hosts.getChildAt(0).findViewById(R.id.tv_name)).getText().toString().startsWith("Host"));
        hosts.getChildAt(0).performClick();
        assertEquals(NewPersonalInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Lands flights through the API (each costs one oil and is recorded). */
    static void land(String me, String friend, int times) {
        for (int i = 0; i < times; i++) {
            Map<String, Object> land = new HashMap<>();
            land.put("type", 2);
            land.put("talkId", me);
            land.put("friendTalkId", friend);
            RetrofitManager.getService().searchFlight(land).blockingFirst();
        }
    }

    static MainActivity openMain() {
        MainActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.settle(2500);
        return main;
    }

    static JourneyFragment2 journey(FragmentActivity main) {
        return fragment(main, JourneyFragment2.class);
    }

    static <T extends Fragment> T fragment(FragmentActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static JSONArray flights(String me) {
        return JSON.parseObject(Users.http("/app/queryFlightRecord", "{\"talkId\":\"" + me + "\",\"pageNum\":1}"))
                .getJSONObject("data").getJSONArray("flightRecord");
    }

    // Job 25 (legacy Journey screen): a companion picked through the destination screen arrives as its
    // JourneyRegionSelectEvent; the plane flies there and the map ends centred on the user's map point (coordinate x 20).
    @Test
    public void regionSelectFliesToTheUsersMapPoint() {
        Users.login("Bob");
        FragmentActivity host = Screens.start(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, JourneyFragment.newInstance()).commitNow();
        AppHost.settle(2500);
        UserInfo alice = JSON.parseObject("{name:'Alice',coordinate:{x:100,y:60}}", UserInfo.class);
        MineAssetInfo asset = JSON.parseObject("{oil:5,totalPrice:10}", MineAssetInfo.class);
        EventBus.getDefault().post(new JourneyRegionSelectEvent(alice, asset, 0, 0, 0, "Global"));
        AppHost.settle(8000);
        PointF center = ((SubsamplingScaleImageView) ((ViewGroup) host.findViewById(R.id.parent)).getChildAt(0)).getCenter();
        assertEquals(2000, center.x, 1);
        assertEquals(1200, center.y, 1);
    }
}
