// Stand-in for the app's backend: profiles, photos, visitors, friends, follows, blacklist, likes and matching,
// the home lists and say-hi.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.obj;

final class UserRoutes {

    private UserRoutes() {
    }

    /** Profile keys a user may change (the rest is the server's: type, status, vip, review states…). */
    private static final List<String> EDITABLE = List.of("name", "birthday", "sex", "content", "headPortrait", "headPortraitThumb",
            "interest", "country", "address", "language", "constellation", "profession", "school", "corporation", "education",
            "individuality", "introduce", "imei", "version", "channel", "systemType", "bannedChat", "positionLatitude",
            "positionLongitude", "sayHiContent", "isVideo", "isCover");

    static void register(BackendServer s) {
        Store st = s.store;

        // ------------------------------------------------------------ profiles
        s.on("getUserByTalkId", r -> obj("user", st.view(st.user(r.s("targetTalkId")), r.s("myTalkId"))));
        s.on("getUserDetailInfo", r -> banned(st, r.s("myTalkId"), obj("user", st.view(st.user(r.s("targetTalkId")), r.s("myTalkId")))));
        s.on("getUserDetailInfoIM", r -> {
            JSONObject in = r.json();
            return banned(st, in.getString("talkId"), obj("userIm", st.view(st.user(in.getString("othersTalkId")), in.getString("talkId"))));
        });
        s.on("getUserInfoThreeToOn", r -> {
            String me = r.s("myTalkId");
            JSONObject u = st.user(r.s("otherTalkId"));
            List<JSONObject> photos = photos(st, u.getString("talkId"));
            JSONObject moments = Store.paged("dynamicStates", MomentRoutes.views(st,
                    MomentRoutes.byUser(st, u.getString("talkId"), me), me), r.i("pageNum", 1), r.i("pageSize", 10));
            return obj("user", st.view(u, me), "photos", photos, "total", photos.size(),
                    "dynamicStates", moments.get("dynamicStates"), "dynamicNextPage", moments.get("nextPage"));
        });
        s.on("updateUserInfo", r -> {
            JSONObject in = r.json();
            JSONObject u = st.user(in.getString("talkId"));
            edit(u, in);
            return null;
        });
        s.on("perfectionUserData", r -> {
            JSONObject in = r.json();
            String[] required = {"talkId", "name", "version", "channel", "language", "birthday", "sex", "systemType", "country"};
            for (int i = 0; i < required.length; i++) {
                Object v = in.get(required[i]);
                // A build without a channel block in its APK (ReleaseUtils) sends an empty channel
                if (v == null || v.toString().isEmpty() && !"channel".equals(required[i])) throw new BackendServer.Fail(-71 - i, required[i] + " is missing");
            }
            JSONObject u = st.user(in.getString("talkId"));
            String inviter = in.getString("inviterTalkId");
            if (inviter != null && !inviter.isEmpty()) {
                if (!st.users.containsKey(inviter) || inviter.equals(u.getString("talkId"))) throw new BackendServer.Fail(118, "inviter id is invalid");
                u.put("inviterTalkId", inviter);
            }
            edit(u, in);
            u.put("isUpdate", 1);
            return null;
        });
        s.on("uploadHeadPortaitInfo", r -> {
            JSONObject in = r.json();
            JSONObject u = st.user(in.getString("talkId"));
            u.put("headPortrait", in.getString("headPortrait"));
            u.put("headPortraitThumb", in.getString("headPortraitThumb"));
            if (in.getString("name") != null) u.put("name", in.getString("name"));
            u.remove("isUpdateHeadPortrait");
            return null;
        });
        s.on("setIdentImage", r -> {
            JSONObject u = st.user(r.s("talkId"));
            u.put("identPhoto", r.s("identPhotoUrl"));
            u.put("identStatus", 1);
            if (r.s("headPortrait") != null && !r.s("headPortrait").isEmpty()) {
                u.put("headPortrait", r.s("headPortrait"));
                u.put("headPortraitThumb", r.s("headPortraitThumb"));
            }
            return null;
        });
        s.on("insertAnchorIdent", r -> {
            JSONObject u = st.user(r.s("talkId"));
            u.put("identPhoto", r.s("path"));
            u.put("identStatus", 1);
            return obj("status", 1);
        });
        s.on("queryUserType", r -> {
            JSONObject u = st.user(r.s("otherTalkId"));
            return obj("userType", u.getIntValue("userType"), "orderPrice", u.getIntValue("orderPrice"));
        });
        s.on("getVipInfo", r -> {
            st.user(r.s("talkId"));
            JSONObject v = st.vips.get(r.s("talkId"));
            return (v == null ? new JSONObject() : obj("vip", v)).toJSONString();
        });
        s.on("queryUserPhotoAlbumByTalkID", r -> {
            JSONObject u = st.user(r.s("talkId"));
            JSONArray a = st.avatars.get(u.getString("talkId"));
            if (a == null) {
                a = new JSONArray();
                if (u.getString("headPortrait") != null) {
                    a.add(obj("id", 0, "photoUrl", u.getString("headPortrait"), "thumbnail", u.getString("headPortraitThumb"), "photoType", 1, "auditStatus", 2));
                }
            }
            return obj("photoAlbums", a);
        });
        s.on("saveUserPhotoAlbum", r -> {
            JSONObject in = r.json();
            st.user(in.getString("talkId"));
            JSONArray a = in.getJSONArray("photoAlbums");
            if (a == null) a = new JSONArray();
            for (int i = 0; i < a.size(); i++) {
                if (a.getJSONObject(i).getLongValue("id") == 0) a.getJSONObject(i).put("id", st.id());
            }
            st.avatars.put(in.getString("talkId"), a);
            return null;
        });
        s.on("queryUserImages", r -> Store.paged("images", Store.newest(Store.filter(st.albums,
                a -> a.getString("talkId").equals(r.s("targetTalkId"))), 0), r.i("page", 1), r.i("pageSize", 40)));
        s.on("insertUserImages", r -> {
            JSONArray in = r.array();
            List<JSONObject> added = new ArrayList<>();
            for (int i = 0; i < in.size(); i++) {
                JSONObject a = in.getJSONObject(i);
                st.user(a.getString("talkId"));
                a.put("id", st.id());
                a.put("status", 1);
                a.put("type", 1);
                a.put("createTime", Store.now());
                a.remove("isSelected");
                st.albums.add(a);
                added.add(a);
            }
            return obj("images", added);
        });
        BackendServer.Route deleteMedia = r -> {
            String talkId = st.user(r.s("talkId")).getString("talkId");
            List<String> ids = Arrays.asList(String.valueOf(r.s("ids")).split(","));
            st.albums.removeIf(a -> a.getString("talkId").equals(talkId) && (ids.contains(a.getString("id")) || ids.contains(a.getString("url"))));
            return null;
        };
        for (String n : new String[]{"deleteUserImages", "deleteUserMedia", "deleteUserVideo"}) {
            s.on(n, deleteMedia);
        }
        // "Select all" sends the ids to keep: the user's photos (or videos, type 3) that are not listed go
        for (String n : new String[]{"deleteUserMediaWithoutIDs", "deleteUserVideoWithoutIDs"}) {
            boolean video = n.contains("Video");
            s.on(n, r -> {
                String talkId = st.user(r.s("talkId")).getString("talkId");
                List<String> keep = Arrays.asList(String.valueOf(r.s("ids")).split(","));
                st.albums.removeIf(a -> a.getString("talkId").equals(talkId) && (a.getIntValue("type") == 3) == video && !keep.contains(a.getString("id")));
                return null;
            });
        }
        s.on("queryUserFootprintList", r -> {
            Map<String, List<String>> groups = new LinkedHashMap<>();
            for (String c : st.footprint(st.user(r.s("talkId")).getString("talkId"))) {
                groups.computeIfAbsent(Catalog.alliance(c), k -> new ArrayList<>()).add(c);
            }
            List<JSONObject> l = new ArrayList<>();
            List<String> order = List.of("CCCP", "EU", "KKC", "SA", "CLS", "RESTS");
            groups.forEach((k, v) -> l.add(obj("type", order.indexOf(k) + 1, "countryGroup", String.join(",", v))));
            return obj("countryGroup", l);
        });
        s.on("addUserFootprint", r -> {
            st.user(r.s("myTalkId"));
            if (r.s("otherCountry") != null && !r.s("otherCountry").isEmpty()) st.footprint(r.s("myTalkId")).add(r.s("otherCountry"));
            return null;
        });
        s.on("updateUserRemark", r -> {
            st.user(r.s("friendTalkId"));
            st.remarks.put(r.s("myTalkId") + "|" + r.s("friendTalkId"), r.s("remark"));
            return null;
        });

        // ------------------------------------------------------------ visitors
        s.on("saveVisitant", r -> {
            String me = st.user(r.s("myTalkId")).getString("talkId"), other = st.user(r.s("visitedTalkId")).getString("talkId");
            if (!me.equals(other)) st.visits.add(obj("id", st.id(), "talkId", me, "visitedTalkId", other, "read", false, "createTime", Store.now()));
            return null;
        });
        s.on("queryVisitantList", r -> {
            String me = r.s("talkId");
            List<JSONObject> rows = Store.newest(Store.filter(st.visits, v -> me.equals(v.getString("visitedTalkId"))), r.l("createTime", 0));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject v : Store.page(rows, 1, r.i("pageSize", 10))) {
                JSONObject u = st.users.get(v.getString("talkId"));
                if (u == null) continue;
                out.add(record(st.view(u, me), v));
                v.put("read", true);
            }
            return obj("visitants", out, "nextPage", rows.size() > r.i("pageSize", 10) ? r.i("page", 1) + 1 : 0);
        });
        s.on("deleteVisitantRecord", r -> {
            st.visits.removeIf(v -> v.getString("id").equals(r.s("recordId")));
            return obj("visitants", new ArrayList<>(), "nextPage", 0);
        });

        // ------------------------------------------------------------ friends
        s.on("sendAddFriend", r -> {
            String me = st.user(r.s("myTalkId")).getString("talkId"), other = st.user(r.s("friendTalkId")).getString("talkId");
            if (me.equals(other) || st.friends.contains(Store.pair(me, other))) return "0";
            JSONObject back = pending(st, other, me);
            if (back != null) {
                back.put("state", 3);
                st.friends.add(Store.pair(me, other));
                return back.getString("id");
            }
            JSONObject q = pending(st, me, other);
            if (q == null) {
                q = obj("id", st.id(), "talkId", me, "friendTalkId", other, "state", 1, "createTime", Store.now());
                st.friendRequests.add(q);
            }
            q.put("createTime", Store.now());
            return q.getString("id");
        });
        s.on("disposeFriendRequest", r -> {
            JSONObject q = pending(st, r.s("requesterTalkId"), r.s("myTalkId"));
            if (q == null) throw new BackendServer.Fail(2, "no such friend request");
            dispose(st, q, r.i("state", 3));
            return null;
        });
        s.on("disposeBatchFriendRequest", r -> {
            for (JSONObject q : Store.filter(st.friendRequests, q -> q.getIntValue("state") == 1 && q.getString("friendTalkId").equals(r.s("talkId")))) {
                dispose(st, q, r.i("state", 3));
            }
            return null;
        });
        s.on("deleteFriend", r -> {
            st.friends.remove(Store.pair(String.valueOf(r.s("myTalkId")), String.valueOf(r.s("friendTalkId"))));
            return null;
        });
        s.on("queryAddFriendList", r -> {
            String me = r.s("talkId");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject q : Store.newest(Store.filter(st.friendRequests, q -> q.getIntValue("state") == 1 && me.equals(q.getString("friendTalkId"))), 0)) {
                JSONObject u = st.users.get(q.getString("talkId"));
                if (u != null) l.add(record(st.view(u, me), q));
            }
            return Store.paged("users", l, r.i("page", 1), r.i("pageSize", 20));
        });
        s.on("queryFriendList", r -> {
            String me = r.s("talkId");
            List<JSONObject> l = Store.filter(st.users.values(), u -> st.friends.contains(Store.pair(me, u.getString("talkId"))));
            return Store.paged("users", st.views(l, me), r.i("page", 1), r.i("pageSize", 10000));
        });
        s.on("queryFriendUser", r -> {
            String q = String.valueOf(r.s("searchTalkId"));
            List<JSONObject> l = Store.filter(st.users.values(), u -> u.getString("talkId").contains(q));
            return Store.paged("users", st.views(l, r.s("myTalkId")), r.i("page", 1), r.i("pageSize", 40));
        });
        s.on("queryInviterFriendList", r -> Store.paged("users", st.views(Store.filter(st.users.values(),
                u -> String.valueOf(r.s("talkId")).equals(u.getString("inviterTalkId"))), r.s("talkId")), r.i("page", 1), r.i("pageSize", 20)));

        // ------------------------------------------------------------ follows
        s.on("saveConcern", r -> {
            String me = st.user(r.s("myTalkId")).getString("talkId"), other = st.user(r.s("targetTalkId")).getString("talkId");
            if (!st.follows.removeIf(f -> f.getString("talkId").equals(me) && f.getString("targetTalkId").equals(other))) {
                st.follows.add(obj("id", st.id(), "talkId", me, "targetTalkId", other, "viewStatus", 0, "createTime", Store.now()));
            }
            return null;
        });
        s.on("deleteFans", r -> {
            st.follows.removeIf(f -> f.getString("talkId").equals(r.s("fanTalkId")) && f.getString("targetTalkId").equals(r.s("myTalkId")));
            return null;
        });
        s.on("queryFansList", r -> obj("fans", fans(st, r, true)));
        s.on("queryAttentionList", r -> obj("attention", fans(st, r, false)));
        s.on("getFollowIds", r -> {
            List<String> ids = new ArrayList<>();
            for (JSONObject f : st.follows) if (f.getString("talkId").equals(r.s("talkId"))) ids.add(f.getString("targetTalkId"));
            return obj("concerns", String.join(",", ids));
        });

        // ------------------------------------------------------------ blacklist
        s.on("saveBlackList", r -> {
            JSONObject in = r.json();
            String me = st.user(in.getString("talkId")).getString("talkId");
            JSONObject other = st.user(in.getString("blackTalkId"));
            if (!st.blocked(me, other.getString("talkId"))) {
                st.blacks.add(obj("id", st.id(), "talkId", me, "blackTalkId", other.getString("talkId"), "blackName", other.getString("name"),
                        "blackHeadPortrait", other.getString("headPortrait"), "blackCountry", other.getString("country"),
                        "type", in.getIntValue("type"), "createTime", Store.now()));
            }
            if (in.getIntValue("type") == 1) ImService.blacklistAdd.accept(me, other.getString("talkId"));
            return null;
        });
        s.on("deleteBlackList", r -> {
            JSONObject in = r.json();
            st.blacks.removeIf(b -> b.getString("talkId").equals(in.getString("talkId")) && b.getString("blackTalkId").equals(in.getString("blackTalkId")));
            ImService.blacklistRemove.accept(in.getString("talkId"), in.getString("blackTalkId"));
            return null;
        });
        s.on("queryBlackList", r -> {
            JSONObject in = r.json();
            long cursor = in.getLongValue("id");
            List<JSONObject> l = Store.filter(st.blacks, b -> b.getString("talkId").equals(in.getString("talkId"))
                    && (cursor <= 0 || b.getLongValue("id") < cursor));
            l.sort(Comparator.comparingLong((JSONObject b) -> b.getLongValue("id")).reversed());
            return obj("blackLists", Store.page(l, 1, in.getIntValue("pageSize") > 0 ? in.getIntValue("pageSize") : 10));
        });
        s.on("getBlack", r -> obj("blackList", Store.filter(st.blacks,
                b -> b.getString("talkId").equals(r.s("myTalkId")) && b.getString("blackTalkId").equals(r.s("otherTalkId")))));

        // ------------------------------------------------------------ likes and matching
        s.on("getLikeMeList", r -> Store.paged("users", likers(st, r.s("talkId"), 0), r.i("page", 1), r.i("pageSize", 20)));
        s.on("getLikeMeListWithReadState", r -> obj("users", Store.page(likers(st, r.s("talkId"), r.l("createTime", 0)), 1, r.i("pageSize", 10))));
        s.on("getILikeList", r -> Store.paged("users", liked(st, r.s("talkId")), r.i("page", 1), r.i("pageSize", 20)));
        s.on("getNewILikeList", r -> {
            JSONObject o = Store.paged("userLoves", liked(st, r.s("talkId")), r.i("page", 1), r.i("pageSize", 20));
            o.remove("nextPage");
            return o;
        });
        s.on("insertUserLove", r -> obj("id", love(st, r.s("myTalkId"), r.s("targetTalkId"), 1).getLongValue("id")));
        s.on("deleteUserLove", r -> {
            st.loves.removeIf(l -> l.getString("talkId").equals(r.s("myTalkId")) && l.getString("targetTalkId").equals(r.s("targetTalkId")));
            return null;
        });
        s.on("saveMatchStatus", r -> {
            JSONObject l = love(st, r.s("myTalkId"), r.s("otherTalkId"), r.i("status", 1));
            return obj("id", l.getLongValue("id"), "isMatch", st.loves(r.s("myTalkId"), r.s("otherTalkId")) && st.loves(r.s("otherTalkId"), r.s("myTalkId")) ? 1 : 0);
        });
        s.on("superLove", r -> {
            JSONObject me = st.user(r.s("myTalkId"));
            if (me.getIntValue("superLoveNum") <= 0) throw new BackendServer.Fail(3, "no super likes left");
            me.put("superLoveNum", me.getIntValue("superLoveNum") - 1);
            return obj("id", love(st, r.s("myTalkId"), r.s("targetTalkId"), 3).getLongValue("id"), "superLoveNum", me.getIntValue("superLoveNum"));
        });
        s.on("getSuperLoveNum", r -> obj("superLoveNum", st.user(r.s("talkId")).getIntValue("superLoveNum")));
        s.on("getMatchUserList", r -> {
            String me = r.s("talkId");
            long cursor = r.l("minStatisticalWeight", 0);
            int sex = r.i("sex", -1);
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject u : candidates(st, me)) {
                String t = u.getString("talkId");
                if ((sex == 0 || sex == 1) && u.getIntValue("sex") != sex) continue;
                if (Store.count(st.loves, x -> x.getString("talkId").equals(me) && x.getString("targetTalkId").equals(t)) > 0) continue;
                if (cursor > 0 && u.getLongValue("createTime") >= cursor) continue;
                JSONObject v = st.view(u, me);
                v.put("statisticalWeight", u.getLongValue("createTime"));
                v.put("status", st.loves(t, me) ? 1 : 0);
                l.add(v);
            }
            List<JSONObject> page = Store.page(l, 1, r.i("pageSize", 20));
            return obj("users", page, "nextPage", l.size() > page.size() ? r.i("page", 1) + 1 : 0);
        });
        s.on("updateSearchEdgeUser", r -> {
            if (r.s("likeRecordId") != null) {
                st.loves.removeIf(l -> l.getString("id").equals(r.s("likeRecordId")) && l.getString("targetTalkId").equals(r.s("talkId")));
            } else {
                for (JSONObject l : st.loves) if (l.getString("targetTalkId").equals(r.s("talkId"))) l.put("read", true);
            }
            return null;
        });
        s.on("getExposureEndDate", r -> obj("endTime", st.exposures.getOrDefault(st.user(r.s("talkId")).getString("talkId"), 0L)));
        s.on("getChatExposureEndDate", r -> obj("exposureTime", Math.max(0, st.chatExposures.getOrDefault(r.s("talkId"), 0L) - Store.now())));
        s.on("queryChatExposure", r -> {
            JSONObject in = r.json();
            String me = in.getString("talkId");
            long cursor = in.getLongValue("statisticalWeight");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject u : candidates(st, me)) {
                long end = st.chatExposures.getOrDefault(u.getString("talkId"), 0L);
                if (end <= Store.now() || (cursor > 0 && end >= cursor)) continue;
                JSONObject v = st.view(u, me);
                v.put("statisticalWeight", end);
                l.add(v);
            }
            l.sort(Comparator.comparingLong((JSONObject v) -> v.getLongValue("statisticalWeight")).reversed());
            int size = in.getIntValue("pageSize") > 0 ? in.getIntValue("pageSize") : 10;
            return obj("exposureDataList", Store.page(l, 1, size), "nextPage", l.size() > size ? in.getIntValue("pageNum") + 1 : 0);
        });

        // ------------------------------------------------------------ home lists
        s.on("queryHomePages", r -> home(st, r.json(), false));
        s.on("queryIdentHomePages", r -> home(st, r.json(), true));
        s.on("getHomeListRecommend", r -> {
            return home(st, obj("pageNum", r.i("nextPage", 1), "pageSize", 20, "sex", r.i("sex", -1), "beginBirthday", r.l("beginAge", 0),
                    "endBirthday", r.l("endAge", 0), "statisticalWeight", r.l("statisticalWeight", 0), "alliance", r.s("alliance"),
                    "country", r.s("country"), "talkId", r.s("talkId")), false);
        });
        s.on("queryAnchorRecommend", r -> Store.paged("users", st.views(anchors(st, 0), null), r.i("page", 1), r.i("pageSize", 20)));
        s.on("queryAnchorsRecommend", r -> {
            List<JSONObject> a = anchors(st, r.l("statisticalWeight", 0));
            return switch (r.i("type", 1)) {
                case 1 -> a.isEmpty() ? obj("keys", new ArrayList<>(), "users", new ArrayList<>())
                        : obj("keys", List.of(3), "users", List.of(Store.page(a, 1, 4)));
                case 3 -> a.isEmpty() ? new JSONObject() : obj("user", a.get(st.random.nextInt(a.size())));
                default -> obj("users", Store.page(a, 1, 20));
            };
        });

        // ------------------------------------------------------------ say-hi
        s.on("querySayHi", r -> {
            String talkId = st.user(r.s("talkId")).getString("talkId");
            JSONObject h = st.sayHi(talkId);
            long exp = h.getLongValue("expirationTime");
            JSONObject o = obj("count", st.sayHiLeft(talkId));
            if (exp > Store.now()) o.put("sayHi", obj("expirationTime", exp));
            return o;
        });
        s.on("updateSayHi", r -> {
            JSONObject u = st.user(r.s("talkId"));
            st.sayHi(u.getString("talkId")).put("text", r.s("text"));
            st.sayHi(u.getString("talkId")).put("language", r.s("language"));
            u.put("sayHiContent", r.s("text"));
            return null;
        });
        s.on("updateSayHiCount", r -> {
            String talkId = st.user(r.s("talkId")).getString("talkId");
            JSONObject h = st.sayHi(talkId);
            if (st.sayHiLeft(talkId) <= 0 && h.getLongValue("expirationTime") <= Store.now()) {
                throw new BackendServer.Fail(3, "no say-hi left today");
            }
            h.put("used", h.getIntValue("used") + 1);
            return obj("count", st.sayHiLeft(talkId));
        });
    }

    /** The answer, or (when the asking user is banned: status 9/99) the failure with that code carrying the answer. */
    private static JSONObject banned(Store st, String me, JSONObject answer) {
        JSONObject u = me == null ? null : st.users.get(me);
        int status = u == null ? 0 : u.getIntValue("status");
        if (status == 9 || status == 99) throw new BackendServer.Fail(status, "account banned", answer);
        return answer;
    }

    private static void edit(JSONObject u, JSONObject in) {
        for (String k : EDITABLE) {
            if (in.containsKey(k) && in.get(k) != null) u.put(k, in.get(k));
        }
        u.put("updateTime", Store.now());
    }

    /** A user row carrying a record: the record's id and time, its read state. */
    private static JSONObject record(JSONObject view, JSONObject rec) {
        view.put("id", rec.getString("id"));
        view.put("searchEdgeId", rec.getLongValue("id"));
        view.put("createTime", rec.getLongValue("createTime"));
        view.put("unread", !rec.getBooleanValue("read"));
        return view;
    }

    private static List<JSONObject> photos(Store st, String talkId) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject a : Store.newest(Store.filter(st.albums, a -> a.getString("talkId").equals(talkId)), 0)) {
            JSONObject m = new JSONObject(true);
            m.putAll(a);
            m.put("type", a.getIntValue("type") == 0 ? 1 : a.getIntValue("type"));
            l.add(m);
        }
        return l;
    }

    private static JSONObject pending(Store st, String from, String to) {
        for (JSONObject q : st.friendRequests) {
            if (q.getIntValue("state") == 1 && q.getString("talkId").equals(from) && q.getString("friendTalkId").equals(to)) return q;
        }
        return null;
    }

    private static void dispose(Store st, JSONObject q, int state) {
        q.put("state", state);
        if (state == 3) st.friends.add(Store.pair(q.getString("talkId"), q.getString("friendTalkId")));
    }

    /** FansInfo rows: my followers (fans) or the users I follow, newest first before the time cursor. */
    private static List<JSONObject> fans(Store st, BackendServer.Req r, boolean fans) {
        String me = r.s("talkId");
        List<JSONObject> rows = Store.newest(Store.filter(st.follows, f -> me.equals(f.getString(fans ? "targetTalkId" : "talkId"))), r.l("createTime", 0));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : Store.page(rows, 1, r.i("pageSize", 10))) {
            JSONObject u = st.users.get(f.getString(fans ? "talkId" : "targetTalkId"));
            if (u == null) continue;
            JSONObject o = Store.brief(u);
            o.put("createTime", f.getLongValue("createTime"));
            o.put("isConcern", fans && !st.follows(me, u.getString("talkId")) ? 1 : 0); // the app reads 0 as "I follow"
            o.put("viewStatus", f.getIntValue("viewStatus"));
            f.put("viewStatus", 1);
            out.add(o);
        }
        return out;
    }

    /** Adds or changes my decision about another user (1 like, 2 pass, 3 super-like). */
    private static JSONObject love(Store st, String me, String other, int status) {
        st.user(me);
        st.user(other);
        for (JSONObject l : st.loves) {
            if (l.getString("talkId").equals(me) && l.getString("targetTalkId").equals(other)) {
                l.put("status", status);
                return l;
            }
        }
        JSONObject l = obj("id", st.id(), "talkId", me, "targetTalkId", other, "status", status, "read", false, "createTime", Store.now());
        st.loves.add(l);
        return l;
    }

    /** Users who like me, newest first (before the time cursor), as rows carrying the like record. */
    private static List<JSONObject> likers(Store st, String me, long cursor) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : Store.newest(Store.filter(st.loves, l -> me.equals(l.getString("targetTalkId")) && l.getIntValue("status") != 2), cursor)) {
            JSONObject u = st.users.get(l.getString("talkId"));
            if (u != null) out.add(record(st.view(u, me), l));
        }
        return out;
    }

    private static List<JSONObject> liked(Store st, String me) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : Store.newest(Store.filter(st.loves, l -> me.equals(l.getString("talkId")) && l.getIntValue("status") != 2), 0)) {
            JSONObject u = st.users.get(l.getString("targetTalkId"));
            if (u != null) out.add(st.view(u, me));
        }
        return out;
    }

    /** Other users with a finished profile, neither blocking the other. */
    static List<JSONObject> candidates(Store st, String me) {
        List<JSONObject> l = Store.filter(st.users.values(), u -> {
            String t = u.getString("talkId");
            return !t.equals(me) && u.getString("name") != null && !u.getString("name").isEmpty() && u.getIntValue("status") == 0
                    && !u.getBooleanValue("isPlatform")
                    && (me == null || !st.blocked(me, t) && !st.blocked(t, me));
        });
        l.sort(Comparator.comparingLong((JSONObject u) -> u.getLongValue("createTime")).reversed());
        return l;
    }

    private static List<JSONObject> anchors(Store st, long cursor) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject u : candidates(st, null)) {
            if (u.getIntValue("userType") != 2 || (cursor > 0 && cursor < Store.NEWEST && u.getLongValue("createTime") >= cursor)) continue;
            JSONObject v = st.view(u, null);
            v.put("statisticalWeight", u.getLongValue("createTime"));
            l.add(v);
        }
        return l;
    }

    /** The home grid: filtered by sex, birthday range, region and (for the verified list) face verification; paged by pageNum. */
    private static JSONObject home(Store st, JSONObject q, boolean ident) {
        int sex = q.getIntValue("sex");
        boolean anySex = q.get("sex") == null || (sex != 0 && sex != 1);
        long begin = q.getLongValue("beginBirthday"), end = q.getLongValue("endBirthday");
        String alliance = q.getString("alliance"), country = q.getString("country");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject u : candidates(st, q.getString("talkId"))) {
            Long birthday = u.getLong("birthday");
            if (!anySex && u.getIntValue("sex") != sex) continue;
            if (birthday != null && begin != 0 && end != 0 && (birthday < Math.min(begin, end) || birthday > Math.max(begin, end))) continue;
            if (alliance != null && !alliance.isEmpty() && !alliance.equals(Catalog.alliance(u.getString("country")))) continue;
            if (country != null && !country.isEmpty() && !country.equals(u.getString("country"))) continue;
            if (ident && u.getIntValue("identStatus") != 2) continue;
            JSONObject v = st.view(u, q.getString("talkId"));
            v.put("statisticalWeight", u.getLongValue("createTime"));
            l.add(v);
        }
        int size = q.getIntValue("pageSize") > 0 ? q.getIntValue("pageSize") : 25;
        JSONObject o = Store.paged("users", l, Math.max(1, q.getIntValue("pageNum")), size);
        o.remove("total");
        return o;
    }
}
