package com.melnetro.zenvevel.chat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.Config;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.LoginInfo;
import com.melnetro.zenvevel.host.AppHost;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.utils.ImUtils;
import com.melnetro.zenvevel.utils.UserUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Users of the backend stand-in for the chat tests, logged in the way LoginPresenter does it. */
final class ChatUsers {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 100000));
    private static final Map<String, String> PHONES = new ConcurrentHashMap<>();
    private static final String PASSWORD = "pw123456";

    private ChatUsers() {
    }

    /** A new account on the backend (profile keys of UserInfo); returns its talkId. */
    static String create(String name, Object... keyValues) {
        JSONObject u = new JSONObject();
        u.put("name", name);
        String phone = "1380" + SEQ.incrementAndGet();
        u.put("phone", phone);
        u.put("password", PASSWORD);
        u.put("sex", 1);
        u.put("country", "US");
        u.put("language", "en");
        u.put("headPortrait", System.getProperty("zenvevel.backend") + "/avatar/" + phone + ".jpg");
        for (int i = 0; i < keyValues.length; i += 2) u.put((String) keyValues[i], keyValues[i + 1]);
        String talkId = http("/test/user", u.toJSONString());
        PHONES.put(talkId, phone);
        return talkId;
    }

    /** Logs in with an account made by create: login API, UserUtil.parseUser, IM connect. */
    static String login(String talkId) {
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

    /** Diamonds for a user, as a paid recharge would give them. */
    static void credit(String talkId, int diamonds) {
        http("/test/credit?talkId=" + talkId + "&diamonds=" + diamonds, null);
    }

    /** The diamond balance the backend holds. */
    static int balance(String talkId) {
        return JSON.parseObject(http("/app/getWallet?talkId=" + talkId, ""))
                .getJSONObject("data").getJSONObject("asset").getIntValue("totalPrice");
    }

    /** A call to the backend stand-in; a body makes it a JSON POST. Returns the answer's text. */
    static String http(String path, String body) {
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
