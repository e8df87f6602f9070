// Stand-in for the app's backend: start-up config and switches, version, words, logs, system messages and counters,
// stickers, reports and feedback, uploads, the translation routes, stand-ins for the outside services the code
// names (whois, Azure, Baidu, Google), and the test-only routes under /test/.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static backend.Store.obj;

final class MiscRoutes {

    private MiscRoutes() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // ------------------------------------------------------------ start-up
        s.on("queryProjectConfig", r -> {
            // Official_configuration: the official (platform) accounts, also those a test makes with isPlatform
            JSONObject c = Catalog.config(s.url());
            c.put("Official_configuration", Store.filter(st.users.values(), u -> u.getBooleanValue("isPlatform")).stream().map(u -> u.getString("talkId")).toList());
            return obj("serialNum", "1", "appVersion", r.s("version"), "config", c);
        });
        s.on("getFunctionSwitch", r -> obj("switchs", Catalog.SWITCHES.stream().map(o -> {
            JSONObject w = ((JSONObject) o).clone();
            if (st.switches.containsKey(w.getInteger("type"))) w.put("versionStatus", st.switches.get(w.getInteger("type")));
            return w;
        }).toList()));
        s.on("queryTranslateSwitch", r -> {
            // 2: translation needs a bought bag (a user's own setting; 1 for everyone else)
            JSONObject u = st.users.get(r.s("talkId"));
            return obj("translantSwitch", u != null && u.getIntValue("translantSwitch") == 2 ? 2 : 1);
        });
        s.on("getAppVersion", r -> {
            // No newer version unless a test published one: the channel's current version is the one asking
            if (st.release != null) return obj("channel", st.release).toJSONString();
            String v = String.valueOf(r.s("version"));
            return obj("channel", obj("currentVersionCode", v.startsWith("V") ? v : "V" + v, "attribute", "1", "content", "")).toJSONString();
        });
        s.on("getSensitiveWords", r -> obj("words", Catalog.SENSITIVE_WORDS));
        s.on("getChatWords", r -> obj("words", Catalog.CHAT_WORDS));
        s.on("queryActivities", r -> obj("activitys", new JSONArray()).toJSONString());
        s.on("getSplashAd", r -> obj("aplash_ad_shouw", Catalog.SPLASH_AD));
        // Today's rewarded videos, all left: the ad network would report a watched one, and the ad stand-in has no fill
        s.on("getExposureAd", r -> obj("exposure_ad_total", Catalog.EXPOSURE_ADS, "exposure_ad_number", Catalog.EXPOSURE_ADS));
        s.on("getOilAd", r -> obj("oil_ad_total", Catalog.OIL_ADS, "oil_ad_number", Catalog.OIL_ADS));
        s.on("querySplashScrees", r -> obj("banners", new JSONArray()));
        s.on("queryBanners", r -> obj("banners1", new JSONArray(), "banners2", new JSONArray(), "banners3", new JSONArray()));
        s.on("queryExtraFlagInfo", r -> obj("interests", Catalog.INTERESTS));
        s.on("setUserSystem", r -> {
            JSONObject u = st.user(r.s("talkId"));
            for (String k : new String[]{"channel", "systemType", "zoneId", "device", "os", "imei"}) {
                if (r.s(k) != null) u.put(k, r.s(k));
            }
            if (r.s("versionName") != null) u.put("version", r.s("versionName"));
            return obj("talkId", u.getString("talkId"));
        });
        s.on("queryUserBlockStatus", r -> {
            // Content shield (2) for a mainland province in the whois answer the app passes on
            JSONObject ip = null;
            try {
                ip = JSON.parseObject(r.s("ipJson"));
            } catch (RuntimeException ignored) {
            }
            boolean mainland = ip != null && ip.getString("pro") != null && !ip.getString("pro").isEmpty();
            JSONObject u = st.users.get(r.s("talkId"));
            return obj("userBlockStatus", mainland ? 2 : 1, "chatPayment", u == null ? 0 : u.getIntValue("chatPayment"));
        });
        BackendServer.Route points = r -> {
            st.logs.add(obj("content", "points " + r.array().size(), "createTime", Store.now()));
            return null;
        };
        s.on("batchBuryingPoint", points);
        s.on("newBatchBuryingPoint", points);
        s.on("insertRyLog", r -> {
            JSONObject in = r.json();
            st.logs.add(obj("talkId", in.getString("talkId"), "content", in.getString("content"), "createTime", Store.now()));
            return null;
        });
        s.on("updatePushNum", r -> {
            st.logs.add(obj("content", "push opened " + r.s("pushId"), "createTime", Store.now()));
            return obj("pushId", r.l("pushId", 0));
        });
        s.on("queryWeather", r -> {
            // A plain stand-in: the weather follows the latitude, in the words the app's weather view reads
            String[] ll = String.valueOf(r.s("location")).split(",");
            double lat = ll.length > 1 ? Double.parseDouble(ll[1]) : 0;
            int temp = (int) Math.round(30 - Math.abs(lat) / 2);
            String text = temp > 20 ? "晴" : temp > 10 ? "多云" : temp > 0 ? "雨" : "雪";
            return obj("weather", obj("location", obj("name", "", "country", "", "province", "", "city", ""),
                    "now", obj("text", text, "temp", temp, "rh", 50, "uptime", Store.now() / 1000)));
        });

        // ------------------------------------------------------------ messages and counters
        s.on("queryInforms", r -> {
            String me = r.s("talkId");
            return obj("informNum", obj("friendNum", Store.count(st.friendRequests, q -> q.getIntValue("state") == 1 && me.equals(q.getString("friendTalkId"))),
                    "visitantNum", Store.count(st.visits, v -> me.equals(v.getString("visitedTalkId")) && !v.getBooleanValue("read")),
                    "loveNum", Store.count(st.loves, l -> me.equals(l.getString("targetTalkId")) && l.getIntValue("status") != 2 && !l.getBooleanValue("read")),
                    "systemInfoNum", Store.count(st.systemMessages, m -> me.equals(m.getString("talkId")) && !m.getBooleanValue("isRead"))));
        });
        s.on("queryUnreadMessage", r -> obj("number", unread(st, r.s("talkId"), r.i("type", 0)).size()));
        s.on("clearUnreadMessage", r -> {
            for (JSONObject x : unread(st, r.s("talkId"), r.i("type", 0))) x.put("read", true);
            return null;
        });
        s.on("querySystemMessageList", r -> {
            JSONObject in = r.json();
            List<JSONObject> l = Store.newest(Store.filter(st.systemMessages, m -> m.getString("talkId").equals(in.getString("talkId"))
                    && m.getBooleanValue("isRead") == (in.getIntValue("isRead") == 1)), 0);
            return obj("messageList", Store.page(l, in.getIntValue("pageNum"), in.getIntValue("pageSize") > 0 ? in.getIntValue("pageSize") : 20));
        });
        s.on("updateMessageRead", r -> {
            for (JSONObject m : st.systemMessages) if (m.getLongValue("id") == r.l("messageId", -1)) m.put("isRead", true);
            return null;
        });
        s.on("deleteSystemMessage", r -> {
            long id = r.l("messageId", -1);
            st.systemMessages.removeIf(m -> m.getString("talkId").equals(r.s("talkId")) && (id < 0 || m.getLongValue("id") == id));
            return null;
        });
        s.on("getLastSystemMessage", r -> {
            List<JSONObject> l = Store.newest(Store.filter(st.systemMessages, m -> m.getString("talkId").equals(r.s("talkId"))), 0);
            return l.isEmpty() ? new JSONObject() : obj("message", l.get(0));
        });

        // ------------------------------------------------------------ stickers
        s.on("queryEmojis", r -> obj("emojis", mine(st.emojis, r.s("talkId"))));
        s.on("insertEmoji", r -> {
            long id = st.id();
            st.emojis.add(obj("id", id, "talkId", st.user(r.s("talkId")).getString("talkId"), "emojiUrl", r.s("url"), "type", r.i("type", 1),
                    "sort", r.i("sort", 1), "width", r.i("width", 0), "height", r.i("height", 0), "createTime", Store.now()));
            return obj("id", id);
        });
        s.on("deleteEmojis", r -> {
            List<String> ids = Arrays.asList(String.valueOf(r.s("ids")).split(","));
            st.emojis.removeIf(e -> e.getString("talkId").equals(r.s("talkId")) && ids.contains(e.getString("id")));
            return null;
        });
        s.on("sortEmojis", r -> {
            // The given stickers move to the top, in the given order
            List<String> ids = Arrays.asList(String.valueOf(r.s("ids")).split(","));
            long top = Store.now();
            for (JSONObject e : st.emojis) {
                int i = ids.indexOf(e.getString("id"));
                if (e.getString("talkId").equals(r.s("talkId")) && i >= 0) e.put("createTime", top + ids.size() - i);
            }
            return null;
        });

        // ------------------------------------------------------------ reports, feedback, uploads
        s.on("report", r -> {
            JSONObject in = r.json();
            st.user(in.getString("talkId"));
            long id = st.id();
            in.put("id", id);
            in.put("createTime", Store.now());
            st.reports.add(in);
            return String.valueOf(id);
        });
        s.on("saveCoupleBack", r -> {
            JSONObject in = r.json();
            if (in.getString("content") == null || in.getString("content").isEmpty()) throw new BackendServer.Fail(9, "feedback is empty");
            in.put("id", st.id());
            in.put("createTime", Store.now());
            st.feedbacks.add(in);
            return null;
        });
        s.on("uploadFiles", r -> {
            Object[] f = r.file("files");
            if (f == null) throw new BackendServer.Fail(9, "no file");
            String name = (String) f[0], postfix = r.s("postfix");
            String ext = postfix != null && !postfix.isEmpty() ? postfix.replace(".", "") : name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "bin";
            File dir = new File(System.getProperty("java.io.tmpdir"), "backend-stub");
            dir.mkdirs();
            File out = new File(dir, st.id() + "." + ext);
            Files.write(out.toPath(), (byte[]) f[1]);
            return obj("url", "file://" + out.getAbsolutePath());
        });

        // ------------------------------------------------------------ the app's own translation service
        s.on("/action/v1/query_translate_chat", r -> obj("text", translate(r.s("sourceText"), r.s("targetLanguage"))));
        s.on("/action/v2/query_translate_dynamic_state", r -> obj("text", translate(r.s("sourceText"), r.s("targetLanguage"))).toJSONString());
        s.on("/action/v1/query_translate_chats", r -> {
            List<String> l = new ArrayList<>();
            for (String t : r.all("sourceTexts")) l.add(translate(t, r.s("targetLanguage")));
            return obj("texts", l);
        });

        // ------------------------------------------------------------ outside services: plain stand-ins
        s.on("/ipJson.jsp", r -> BackendServer.Raw.json(obj("ip", "127.0.0.1", "pro", "", "proCode", "", "city", "", "cityCode", "",
                "region", "", "regionCode", "", "addr", "Hong Kong", "regionNames", "", "err", "")));
        s.on("/translate", r -> {
            JSONArray in = r.array(), out = new JSONArray();
            for (int i = 0; i < in.size(); i++) {
                out.add(obj("translations", List.of(obj("text", translate(in.getJSONObject(i).getString("Text"), r.s("to")), "to", r.s("to")))));
            }
            return BackendServer.Raw.json(out);
        });
        s.on("/api/trans/vip/translate", r -> BackendServer.Raw.json(obj("from", r.s("from"), "to", r.s("to"),
                "trans_result", List.of(obj("src", r.s("q"), "dst", translate(r.s("q"), r.s("to")))))));
        s.on("/language/translate/v2", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (String q : r.all("q")) l.add(obj("translatedText", translate(q, r.s("target"))));
            return BackendServer.Raw.json(obj("data", obj("translations", l)));
        });
        s.on("/language/translate/v2/languages", r -> BackendServer.Raw.json(obj("data", obj("languages", new JSONArray()))));
        // No speech engine here: speech recognition answers that nothing was recognised
        s.on("/v1/speech:recognize", r -> BackendServer.Raw.json(new JSONObject()));
        s.on("getTokens3", r -> new BackendServer.Raw(401, "text/plain", "speech service not available".getBytes()));
        s.on("recognizeSpeech", r -> BackendServer.Raw.json(obj("RecognitionStatus", "NoMatch", "DisplayText", "")));

        // ------------------------------------------------------------ test-only routes
        s.on("/test/lastCode", r -> {
            String code = st.lastCodes.get(r.s("phone"));
            if (code == null) throw new BackendServer.Fail(404, "no code for " + r.s("phone"));
            return BackendServer.Raw.text(code);
        });
        s.on("/test/captcha", r -> BackendServer.Raw.text(AccountRoutes.captchaAnswer(st, r.s("phone"))));
        s.on("/test/release", r -> {
            // A newer version (currentVersionCode, attribute 1 small / 2 middle / 3 forced); without version: none
            st.release = r.s("version") == null ? null : obj("currentVersionCode", r.s("version"), "attribute", r.s("attribute"),
                    "content", "", "downloadUrl", s.url() + "/test/apk");
            return BackendServer.Raw.text("ok");
        });
        s.on("/test/ban", r -> {
            // Bans an account (status 9 until endTime, 99 for ever) or lifts the ban (status 0)
            JSONObject u = st.user(r.s("talkId"));
            u.put("status", r.i("status", 0));
            u.put("prohibitionEndTime", r.l("endTime", 0));
            return BackendServer.Raw.text("ok");
        });
        s.on("/test/publicKey", r -> BackendServer.Raw.text(st.publicKey()));
        // A system message to a user, as the service's staff would send it
        s.on("/test/systemMessage", r -> {
            st.systemMessage(st.user(r.s("talkId")).getString("talkId"), r.i("infoType", 1), r.s("title"), r.s("info"));
            return BackendServer.Raw.text("ok");
        });
        // Diamonds for a test's user, as a paid recharge would give them
        s.on("/test/credit", r -> {
            st.credit(st.user(r.s("talkId")).getString("talkId"), r.i("diamonds", 0));
            return BackendServer.Raw.text("ok");
        });
        // A feature switch of getFunctionSwitch turned for this test (type, versionStatus)
        s.on("/test/switch", r -> {
            st.switches.put(r.i("type", 0), r.i("versionStatus", 0));
            return BackendServer.Raw.text("ok");
        });
        // Reports and feedback a user sent (no talkId: all of them)
        s.on("/test/reports", r -> BackendServer.Raw.json(Store.filter(st.reports, x -> r.s("talkId") == null || r.s("talkId").equals(x.getString("talkId")))));
        s.on("/test/feedbacks", r -> BackendServer.Raw.json(Store.filter(st.feedbacks, x -> r.s("talkId") == null || r.s("talkId").equals(x.getString("talkId")))));
        s.on("/test/user", r -> {
            // Another user for a test (profile keys of UserInfo; phone + password make it able to log in)
            JSONObject in = r.json();
            String password = (String) in.remove("password");
            in.remove("talkId");
            JSONObject u = st.createUser(in);
            if (password != null) st.passwords.put(u.getString("talkId"), password);
            return BackendServer.Raw.text(u.getString("talkId"));
        });
    }

    /** The stand-in translation: the text marked with the target language. */
    static String translate(String text, String to) {
        return text == null || text.isEmpty() ? "" : "[" + to + "] " + text;
    }

    private static List<JSONObject> mine(List<JSONObject> l, String talkId) {
        return Store.newest(Store.filter(l, e -> e.getString("talkId").equals(talkId)), 0);
    }

    /** Unread rows of a counter: 22 moment rewards, 23 comments, 24 likes of moments; other types: likes of me. */
    private static List<JSONObject> unread(Store st, String me, int type) {
        int circle = type == 22 ? 5 : type == 23 ? 6 : type == 24 ? 4 : 0;
        if (circle > 0) {
            return Store.filter(st.circleMessages, m -> me.equals(m.getString("receiveTalkId")) && m.getIntValue("type") == circle && !m.getBooleanValue("read"));
        }
        return Store.filter(st.loves, l -> me.equals(l.getString("targetTalkId")) && l.getIntValue("status") != 2 && !l.getBooleanValue("read"));
    }
}
