// Stand-in for the app's backend: the backend stand-in's own fixed tables (remote config, products, gifts,
// sensitive words, regions), the part of the data a real backend would keep in its admin settings.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

final class Catalog {

    private Catalog() {
    }

    static final String SENSITIVE_WORDS = "fraud,scam,gamble,drugs,weapon";
    /** Diamonds a paid text message costs (config Text_chat_price, shown under each paid message). */
    static final int TEXT_CHAT_PRICE = 3;

    /** Words the app masks with * in the texts it sends (getChatWords -> ApolloConfig.worlds). */
    static final String CHAT_WORDS = "wechat,whatsapp,telegram";

    /** Daily free say-hi count by sex (1 man, 0 woman) and super-likes per day. */
    static final int SAY_HI_MAN = 10, SAY_HI_WOMAN = 10000, SUPER_LOVES = 3;
    /** Diamond prices of the trades that have no product row. */
    static final Map<String, Integer> TRADE_PRICES = Map.of("CHAT_DIA", 5, "CHAT_FREELY", 20, "PHOTO", 10, "VIDEO_TRANSLATE", 10);
    static final int NEW_USER_OIL = 10;
    /** Rewarded videos a user may watch a day for a chat exposure (getExposureAd) and for oil (getOilAd). The splash ad
     * slot is off (getSplashAd): a splash ad that fails to load tells SplashActivity nothing, and none ever loads here. */
    static final int EXPOSURE_ADS = 3, OIL_ADS = 3;
    static final boolean SPLASH_AD = false;
    /** The official accounts (mainland, overseas, activity, pay); they exist from the start. */
    static final String[] OFFICIAL = {"18888", "28888", "29999", "38888"};

    /** Products: productType, productCode, name, price (money, or diamonds for types 3 and 4), number. */
    static final JSONArray PRODUCTS = new JSONArray();

    static {
        product(1, "coin01", "60 coins", 6, 0.99f, 60);
        product(1, "coin02", "300 coins", 30, 4.99f, 300);
        product(1, "coin03", "980 coins", 98, 14.99f, 980);
        product(2, "trans07", "7 days", 12, 1.99f, 7);
        product(2, "trans90", "90 days", 68, 9.99f, 90);
        product(2, "trans365", "1 year", 198, 29.99f, 365);
        product(2, "trans00", "lifetime", 398, 59.99f, 0);
        product(3, "oil01", "5 oil", 10, 0, 5);
        product(3, "oil02", "10 oil", 18, 0, 10);
        product(4, "exposure30", "30 minutes", 20, 0, 30);
        product(4, "exposure120", "2 hours", 60, 0, 120);
        product(5, "sayhi30", "30 days", 18, 2.99f, 30);
        product(5, "sayhi180", "180 days", 88, 12.99f, 180);
        product(5, "sayhi00", "lifetime", 168, 24.99f, 0);
        product(6, "pack01", "Recharge pack", 30, 4.99f, 400);
        product(10, "dia11", "10 blue diamonds", 6, 0.99f, 10);
        product(10, "dia12", "60 blue diamonds", 30, 4.99f, 60);
        product(23, "vip04", "1 month", 30, 4.99f, 1);
        product(23, "vip05", "3 months", 78, 12.99f, 3);
        product(23, "vip06", "12 months", 258, 39.99f, 12);
    }

    private static void product(int productType, String code, String name, float price, float usPrice, int number) {
        JSONObject p = new JSONObject(true);
        p.put("productType", productType);
        p.put("productCode", code);
        p.put("productName", name);
        p.put("price", price);
        p.put("originPrice", price);
        p.put("usPrice", usPrice);
        p.put("number", number);
        p.put("orderType", productType == 1 ? 1 : productType);
        p.put("type", 1);
        p.put("channelLocal", 1);
        p.put("unit", productType == 3 || productType == 4 ? "diamond" : "CNY");
        PRODUCTS.add(p);
    }

    static JSONObject product(String code) {
        for (int i = 0; i < PRODUCTS.size(); i++) {
            if (PRODUCTS.getJSONObject(i).getString("productCode").equals(code)) return PRODUCTS.getJSONObject(i);
        }
        return null;
    }

    /** Gifts: the codes the app has pictures for; gift11-13 are blue-diamond gifts. */
    static final JSONArray GIFTS = JSON.parseArray("[{code:'gift01',name:'Flower',price:1},{code:'gift02',name:'Love',price:5},"
            + "{code:'gift03',name:'Hug',price:10},{code:'gift04',name:'Kiss',price:20},{code:'gift05',name:'Ring',price:52},"
            + "{code:'gift06',name:'Car',price:99},{code:'gift07',name:'Ship',price:199},{code:'gift08',name:'Rocket',price:520},"
            + "{code:'gift11',name:'Kiss',price:10},{code:'gift12',name:'Hug',price:30},{code:'gift13',name:'Diamond',price:99}]");
    /** The blue-diamond gifts (RewardGiftInfo.isBlueDiamond), in the order the gift panels draw their icons: hug, kiss, diamond. */
    static final JSONArray BLUE_GIFTS = JSON.parseArray("[{code:'gift12',name:'Hug',price:30},{code:'gift11',name:'Kiss',price:10},"
            + "{code:'gift13',name:'Diamond',price:99}]");

    static JSONObject gift(String code) {
        for (int i = 0; i < GIFTS.size(); i++) {
            if (GIFTS.getJSONObject(i).getString("code").equals(code)) return GIFTS.getJSONObject(i);
        }
        return null;
    }

    /** Timed chat packages with an anchor (config "chat_price"): diamonds for minutes. */
    static final JSONArray CHAT_PRICES = JSON.parseArray("[{code:'emotion1',price:218,duration:10,sort:1},"
            + "{code:'emotion2',price:418,duration:30,sort:2},{code:'emotion3',price:618,duration:60,sort:3}]");

    /** The profile tags (queryExtraFlagInfo). */
    static final JSONArray INTERESTS = JSON.parseArray("[{id:1,code:'travel',name:'Travel'},{id:2,code:'music',name:'Music'},"
            + "{id:3,code:'movies',name:'Movies'},{id:4,code:'sports',name:'Sports'},{id:5,code:'food',name:'Food'},"
            + "{id:6,code:'reading',name:'Reading'},{id:7,code:'games',name:'Games'},{id:8,code:'photo',name:'Photography'},"
            + "{id:9,code:'pets',name:'Pets'},{id:10,code:'dance',name:'Dance'}]");

    /** Feature switches (getFunctionSwitch): 1 anchor, 2 recharge, 3 video, 4 recommended anchor pop-up, 5 anchors on
     * profiles, 10 ad slots (memo: slot -> 0/1), 13 anchor text chat, 14 anchor say-hi. */
    static final JSONArray SWITCHES = JSON.parseArray("[{type:1,versionStatus:1},{type:2,versionStatus:1},{type:3,versionStatus:1},"
            + "{type:4,versionStatus:0},{type:5,versionStatus:1},{type:10,versionStatus:1,memo:'{}'},{type:13,versionStatus:1},"
            + "{type:14,versionStatus:1}]");

    /** Regions the home filter and the journey use (by country code); any other country counts as RESTS. */
    static final Map<String, List<String>> ALLIANCES = Map.of(
            "CCCP", List.of("RU", "UA", "BY", "KZ", "UZ", "GE", "AM", "AZ", "KG", "TJ", "MD"),
            "EU", List.of("DE", "FR", "IT", "ES", "GB", "NL", "PL", "PT", "SE", "BE", "AT", "GR", "IE", "CZ", "RO", "HU", "DK", "FI"),
            "KKC", List.of("KR", "JP", "CN", "TW", "HK", "MO"),
            "SA", List.of("TH", "VN", "MY", "SG", "ID", "PH", "KH", "LA", "MM"),
            "CLS", List.of("US", "CA", "MX", "BR", "AR", "CL", "CO", "PE"));

    static String alliance(String country) {
        if (country == null) return "RESTS";
        for (Map.Entry<String, List<String>> e : ALLIANCES.entrySet()) {
            if (e.getValue().contains(country)) return e.getKey();
        }
        return "RESTS";
    }

    private static final Map<String, float[]> COORDS = Map.ofEntries(
            Map.entry("CN", new float[]{35.9f, 104.2f}), Map.entry("US", new float[]{37.1f, -95.7f}),
            Map.entry("RU", new float[]{61.5f, 105.3f}), Map.entry("UA", new float[]{48.4f, 31.2f}),
            Map.entry("JP", new float[]{36.2f, 138.3f}), Map.entry("KR", new float[]{35.9f, 127.8f}),
            Map.entry("VN", new float[]{14.1f, 108.3f}), Map.entry("DE", new float[]{51.2f, 10.5f}),
            Map.entry("FR", new float[]{46.2f, 2.2f}), Map.entry("GB", new float[]{55.4f, -3.4f}),
            Map.entry("BR", new float[]{-14.2f, -51.9f}), Map.entry("TH", new float[]{15.9f, 100.9f}));

    /** The CoordinateInfo of a country: its centre, or a point derived from the code. */
    static JSONObject coordinate(String country) {
        float[] c = country == null ? null : COORDS.get(country);
        if (c == null) {
            int h = country == null ? 0 : Math.abs(country.hashCode());
            c = new float[]{(h % 120) - 50f, (h / 120 % 340) - 170f};
        }
        JSONObject o = new JSONObject(true);
        o.put("lat", c[0]);
        o.put("lon", c[1]);
        o.put("x", (c[1] + 180) / 360);
        o.put("y", (90 - c[0]) / 180);
        return o;
    }

    /** The remote config (queryProjectConfig "config"): every key the app reads without a check, base URLs at this server. */
    static JSONObject config(String url) {
        JSONObject c = new JSONObject(true);
        c.put("Screening_Condition", JSON.parseObject("{Destination:[{name:'Global',coin:0},{name:'CN',coin:2},{name:'UA',coin:3},"
                + "{name:'RU',coin:3},{name:'EU',coin:3},{name:'KKC',coin:1},{name:'SA',coin:1},{name:'VN',coin:1}],"
                + "People_met:[{name:'Anyone',coin:0},{name:'Female',coin:2},{name:'Male',coin:5}]}"));
        c.put("dynamic_state_icon", "0");
        c.put("only_use_google_pay", "0");
        for (String k : new String[]{"overseas_man", "overseas_woman", "mainland_man", "mainland_woman"}) c.put(k, "1");
        c.put("exception_log", 0);
        c.put("say_hi_max_num_man", 10000);
        c.put("say_hi_max_num_woman", 10000);
        c.put("say_hi_default_num_man", SAY_HI_MAN);
        c.put("say_hi_default_num_woman", SAY_HI_WOMAN);
        c.put("open_azure_trans", false);
        c.put("open_android_baidu_trans", false);
        c.put("chat_translate_open", 1);
        c.put("Facebook_login_switch", 1);
        c.put("Android_Home_button", 0);
        c.put("WeChat_Pay", 1);
        c.put("User_recommended_time", "3,7");
        c.put("chat_exposure", "30");
        c.put("Android_restricted_chat", 0);
        c.put("Video_Screenshot1", 0);
        c.put("official_mainland", OFFICIAL[0]);
        c.put("official_overseas", OFFICIAL[1]);
        c.put("official_activity", OFFICIAL[2]);
        c.put("official_pay", OFFICIAL[3]);
        c.put("open_cos_cdn", false);
        c.put("IP_Content", url + "/ipJson.jsp?json=true");
        c.put("search_love_max_num_man", 10);
        c.put("search_love_max_num_woman", 10);
        c.put("translation_free_num", -1);
        c.put("android_audit_id", "");
        c.put("android_black_ip", "");
        c.put("android_block_sex", 0);
        c.put("android_userInfo_sendGift_isBlue", 2);
        // The app compares system_address with its base URL, which ends in '/'
        c.put("system_address", url + "/");
        c.put("server_prompt_test", "[]");
        c.put("anchor_hi_number", 5);
        c.put("system_hint_test", "[]");
        c.put("verification_code", 1);
        c.put("ad_phone", "");
        c.put("ad_vx", "");
        c.put("ad_email", "");
        c.put("voice_price", 20);
        for (String k : new String[]{"master_name", "backup_name", "master_ip", "backup_ip", "translate_url"}) c.put(k, url);
        c.put("chat_price", CHAT_PRICES);
        c.put("chat_num", 5);
        c.put("anchor_waiting_time", 29);
        c.put("mobile_pay_url", url + "/");
        c.put("open_umeng_tips", 1);
        // The Journey tab's recommended-host strip is on (0 turns it off)
        c.put("Anchor_recommendation", 1);
        c.put("Switch_version_update", "1");
        c.put("phoneNumber_abroad_minLength", 8);
        c.put("phoneNumber_abroad_maxLength", 11);
        c.put("Number_of_Messages_To_Unlock_More_Functions", 3);
        c.put("Text_chat_price", TEXT_CHAT_PRICE);
        c.put("Text_chat_price_1", 0.02f);
        c.put("ChatVideoUploadLocation", 2);
        c.put("ChatImageUploadLocation", 2);
        c.put("Customer_service_YX", "support@chatservice.example");
        return c;
    }
}
