package com.melnetro.zenvevel.host;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.LoginInfo;
import com.melnetro.zenvevel.data.PayGateWayWrapInfo;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.RSAUtils;
import com.melnetro.zenvevel.utils.RequestBodyUtils;
import com.melnetro.zenvevel.utils.UserUtil;

import melnetro.basecode.data.PayGateWayInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Users of the backend stand-in for the tests, logged in the way LoginPresenter does it. */
public final class Users {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 100000));
    private static final Map<String, String> PHONES = new ConcurrentHashMap<>();
    private static final String PASSWORD = "pw123456";

    private Users() {
    }

    /** A new account on the backend (profile keys of UserInfo); returns its talkId. */
    public static String create(String name, Object... keyValues) {
        JSONObject u = new JSONObject();
        u.put("name", name);
        String phone = "1390" + SEQ.incrementAndGet();
        u.put("phone", phone);
        u.put("password", PASSWORD);
        u.put("sex", 1);
        u.put("country", "US");
        u.put("language", "en");
        u.put("birthday", 631152000000L);
        u.put("headPortrait", System.getProperty("zenvevel.backend") + "/files/" + name + ".png");
        for (int i = 0; i < keyValues.length; i += 2) u.put((String) keyValues[i], keyValues[i + 1]);
        String talkId = http("/test/user", u.toJSONString());
        PHONES.put(talkId, phone);
        return talkId;
    }

    /** Creates an account and logs in with it: login API, UserUtil.parseUser, IM connect. Returns the talkId. */
    public static String login(String name, Object... keyValues) {
        return loginAs(create(name, keyValues));
    }

    /** Logs in with an account made by create. */
    public static String loginAs(String talkId) {
        if (Config.isFirstTimeIntoApp()) {
            // what the agreement dialog of the first start does
            Config.saveIsFirstTimeIntoApp();
            MyApp.getInstance().init();
        }
        LoginInfo info = new LoginInfo();
        info.setPhone(PHONES.get(talkId));
        info.setPassword(PASSWORD);
        JSONObject data = RetrofitManager.getService().login(info).blockingFirst().getData();
        if (!UserUtil.parseUser(data, true)) throw new IllegalStateException("login failed: " + data);
        ImUtils.getInstance().connectIM(null, MyApp.getInstance());
        AppHost.settle(300);
        return talkId;
    }

    /** An account as another user sees it (getUserDetailInfo). */
    public static JSONObject user(String talkId, String viewer) {
        return JSON.parseObject(http("/app/getUserDetailInfo?targetTalkId=" + talkId + "&myTalkId=" + viewer, "")).getJSONObject("data").getJSONObject("user");
    }

    /** The wallet the backend holds (totalPrice, oil, totalOilBarrel ...). */
    public static JSONObject wallet(String talkId) {
        return JSON.parseObject(http("/app/getWallet?talkId=" + talkId, "")).getJSONObject("data").getJSONObject("asset");
    }

    /** Diamonds for a user, as a paid recharge would give them. */
    public static void credit(String talkId, int diamonds) {
        http("/test/credit?talkId=" + talkId + "&diamonds=" + diamonds, null);
    }

    /** A moment of a user (publishMoment as the app sends it); returns its id. */
    public static long moment(String talkId, String content) {
        JSONObject m = new JSONObject();
        m.put("talkId", talkId);
        m.put("content", content);
        m.put("type", 1);
        m.put("permission", 2);
        return JSON.parseObject(http("/app/publishMoment", m.toJSONString())).getLongValue("data");
    }

    /** A moment as a viewer gets it (getCircleDetail). */
    public static JSONObject circle(long momentId, String viewer) {
        return JSON.parseObject(http("/app/getCircleDetail?dynamicId=" + momentId + "&talkId=" + viewer, ""))
                .getJSONObject("data").getJSONObject("dynamic");
    }

    /** A test-only list of the backend (orders, reports, feedbacks) for one user (null: reports and feedbacks of all). */
    public static JSONArray list(String what, String talkId) {
        return JSON.parseArray(http("/test/" + what + (talkId == null ? "" : "?talkId=" + talkId), null));
    }

    /** Coins for a user: an order made as SelectPayTypePresenter.pay makes it, then paid by the test route. */
    public static void buyCoins(String talkId, String productCode) {
        PayGateWayInfo info = new PayGateWayInfo(3, "coins", talkId, 1, productCode, 1, 1, "coins", "US", "", 1);
        try {
            String body = JSON.toJSONString(new PayGateWayWrapInfo(RSAUtils.encode(JSON.toJSONString(info))));
            pay(RetrofitManager.getService().payGateway(RequestBodyUtils.string2RequestBody(body)).blockingFirst().getData().orderNo);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Pays an order, as the payment channel would (the app never can). */
    public static void pay(String orderNo) {
        http("/test/payOrder?orderId=" + orderNo, null);
    }

    /** The coin balance the backend holds. */
    public static int balance(String talkId) {
        return wallet(talkId).getIntValue("totalPrice");
    }

    /** A call to the backend stand-in; a body makes it a JSON POST. Returns the answer's text. */
    public static String http(String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("zenvevel.backend") + path).openConnection();
            if (body != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (c.getResponseCode() >= 400) throw new IllegalStateException(path + ": " + text);
                return text;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
