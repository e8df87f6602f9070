// Stand-in for the app's backend: moments (the "circle"), their likes, shares and comments, and the notices about them.
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Store.obj;

final class MomentRoutes {

    private MomentRoutes() {
    }

    /** Moment permission: 2 everybody, 1 friends only. */
    static void register(BackendServer s) {
        Store st = s.store;

        s.on("publishMoment", r -> {
            JSONObject in = r.json();
            JSONObject u = st.user(in.getString("talkId"));
            long id = st.id();
            JSONObject m = new JSONObject(true);
            for (String k : new String[]{"content", "address", "lat", "lng", "language", "type", "permission", "video", "images", "transAddress"}) {
                if (in.get(k) != null) m.put(k, in.get(k));
            }
            m.put("id", id);
            m.put("talkId", u.getString("talkId"));
            m.put("country", u.getString("country"));
            m.put("createTime", Store.now());
            m.put("statisticalWeight", id);
            m.put("laudNum", 0);
            m.put("commentNum", 0);
            m.put("forwardNum", 0);
            m.put("rewardNum", 0);
            m.put("auditStatus", 1);
            m.put("isShow", 1);
            m.put("hotDynamic", 1); // the moment's scope; CircleOptionActivity offers "report" only when it is not 0
            if (m.getIntValue("permission") == 0) m.put("permission", 2);
            JSONArray images = m.getJSONArray("images");
            if (images != null) {
                for (int i = 0; i < images.size(); i++) {
                    JSONObject img = images.getJSONObject(i);
                    img.put("id", st.id());
                    img.put("dynamicId", id);
                    img.put("talkId", u.getString("talkId"));
                    img.remove("mLocalPosition");
                }
            }
            if (m.getJSONObject("video") != null) {
                m.getJSONObject("video").put("id", st.id());
                m.getJSONObject("video").put("dynamicId", id);
            }
            st.moments.put(id, m);
            return String.valueOf(id);
        });
        s.on("queryDynamicList", r -> feed(st, r, visible(st, r.s("talkId")), r.l("statisticalWeight", 0)));
        s.on("queryChoicenessDynamicStates", r -> feed(st, r, Store.filter(visible(st, r.s("talkId")), m -> m.getIntValue("laudNum") > 0),
                r.l("statisticalWeight", 0)));
        s.on("getWorldCircleList", r -> feed(st, r, Store.filter(visible(st, r.s("talkId")), m -> m.getIntValue("permission") != 1),
                r.l("statisticalWeight", 0)));
        s.on("getFriendCircleList", r -> {
            String me = r.s("talkId");
            return feed(st, r, Store.filter(visible(st, me), m -> {
                String a = m.getString("talkId");
                return a.equals(me) || st.friends.contains(Store.pair(me, a)) || st.follows(me, a);
            }), r.l("lastDynamicId", 0));
        });
        s.on("getHotCircleList", r -> {
            List<JSONObject> l = visible(st, r.s("talkId"));
            l.sort(Comparator.comparingInt((JSONObject m) -> m.getIntValue("laudNum") + m.getIntValue("commentNum")).reversed());
            return Store.paged("dynamicStates", views(st, l, r.s("talkId")), r.i("pageNum", 1), 10);
        });
        s.on("queryDynamicInfoListByUser", r -> Store.paged("dynamicStates",
                views(st, byUser(st, r.s("ownerTalkId"), r.s("myTalkId")), r.s("myTalkId")), r.i("page", 1), r.i("pageSize", 10)));
        s.on("getCircleDetail", r -> obj("dynamic", view(st, moment(st, r.l("dynamicId", 0)), r.s("talkId"))));
        s.on("deleteDynamicState", r -> {
            long id = moment(st, r.l("dynamicId", 0)).getLongValue("id");
            st.moments.remove(id);
            st.comments.values().removeIf(c -> c.getLongValue("dynamicId") == id);
            return null;
        });
        s.on("addCircleLikeNum", r -> {
            JSONObject m = moment(st, r.l("dynamicId", 0));
            JSONObject u = st.user(r.s("talkId"));
            if (!st.momentLikes.add(m.getLongValue("id") + "|" + u.getString("talkId"))) throw new BackendServer.Fail(7, "already liked");
            m.put("laudNum", m.getIntValue("laudNum") + 1);
            st.circleMessage(4, u, m.getString("talkId"), m.getLongValue("id"), 0, null, null);
            return String.valueOf(m.getIntValue("laudNum"));
        });
        s.on("addCircleShareNum", r -> {
            JSONObject m = moment(st, r.l("dynamicId", 0));
            m.put("forwardNum", m.getIntValue("forwardNum") + 1);
            return String.valueOf(m.getIntValue("forwardNum"));
        });
        s.on("addCircleComment2", r -> obj("id", comment(st, r.json(), 1).getLongValue("id")));
        s.on("addCircleSecondLevleComment", r -> obj("id", comment(st, r.json(), 2).getLongValue("id")));
        s.on("addCircleCommentSub", r -> {
            JSONObject in = obj("dynamicId", r.l("dynamicId", 0), "talkId", r.s("talkId"), "content", r.s("content"),
                    "receiveTalkId", r.s("receiveTalkId"), "receiveName", r.s("receiveName"), "url", r.s("url"),
                    "receiveCommentId", r.l("receiveCommentId", r.l("dynamicCommentId", 0)));
            return String.valueOf(comment(st, in, 2).getLongValue("id"));
        });
        s.on("addCircleCommentLikeNum", r -> {
            JSONObject c = st.comments.get(r.l("commentId", 0));
            if (c == null) throw new BackendServer.Fail(2, "comment does not exist");
            if (!st.commentLikes.add(c.getLongValue("id") + "|" + r.s("talkId"))) throw new BackendServer.Fail(7, "already liked");
            c.put("laudNum", c.getIntValue("laudNum") + 1);
            return String.valueOf(c.getIntValue("laudNum"));
        });
        s.on("getCommentList", r -> {
            long dynamicId = moment(st, r.l("dynamicId", 0)).getLongValue("id");
            long cursor = r.l("statisticalWeight", 0);
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : st.comments.values()) {
                if (c.getLongValue("dynamicId") != dynamicId || c.getIntValue("level") != 1) continue;
                if (cursor > 0 && cursor < Store.NEWEST && c.getLongValue("id") >= cursor) continue;
                JSONObject o = new JSONObject(true);
                o.putAll(c);
                o.put("receiveContent", JSONArray.toJSONString(replies(st, c.getLongValue("id"))));
                l.add(0, o);
            }
            int size = r.i("pageSize", 10);
            return obj("comments", Store.page(l, 1, size), "nextPage", l.size() > size ? r.i("page", 1) + 1 : 0);
        });
        s.on("getCommentSubList", r -> Store.paged("comments", replies(st, r.l("commentId", 0)), r.i("page", 1), r.i("pageSize", 10)));
        s.on("updateDynamicComment", r -> {
            JSONObject c = st.comments.get(r.l("commentId", 0));
            if (c == null) throw new BackendServer.Fail(2, "comment does not exist");
            if (r.i("status", 0) == 3) {
                JSONObject m = st.moments.get(c.getLongValue("dynamicId"));
                String me = r.s("talkId");
                if (!c.getString("talkId").equals(me) && (m == null || !m.getString("talkId").equals(me))) {
                    throw new BackendServer.Fail(8, "no permission");
                }
                List<JSONObject> gone = replies(st, c.getLongValue("id"));
                gone.add(c);
                for (JSONObject g : gone) st.comments.remove(g.getLongValue("id"));
                if (m != null) m.put("commentNum", Math.max(0, m.getIntValue("commentNum") - gone.size()));
            } else {
                st.reports.add(obj("talkId", r.s("talkId"), "commentId", c.getLongValue("id"), "dynamicId", c.getLongValue("dynamicId"),
                        "type", "comment", "createTime", Store.now()));
            }
            return null;
        });
        s.on("queryCircleMessageList", r -> {
            int type = r.i("type", 10);
            return Store.paged("infos", Store.newest(Store.filter(st.circleMessages, m -> m.getString("receiveTalkId").equals(r.s("talkId"))
                    && (type == 10 || m.getIntValue("type") == type)), 0), r.i("page", 1), r.i("pageSize", 20));
        });
        s.on("emptyCircleMsgHistory", r -> {
            int type = r.i("type", 10);
            st.circleMessages.removeIf(m -> m.getString("receiveTalkId").equals(r.s("talkId")) && (type == 10 || m.getIntValue("type") == type));
            return null;
        });
    }

    static JSONObject moment(Store st, long id) {
        JSONObject m = st.moments.get(id);
        if (m == null) throw new BackendServer.Fail(2, "moment does not exist");
        return m;
    }

    /** Moments a viewer may see, newest first: not of a blocked author, friends-only ones of friends. */
    static List<JSONObject> visible(Store st, String viewer) {
        List<JSONObject> l = Store.filter(st.moments.values(), m -> {
            String a = m.getString("talkId");
            if (viewer == null || a.equals(viewer)) return true;
            return !st.blocked(viewer, a) && !st.blocked(a, viewer)
                    && (m.getIntValue("permission") != 1 || st.friends.contains(Store.pair(viewer, a)));
        });
        l.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("id")).reversed());
        return l;
    }

    static List<JSONObject> byUser(Store st, String owner, String viewer) {
        return Store.filter(visible(st, viewer), m -> m.getString("talkId").equals(owner));
    }

    /** A page of a feed after the cursor (a moment id / weight; 0 or 9999999999999 = from the newest). */
    private static JSONObject feed(Store st, BackendServer.Req r, List<JSONObject> l, long cursor) {
        List<JSONObject> after = Store.filter(l, m -> cursor <= 0 || cursor >= Store.NEWEST || m.getLongValue("id") < cursor);
        int size = r.i("pageSize", 10);
        List<JSONObject> page = Store.page(after, 1, size);
        return obj("dynamicStates", views(st, page, r.s("talkId")), "total", l.size(), "nextPage", after.size() > size ? r.i("page", 1) + 1 : 0);
    }

    static List<JSONObject> views(Store st, List<JSONObject> l, String viewer) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : l) out.add(view(st, m, viewer));
        return out;
    }

    /** A moment with its author's current profile, the viewer's like and the two newest comments. */
    static JSONObject view(Store st, JSONObject m, String viewer) {
        JSONObject o = new JSONObject(true);
        o.putAll(m);
        String author = m.getString("talkId");
        JSONObject u = st.users.get(author);
        if (u != null) {
            for (String k : new String[]{"name", "headPortrait", "sex", "vip", "identStatus", "medalCode"}) o.put(k, u.get(k));
        }
        o.put("isLaud", viewer != null && st.momentLikes.contains(m.getLongValue("id") + "|" + viewer) ? 1 : 0);
        o.put("laudRealNum", m.getIntValue("laudNum"));
        o.put("isConcern", viewer != null && st.follows(viewer, author) ? 0 : 1); // the app reads 0 as "I follow"
        o.put("isFriend", viewer != null && st.friends.contains(Store.pair(viewer, author)) ? 0 : 1); // the app reads 0 as "friends"
        List<JSONObject> firsts = new ArrayList<>();
        for (JSONObject c : st.comments.values()) {
            if (c.getLongValue("dynamicId") == m.getLongValue("id") && c.getIntValue("level") == 1) firsts.add(0, c);
        }
        o.put("dynamicComments", Store.page(firsts, 1, 2));
        JSONArray images = m.getJSONArray("images");
        if (images != null) {
            // Locked images (type 2) count as paid (1) for their author and for whoever unlocked them; else 2, as the app reads it
            JSONArray mine = new JSONArray();
            for (int i = 0; i < images.size(); i++) {
                JSONObject img = images.getJSONObject(i).clone();
                img.put("isPay", img.getIntValue("type") != 2 || author.equals(viewer) || st.unlocked.contains(viewer + "|" + img.getString("id")) ? 1 : 2);
                mine.add(img);
            }
            o.put("images", mine);
        }
        return o;
    }

    /** Stores a comment (level 1) or a reply (level 2) from a CommentInfo map and notifies the moment's owner. */
    private static JSONObject comment(Store st, JSONObject in, int level) {
        JSONObject m = moment(st, in.getLongValue("dynamicId"));
        JSONObject u = st.user(in.getString("talkId"));
        JSONObject c = Store.brief(u);
        c.put("id", st.id());
        c.put("dynamicId", m.getLongValue("id"));
        c.put("dynamicTalkId", m.getString("talkId"));
        c.put("content", in.getString("content"));
        c.put("url", in.getString("url"));
        c.put("level", level);
        c.put("status", 1);
        c.put("createTime", Store.now());
        if (level == 2) {
            JSONObject to = st.comments.get(in.getLongValue("receiveCommentId"));
            if (to == null) throw new BackendServer.Fail(2, "comment does not exist");
            long root = to.getIntValue("level") == 1 ? to.getLongValue("id") : to.getLongValue("rootId");
            c.put("rootId", root);
            // the app names the one it answers (receiveTalkId), in the thread of receiveCommentId; else that comment's author
            JSONObject who = st.user(in.getString("receiveTalkId") != null ? in.getString("receiveTalkId") : to.getString("talkId"));
            c.put("receiveCommentId", to.getLongValue("id"));
            c.put("receiveTalkId", who.getString("talkId"));
            c.put("receiveName", who.getString("name"));
            c.put("receiveHeadPortrait", who.getString("headPortrait"));
            c.put("oneLevelCommendTalkId", st.comments.get(root).getString("talkId"));
            st.circleMessage(6, u, who.getString("talkId"), m.getLongValue("id"), c.getLongValue("id"), c.getString("content"), null);
        }
        st.comments.put(c.getLongValue("id"), c);
        m.put("commentNum", m.getIntValue("commentNum") + 1);
        if (level == 1) st.circleMessage(6, u, m.getString("talkId"), m.getLongValue("id"), c.getLongValue("id"), c.getString("content"), null);
        return c;
    }

    /** The replies under a first-level comment, oldest first. */
    private static List<JSONObject> replies(Store st, long commentId) {
        return Store.filter(st.comments.values(), c -> c.getIntValue("level") == 2 && c.getLongValue("rootId") == commentId);
    }
}
