// Stand-in for the app's backend: the data the backend stand-in keeps in memory and the helpers its routes share.
// Records are fastjson objects keyed as the app's data classes read them.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.crypto.Cipher;

final class Store {
    static final long NEWEST = 9999999999999L;

    final SecureRandom random = new SecureRandom();
    final KeyPair rsa;
    private long seq = 1000;
    private long talkSeq = 100000;

    final Map<String, JSONObject> users = new LinkedHashMap<>();   // talkId -> profile (UserInfo keys)
    final Map<String, String> passwords = new HashMap<>();          // talkId -> password as sent (MD5 text)
    final Map<String, String> tokens = new HashMap<>();             // talkId -> IM token of the last login
    final Map<String, String> thirdIds = new HashMap<>();           // platform:uid -> talkId
    final Map<String, JSONObject> wallets = new HashMap<>();        // talkId -> MineAssetInfo
    final Map<String, Map<Integer, String>> codes = new HashMap<>(); // phone or e-mail -> status -> code
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, List<Long>> codeTimes = new HashMap<>();
    final Set<String> verified = new HashSet<>();                   // phones / e-mails whose code was checked
    final Map<String, String> graphicCodes = new HashMap<>();
    final Map<String, Integer> sliders = new HashMap<>();
    JSONObject release;                                             // a newer app version a test published (getAppVersion's channel)

    final List<JSONObject> loves = new ArrayList<>();          // {id, talkId, targetTalkId, status 1 like / 2 pass / 3 super, read, createTime}
    final List<JSONObject> visits = new ArrayList<>();         // {id, talkId, visitedTalkId, read, createTime}
    final List<JSONObject> friendRequests = new ArrayList<>(); // {id, talkId, friendTalkId, state 1 pending / 2 refused / 3 accepted, createTime}
    final Set<String> friends = new HashSet<>();               // pair(a, b)
    final List<JSONObject> follows = new ArrayList<>();        // {id, talkId, targetTalkId, viewStatus, createTime}
    final List<JSONObject> blacks = new ArrayList<>();         // BlackListInfo
    final Map<Long, JSONObject> moments = new LinkedHashMap<>();
    final Map<Long, JSONObject> comments = new LinkedHashMap<>();
    final Set<String> momentLikes = new HashSet<>(), commentLikes = new HashSet<>();
    final List<JSONObject> circleMessages = new ArrayList<>(); // CircleMessageInfo (type 4 like, 5 reward, 6 comment)
    final List<JSONObject> systemMessages = new ArrayList<>(); // SystemMessageInfo
    final List<JSONObject> albums = new ArrayList<>();         // AlbumInfo / MediaInfo
    final Map<String, JSONArray> avatars = new HashMap<>();    // talkId -> [AvatarInfo]
    final List<JSONObject> emojis = new ArrayList<>();
    final Map<String, Set<String>> footprints = new HashMap<>();
    final Map<String, String> remarks = new HashMap<>();       // me|friend -> remark
    final Map<String, JSONObject> sayHi = new HashMap<>();     // talkId -> {date, used, text, language, expirationTime}
    final Map<String, JSONObject> orders = new LinkedHashMap<>(); // orderNo -> order
    final List<JSONObject> trades = new ArrayList<>();         // diamonds spent {id, talkId, type, channel, productCode, price, tradeTalkId, createTime};
                                                               // type as the statement reads it: 1 oil, 2 video call, 3 chat exposure, 4 journey, 5 gift, 6 voice call, 7 text chat
    final List<JSONObject> giftTrades = new ArrayList<>();     // GiftTradeInfo + id, channel
    final List<JSONObject> incomes = new ArrayList<>();        // {id, talkId, fromTalkId, channel, amount, talkTime, createTime, giftCode of a gift}
    final Set<String> unlocked = new HashSet<>();              // talkId|imageId of paid images
    final Map<String, JSONObject> speechAgents = new HashMap<>(); // agent id -> {channelName, targetTalkId, sourceTalkId}
    final List<JSONObject> flights = new ArrayList<>();        // FlightRecordInfo + talkId, announced
    final Map<String, JSONObject> chatOrders = new HashMap<>(); // me|anchor -> WordChatOrderInfo
    final Map<String, JSONObject> videoOrders = new HashMap<>();
    final Map<String, Long> exposures = new HashMap<>(), chatExposures = new HashMap<>();
    final Map<String, JSONObject> vips = new HashMap<>();
    final List<JSONObject> lotteryRecords = new ArrayList<>();
    final Map<String, JSONObject> lotteries = new HashMap<>(), giftTasks = new HashMap<>(); // talkId -> today's spins / lucky-pack round
    final Map<String, Integer> orderStatus = new HashMap<>();
    final Map<Integer, Integer> switches = new HashMap<>();        // getFunctionSwitch type -> versionStatus a test turned
    final List<JSONObject> reports = new ArrayList<>(), feedbacks = new ArrayList<>(), appeals = new ArrayList<>(), logs = new ArrayList<>();

    /** The private half (PKCS#8, Base64) of the key pair whose public half the app's utils/RSAUtils carries. */
    private static final String PRIVATE_KEY = "MIICeAIBADANBgkqhkiG9w0BAQEFAASCAmIwggJeAgEAAoGBAKhxETDan9/x0C6zLZEzmZPINN3YBns3Wv+XohCj8WQxpcQZkjDl" +
            "SuVyAEQNIUKQY71q85sxAwW7Uc4OvE7qDdyN1z3yX7NmPenXLBQQZtFf5X7smYgnynTUt07fXXlETYwjnNsb1klk0xnJibkBYQnr" +
            "6+KuD+CKE9YU4H2FHGd9AgMBAAECgYA0tjV4AWK4tTa99oqS/v/XlHae2gSlOJx8kdpAtN1MypCifpIWRRscFIHqyeUXrJHZ7AdS" +
            "EJNujsE557icRXiSg6HVsCHxNkkZhE69BpIKOyBffLRdeLQIC+7U2m09FwjtoJCAjlLWS+j7Jq0a/MQA00gAAqDi3/AaT9h8iaCG" +
            "oQJBANllN3Sz0YoGWP8o+bd20+yHIz8nVxXtj6J6f+7Eu5LzKCjbd4CXsX2z06nMnAMDYdFaAdbv0WmZPu8KbG9y1PUCQQDGWmrT" +
            "AVT7W0e60BIuHBrk9nKU5SoHZXrifU6krZFKLIjiM3ndVWDb4nWS1cUh1AgaD2v/eCpgw1v4QNX0VXNpAkEAp+CKx5tI985ZEYnh" +
            "9PRVSTU+WbmWfX97SNxSSN8xfpQ5cfuwt+Psk4a3sEsqOwV0l0drXkDJtUM7Hzssa5AAtQJBALfwy1WHy64Y9QjZwbI+3/XqUVGg" +
            "vnwDcJSujYqLZsu5Rus1v1IwxdTDSjLzyI7ZWPYJzSYo4mu/Xv916LNfttkCQQCpYCiT7arRjnQEcHu26vOG6gBqXF4t3+k2iQK7" +
            "jF6ajgIGIA9RSlLEPvcGg9QaDep57jULN15CDJRn2tLZbH9i";

    Store() {
        try {
            KeyFactory f = KeyFactory.getInstance("RSA");
            RSAPrivateCrtKey key = (RSAPrivateCrtKey) f.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
            rsa = new KeyPair(f.generatePublic(new RSAPublicKeySpec(key.getModulus(), key.getPublicExponent())), key);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        officials();
    }

    private void officials() {
        for (String id : Catalog.OFFICIAL) {
            createUser(id, obj("name", "Official", "country", "CN", "language", "en", "sex", 1, "isPlatform", true));
        }
    }

    /** Forgets every account, record and published release but the official accounts (ids go on counting). */
    void reset() {
        for (java.lang.reflect.Field f : Store.class.getDeclaredFields()) {
            try {
                if (f.get(this) instanceof Map<?, ?> m) m.clear();
                else if (f.get(this) instanceof Collection<?> c) c.clear();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        release = null;
        officials();
    }

    long id() {
        return ++seq;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    /** The server's public key as the app's RSAUtils takes it: X.509, Base64 without line breaks. */
    String publicKey() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    /** Decrypts a Base64 text encrypted in chunks with RSA/ECB/PKCS1Padding under the public key. */
    String decrypt(String text) {
        try {
            byte[] data = Base64.getMimeDecoder().decode(text);
            int block = ((RSAPublicKey) rsa.getPublic()).getModulus().bitLength() / 8;
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += block) {
                out.write(c.doFinal(data, i, Math.min(block, data.length - i)));
            }
            return out.toString(java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new BackendServer.Fail(-1, "order data could not be decrypted");
        }
    }

    // ---------------------------------------------------------------- accounts

    String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    JSONObject user(String talkId) {
        JSONObject u = talkId == null ? null : users.get(talkId);
        if (u == null) throw new BackendServer.Fail(2, "user does not exist");
        return u;
    }

    JSONObject findBy(String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JSONObject u : users.values()) {
            if (value.equals(u.getString(key))) return u;
        }
        return null;
    }

    JSONObject createUser(JSONObject fields) {
        return createUser(String.valueOf(++talkSeq), fields);
    }

    private JSONObject createUser(String talkId, JSONObject fields) {
        JSONObject u = new JSONObject(true);
        u.put("talkId", talkId);
        u.put("userType", 1);
        u.put("status", 0);
        u.put("vip", 0);
        u.put("identStatus", 0);
        u.put("superLoveNum", Catalog.SUPER_LOVES);
        u.put("isUpdate", 0);
        u.put("createTime", now());
        u.putAll(fields);
        u.put("talkId", talkId);
        users.put(talkId, u);
        JSONObject w = new JSONObject(true);
        w.put("talkId", talkId);
        w.put("totalPrice", 0);
        w.put("oil", Catalog.NEW_USER_OIL);
        w.put("totalOilBarrel", 0);
        w.put("gameCount", 0);
        w.put("number", 0);
        w.put("startTime", 0);
        w.put("expirationTime", 0);
        wallets.put(talkId, w);
        return u;
    }

    /** Starts a session: a new IM token "<talkId>@<random>". */
    String login(String talkId) {
        String token = talkId + "@" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        tokens.put(talkId, token);
        return token;
    }

    /** A log-in answer: a new IM token, the talkId and the user (whose status 9/99 the app shows as a ban); 999 is refused. */
    JSONObject loginAnswer(JSONObject u, Object status) {
        if (u.getIntValue("status") == 999) throw new BackendServer.Fail(999, "account permanently banned");
        String talkId = u.getString("talkId");
        JSONObject o = new JSONObject(true);
        o.put("token", login(talkId));
        o.put("talkId", talkId);
        o.put("phone", u.getString("phone"));
        if (status != null) o.put("status", status);
        o.put("user", view(u, talkId));
        return o;
    }

    /** Stores and "sends" a 6-digit code for a phone or e-mail and status. */
    String sendCode(String account, int status) {
        String code = newCode();
        codes.computeIfAbsent(account, k -> new HashMap<>()).put(status, code);
        lastCodes.put(account, code);
        codeTimes.computeIfAbsent(account, k -> new ArrayList<>()).add(now());
        return code;
    }

    /** Checks a code sent for the account (for the given status, or any when status < 0); consume removes it. */
    void checkCode(String account, String code, int status, boolean consume) {
        Map<Integer, String> m = codes.get(account);
        Integer hit = null;
        if (m != null && code != null) {
            for (Map.Entry<Integer, String> e : m.entrySet()) {
                // a bind check (3) also takes the code sent for a new phone of the account (6): BindActivity sends with either
                if ((status < 0 || e.getKey() == status || status == 3 && e.getKey() == 6) && e.getValue().equals(code)) hit = e.getKey();
            }
        }
        if (hit == null) throw new BackendServer.Fail(4, "verification code error");
        verified.add(account);
        if (consume) m.remove(hit);
    }

    // ---------------------------------------------------------------- views

    /** A user as another user (viewer) sees it: the profile plus relation flags; no secrets are stored in it. */
    JSONObject view(JSONObject u, String viewer) {
        String talkId = u.getString("talkId");
        JSONObject vip = vips.get(talkId);
        if (vip != null && vip.getLongValue("expirationTime") < now()) u.put("vip", 0);
        JSONObject o = new JSONObject(true);
        o.putAll(u);
        o.put("coordinate", Catalog.coordinate(u.getString("country")));
        o.put("isLove", viewer != null && loves(viewer, talkId) ? 0 : 1);
        o.put("isConcern", viewer != null && follows(viewer, talkId) ? 0 : 1); // the app reads 0 as "I follow"
        o.put("isFans", viewer != null && follows(talkId, viewer) ? 1 : 0);
        o.put("isFriend", viewer != null && friends.contains(pair(viewer, talkId)) ? 0 : 1); // the app reads 0 as "friends"
        o.put("attentionCount", count(follows, f -> talkId.equals(f.getString("talkId"))));
        o.put("concernCount", count(follows, f -> talkId.equals(f.getString("targetTalkId"))));
        if (viewer != null && remarks.containsKey(viewer + "|" + talkId)) o.put("remark", remarks.get(viewer + "|" + talkId));
        return o;
    }

    /** The few user fields list rows of other records carry. */
    static JSONObject brief(JSONObject u) {
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"talkId", "name", "headPortrait", "headPortraitThumb", "country", "sex", "birthday", "vip", "userType", "language"}) {
            if (u.containsKey(k)) o.put(k, u.get(k));
        }
        return o;
    }

    List<JSONObject> views(List<JSONObject> us, String viewer) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject u : us) l.add(view(u, viewer));
        return l;
    }

    boolean loves(String me, String other) {
        return count(loves, l -> me.equals(l.getString("talkId")) && other.equals(l.getString("targetTalkId")) && l.getIntValue("status") != 2) > 0;
    }

    boolean follows(String me, String other) {
        return count(follows, f -> me.equals(f.getString("talkId")) && other.equals(f.getString("targetTalkId"))) > 0;
    }

    /** Whether a has put b on the blacklist (any type). */
    boolean blocked(String a, String b) {
        return count(blacks, x -> a.equals(x.getString("talkId")) && b.equals(x.getString("blackTalkId"))) > 0;
    }

    static <T> int count(List<T> l, Predicate<T> p) {
        int n = 0;
        for (T t : l) if (p.test(t)) n++;
        return n;
    }

    static List<JSONObject> filter(Iterable<JSONObject> l, Predicate<JSONObject> p) {
        List<JSONObject> r = new ArrayList<>();
        for (JSONObject o : l) if (p.test(o)) r.add(o);
        return r;
    }

    /** Newest first by createTime, only rows older than the cursor (9999999999999 or 0 = from the newest). */
    static List<JSONObject> newest(List<JSONObject> l, long cursor) {
        List<JSONObject> r = filter(l, o -> cursor <= 0 || cursor >= NEWEST || o.getLongValue("createTime") < cursor);
        r.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("createTime")).thenComparingLong(o -> o.getLongValue("id")).reversed());
        return r;
    }

    /** One 1-based page. */
    static <T> List<T> page(List<T> l, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    /** {key: page, total, nextPage}: nextPage is the next page number, 0 when there is none. */
    static JSONObject paged(String key, List<?> all, int page, int size) {
        JSONObject o = new JSONObject(true);
        o.put(key, page(all, page, size));
        o.put("total", all.size());
        o.put("nextPage", (long) Math.max(page, 1) * size < all.size() ? Math.max(page, 1) + 1 : 0);
        return o;
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    // ---------------------------------------------------------------- wallet

    JSONObject wallet(String talkId) {
        user(talkId);
        return wallets.get(talkId);
    }

    /** Takes diamonds from the wallet; 132 when the balance is too low. */
    void spend(String talkId, int price, int type, int channel, String productCode, String tradeTalkId) {
        JSONObject w = wallet(talkId);
        if (w.getIntValue("totalPrice") < price) {
            throw new BackendServer.Fail(132, "balance not enough");
        }
        w.put("totalPrice", w.getIntValue("totalPrice") - price);
        trades.add(obj("id", id(), "talkId", talkId, "type", type, "channel", channel, "productCode", productCode,
                "price", price, "tradeTalkId", tradeTalkId, "createTime", now()));
    }

    void credit(String talkId, int diamonds) {
        JSONObject w = wallet(talkId);
        w.put("totalPrice", w.getIntValue("totalPrice") + diamonds);
    }

    // ---------------------------------------------------------------- say-hi

    /** Today's say-hi state of a user: {date, used, text, language, expirationTime}. */
    JSONObject sayHi(String talkId) {
        JSONObject s = sayHi.computeIfAbsent(talkId, k -> obj("date", "", "used", 0, "expirationTime", 0L));
        String today = LocalDate.now().toString();
        if (!today.equals(s.getString("date"))) {
            s.put("date", today);
            s.put("used", 0);
        }
        return s;
    }

    int sayHiLeft(String talkId) {
        int daily = user(talkId).getIntValue("sex") == 1 ? Catalog.SAY_HI_MAN : Catalog.SAY_HI_WOMAN;
        return Math.max(0, daily - sayHi(talkId).getIntValue("used"));
    }

    // ---------------------------------------------------------------- notices

    void systemMessage(String talkId, int infoType, String title, String info) {
        systemMessages.add(obj("id", id(), "talkId", talkId, "type", 1, "infoType", infoType, "title", title, "info", info,
                "createTime", now(), "isRead", false));
    }

    void circleMessage(int type, JSONObject from, String receiver, long dynamicId, long commentId, String content, String giftCode) {
        if (receiver == null || receiver.equals(from.getString("talkId"))) return;
        JSONObject m = brief(from);
        m.put("id", id());
        m.put("type", type);
        m.put("receiveTalkId", receiver);
        JSONObject r = users.get(receiver);
        m.put("receiveTalkName", r == null ? null : r.getString("name"));
        m.put("dynamicId", dynamicId);
        m.put("commentId", commentId);
        m.put("dynamicCommentId", commentId);
        m.put("content", content);
        m.put("giftCode", giftCode);
        JSONObject moment = moments.get(dynamicId);
        if (moment != null) {
            m.put("laudNum", moment.getIntValue("laudNum"));
            JSONArray images = moment.getJSONArray("images");
            m.put("url", images != null && !images.isEmpty() ? images.getJSONObject(0).getString("url") : moment.getString("content"));
        }
        m.put("read", false);
        m.put("createTime", now());
        circleMessages.add(m);
    }

    Set<String> footprint(String talkId) {
        return footprints.computeIfAbsent(talkId, k -> new LinkedHashSet<>());
    }
}
