// Stand-in for the app's backend: wallet, products, orders (paid only through the test route /test/payOrder),
// diamond trades, gifts, chat and call orders, income, the journey (flights and oil) and the lottery.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.obj;

final class PayRoutes {

    private PayRoutes() {
    }

    private static final long FOREVER = 4102444800000L; // 2100-01-01, "lifetime" products
    private static final int TANK = 10;

    static void register(BackendServer s) {
        Store st = s.store;

        s.on("getWallet", r -> obj("asset", wallet(st, r.s("talkId"))));
        s.on("queryPayPrice", r -> obj("payPrices", Store.filter(list(Catalog.PRODUCTS), p -> p.getIntValue("productType") == r.i("productType", 1))));
        s.on("queryPayProduct", r -> {
            // The diamond prices the screens show: the trades without a product row, and the shortest exposure
            JSONObject o = new JSONObject(true);
            for (String[] k : new String[][]{{"translateProduct", "VIDEO_TRANSLATE"}, {"photoProduct", "PHOTO"}, {"sayHiProduct", "CHAT_DIA"}}) {
                o.put(k[0], obj("code", k[1], "unitPrice", Catalog.TRADE_PRICES.get(k[1])));
            }
            o.put("exposureProduct", obj("code", "exposure30", "unitPrice", Catalog.product("exposure30").getIntValue("price")));
            return o;
        });

        // ------------------------------------------------------------ money orders
        s.on("payGateway", r -> {
            JSONObject in = JSON.parseObject(st.decrypt(r.json().getString("payOrder")));
            JSONObject u = st.user(in.getString("talkId"));
            JSONObject p = Catalog.product(in.getString("productCode"));
            if (p == null || p.getIntValue("productType") == 3 || p.getIntValue("productType") == 4) {
                throw new BackendServer.Fail(9, "product can't be bought");
            }
            String orderNo = "P" + st.id();
            JSONObject o = obj("orderNo", orderNo, "talkId", u.getString("talkId"), "productCode", p.getString("productCode"),
                    "productType", p.getIntValue("productType"), "orderType", in.getIntValue("orderType"), "payType", in.getIntValue("payType"),
                    "price", in.getIntValue("payType") == 5 ? p.getFloatValue("usPrice") : p.getFloatValue("price"),
                    "number", p.getIntValue("number"), "status", 0, "createTime", Store.now());
            st.orders.put(orderNo, o);
            return obj("orderNo", orderNo, "payRequest", obj("orderNo", orderNo, "prepayid", orderNo, "price", o.get("price")).toJSONString());
        });
        s.on("processGoogleRecharge", r -> paid(st, r.s("transactionNo")));
        s.on("processPayPalRecharge", r -> paid(st, r.s("orderNo")));
        s.on("processHuaweiRecharge", r -> paid(st, r.s("orderNo")));
        s.on("insertPayLog", r -> {
            st.logs.add(obj("talkId", r.s("talkId"), "orderNo", r.s("orderNo"), "content", r.s("data"), "createTime", Store.now()));
            return null;
        });
        s.on("/test/payOrder", r -> {
            JSONObject o = st.orders.get(r.s("orderId"));
            if (o == null) throw new BackendServer.Fail(404, "no order " + r.s("orderId"));
            if (o.getIntValue("status") != 1) deliver(st, o);
            return BackendServer.Raw.text("paid " + o.getString("orderNo"));
        });
        // A user's orders, paid or not, newest last (a test finds here the order the app created)
        s.on("/test/orders", r -> BackendServer.Raw.json(Store.filter(st.orders.values(), o -> o.getString("talkId").equals(r.s("talkId")))));
        s.on("/test/orders", r -> BackendServer.Raw.json(Store.filter(st.orders.values(), o -> o.getString("talkId").equals(r.s("talkId")))));
        // The call orders a user paid for, as they stand (status 0 dialing, 1 talking, 2 refused, 3 ended)
        s.on("/test/videoOrders", r -> BackendServer.Raw.json(Store.filter(st.videoOrders.values(), o -> o.getString("talkId").equals(r.s("talkId")))));
        s.on("queryPayOrder", r -> {
            JSONObject in = r.json();
            List<JSONObject> paid = paidOrders(st, in.getString("talkId"), null);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : Store.page(paid, in.getIntValue("pageNum"), in.getIntValue("pageSize") > 0 ? in.getIntValue("pageSize") : 20)) {
                rows.add(obj("talkId", o.getString("talkId"), "orderType", o.getIntValue("orderType"), "payType", o.getIntValue("payType"),
                        "number", o.getIntValue("number"), "totalAmountCny", o.getDoubleValue("price"), "createTime", o.getLongValue("createTime"),
                        "date", month(o.getLongValue("createTime"))));
            }
            return obj("payOrders", rows, "totalMoneyMonth", monthTotals(paid, "price"));
        });
        s.on("queryRechargeRecord", r -> {
            List<JSONObject> paid = paidOrders(st, r.s("talkId"), r.s("date"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : Store.page(paid, r.i("page", 1), r.i("pageSize", 20))) {
                rows.add(obj("talkId", o.getString("talkId"), "orderType", o.getIntValue("orderType"), "payType", o.getIntValue("payType"),
                        "number", o.getIntValue("number"), "createTime", o.getLongValue("createTime"), "totalAmountUsd", o.getString("price")));
            }
            return obj("counts", monthTotals(paid, "price"), "orders", rows, "total", paid.size());
        });

        // ------------------------------------------------------------ diamonds
        s.on("tradeGateway", r -> {
            JSONObject in = JSON.parseObject(st.decrypt(r.json().getString("tradeOrder")));
            return trade(st, in).toJSONString();
        });
        s.on("queryConsumeDetails", r -> {
            boolean body = r.type.startsWith("application/json");
            String talkId = body ? r.json().getString("talkId") : r.s("talkId");
            List<JSONObject> mine = Store.newest(Store.filter(st.trades, t -> t.getString("talkId").equals(talkId)), 0);
            if (body) {
                JSONObject in = r.json();
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject t : Store.page(mine, in.getIntValue("pageNum"), in.getIntValue("pageSize") > 0 ? in.getIntValue("pageSize") : 20)) {
                    JSONObject peer = t.getString("tradeTalkId") == null ? null : st.users.get(t.getString("tradeTalkId"));
                    JSONObject row = peer == null ? new JSONObject(true) : Store.brief(peer);
                    row.putAll(obj("productCode", t.getString("productCode"), "totalPrice", t.getIntValue("price"), "createTime", t.getLongValue("createTime"),
                            "time", month(t.getLongValue("createTime")), "productNum", 1, "type", t.getIntValue("type")));
                    rows.add(row);
                }
                return obj("consumeTotal", obj("incomeDetails", rows, "incomeMonths", monthTotals(mine, "price"), "incomeToDays", new ArrayList<>()));
            }
            long from = r.l("beginTime", 0), to = r.l("endTime", Long.MAX_VALUE);
            List<JSONObject> in = Store.filter(mine, t -> t.getLongValue("createTime") >= from && (to <= 0 || t.getLongValue("createTime") <= to));
            return obj("cunsumeTotals", totals(st, in, "tradeTalkId", "price", r.i("pageNum", 1), r.i("pageSize", 20)));
        });
        s.on("queryIncomeDetails", r -> {
            long from = r.l("beginTime", 0), to = r.l("endTime", 0);
            List<JSONObject> in = Store.newest(Store.filter(st.incomes, i -> i.getString("talkId").equals(r.s("talkId"))
                    && i.getLongValue("createTime") >= from && (to <= 0 || i.getLongValue("createTime") <= to)), 0);
            return obj("inomeTotals", totals(st, in, "fromTalkId", "amount", r.i("pageNum", 1), r.i("pageSize", 20)));
        });
        s.on("queryDiamondIncomeDetail", r -> {
            long last = r.l("lastId", Store.NEWEST);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject i : Store.newest(st.incomes, 0)) {
                // Pink: the ordinary gifts; blue: the blue-diamond gifts, calls and the other paid chats
                String code = i.getString("giftCode");
                int type = code != null && Store.count(list(Catalog.BLUE_GIFTS), g -> g.getString("code").equals(code)) == 0 ? 1 : 2;
                if (!i.getString("talkId").equals(r.s("talkId")) || i.getLongValue("id") >= last || type != r.i("diamondType", 1)) continue;
                rows.add(obj("id", i.getLongValue("id"), "stateTime", i.getLongValue("createTime"), "talkTime", i.getLongValue("talkTime"),
                        "giftTotal", i.getIntValue("amount")));
            }
            return obj("dias", Store.page(rows, 1, r.i("pageSize", 12)));
        });
        s.on("queryAccumulateIncome", r -> obj("dias", Store.page(byDay(st, r.s("talkId"), r.s("month")), r.i("page", 1), r.i("pageSize", 20))));
        s.on("queryTodayIncome", r -> obj("dias", byDay(st, r.s("talkId"), day(Store.now()))));

        // ------------------------------------------------------------ gifts
        s.on("queryGiftPrice2", r -> obj("giftPrices", Catalog.BLUE_GIFTS));
        s.on("sendGiftBlue", r -> {
            JSONObject in = r.json();
            JSONObject g = Catalog.gift(in.getString("giftCode"));
            if (g == null) throw new BackendServer.Fail(9, "no such gift");
            st.spend(in.getString("sendTalkId"), g.getIntValue("price"), 5, in.getIntValue("channel"), g.getString("code"), in.getString("receiveTalkId"));
            return obj("id", gift(st, in.getString("sendTalkId"), in.getString("receiveTalkId"), g, in.getIntValue("channel")).getLongValue("id"));
        });
        s.on("checkGift", r -> obj("result", Store.count(st.giftTrades, g -> g.getLongValue("id") == r.l("giftOrderNo", -1)
                && g.getString("sendTalkId").equals(r.s("senderTalkId")) && g.getString("receiveTalkId").equals(r.s("myTalkId"))) > 0 ? 1 : 0));
        s.on("queryGiftTrade", r -> {
            List<String> channels = List.of(String.valueOf(r.s("channels")).split(","));
            return Store.paged("gifts", gifts(st, r.s("talkId"), r.i("type", 1), g -> channels.contains(g.getString("channel"))),
                    r.i("page", 1), r.i("pageSize", 20));
        });
        s.on("queryGiftTradeBlue", r -> Store.paged("gifts", gifts(st, r.s("talkId"), r.i("type", 1),
                g -> g.getString("giftCode").compareTo("gift10") > 0), r.i("page", 1), r.i("pageSize", 20)));
        s.on("queryGiftTradeAll", r -> {
            Map<Integer, Integer> sums = new LinkedHashMap<>();
            for (JSONObject g : gifts(st, r.s("talkId"), r.i("type", 1), g -> true)) sums.merge(g.getIntValue("channel"), g.getIntValue("diaNumber"), Integer::sum);
            List<JSONObject> l = new ArrayList<>();
            sums.forEach((c, t) -> l.add(obj("channel", c, "totalPrice", t)));
            return obj("dias", l);
        });
        s.on("getOrderStatus", r -> obj("status", st.orderStatus.getOrDefault(r.json().getString("talkId"), 1)));
        s.on("setOrderStatus", r -> {
            st.orderStatus.put(st.user(r.s("talkId")).getString("talkId"), r.i("status", 1));
            return null;
        });

        // ------------------------------------------------------------ chat orders
        s.on("createChatOrder", r -> {
            JSONObject in = r.json();
            String me = st.user(in.getString("talkId")).getString("talkId");
            JSONObject anchor = st.user(in.getString("anchorTalkId"));
            String key = me + "|" + anchor.getString("talkId");
            JSONObject o = st.chatOrders.get(key);
            if (o == null) {
                o = obj("orderNo", "C" + st.id(), "talkId", me, "anchorTalkId", anchor.getString("talkId"), "anchorName", anchor.getString("name"),
                        "anchorCountry", anchor.getString("country"), "chatNum", in.getIntValue("chatNum"), "sent", 0, "endTime", 0L);
                st.chatOrders.put(key, o);
            }
            if (in.getString("productCode") != null && !in.getString("productCode").isEmpty()) {
                return chatPackage(st, o, in);
            }
            o.put("sent", o.getIntValue("sent") + 1);
            // A free message: chatNum is the number used so far (the app subtracts it from its free quota)
            if (anchor.getIntValue("userType") != 2 && o.getIntValue("sent") <= o.getIntValue("chatNum")) {
                return obj("chatNum", o.getIntValue("sent"));
            }
            if (o.getLongValue("endTime") > Store.now()) return obj("orderNo", o.getString("orderNo"), "wallet", wallet(st, me));
            int price = Catalog.TEXT_CHAT_PRICE;
            try {
                st.spend(me, price, 7, 5, "TEXT_CHAT", anchor.getString("talkId"));
            } catch (BackendServer.Fail f) {
                o.put("sent", o.getIntValue("sent") - 1);
                throw f;
            }
            income(st, anchor.getString("talkId"), me, 5, price, 0);
            return obj("orderNo", o.getString("orderNo"), "wallet", wallet(st, me));
        });
        s.on("renewChatOrder", r -> {
            JSONObject in = r.json();
            JSONObject o = st.chatOrders.get(in.getString("talkId") + "|" + in.getString("anchorTalkId"));
            if (o == null) throw new BackendServer.Fail(2, "no chat order");
            chatPackage(st, o, in);
            return o.getString("orderNo");
        });
        s.on("queryChatOrder", r -> {
            JSONObject o = st.chatOrders.get(r.s("myTalkId") + "|" + r.s("peerTalkId"));
            return o == null ? new JSONObject() : obj("chatOrder", o);
        });

        // ------------------------------------------------------------ calls
        s.on("createVideoOrder", r -> {
            JSONObject in = r.json();
            String me = st.user(in.getString("talkId")).getString("talkId");
            JSONObject anchor = st.user(in.getString("anchorTalkId"));
            int price = callPrice(anchor, in.getIntValue("orderType"), Catalog.config(s.url()).getIntValue("voice_price"));
            if (wallet(st, me).getIntValue("totalPrice") < price) {
                throw new BackendServer.Fail(132, "balance not enough");
            }
            String orderNo = "V" + st.id();
            JSONObject o = obj("orderNo", orderNo, "channelName", "ch" + orderNo, "talkId", me, "anchorTalkId", anchor.getString("talkId"),
                    "orderType", in.getIntValue("orderType"), "price", price, "status", 0, "createTime", Store.now());
            st.videoOrders.put(orderNo, o);
            return obj("orderNo", orderNo, "channelName", o.getString("channelName"));
        });
        s.on("callVideoOrder", r -> {
            JSONObject o = videoOrder(st, r.json().getString("orderNo"));
            o.put("status", 1);
            o.put("startTime", Store.now());
            return null;
        });
        s.on("refuseVideoOrder", r -> {
            JSONObject o = videoOrder(st, r.json().getString("orderNo"));
            if (o.getIntValue("status") == 0) o.put("status", 2);
            return obj("orderStatus", o.getIntValue("status"));
        });
        s.on("endVideoOrder", r -> endCall(st, r.json()));
        s.on("endErrorVideoOrder", r -> endCall(st, r.json()));
        s.on("createVideoCommon", r -> {
            JSONObject in = r.json();
            st.logs.add(obj("talkId", in.getString("sendTalkId"), "content", "call record " + in, "createTime", Store.now()));
            int secs = in.getIntValue("talkTime");
            return obj("talkTime", secs, "time", String.format("%02d:%02d", secs / 60, secs % 60), "orderStatus", 3);
        });
        s.on("videoCallToken", r -> {
            JSONObject in = r.json();
            String orderNo = null;
            for (JSONObject o : st.videoOrders.values()) if (o.getString("channelName").equals(in.getString("channelName"))) orderNo = o.getString("orderNo");
            return obj("accessToken", obj("token", Long.toHexString(st.random.nextLong()), "channelName", in.getString("channelName"),
                    "uid", in.getString("talkId"), "orderNum", orderNo));
        });
        s.on("videoOrderDetection", r -> String.valueOf(videoOrder(st, r.s("orderNo")).getIntValue("status")));
        s.on("endVideoTranslate", r -> {
            JSONObject o = st.videoOrders.get(r.s("orderNo"));
            if (o != null) o.put("translate", false);
            return String.valueOf(r.s("orderNo"));
        });
        s.on("speechToText", r -> {
            JSONObject in = r.json();
            String me = in.getString("targetTalkId");
            for (JSONObject a : st.speechAgents.values()) {
                if (a.getString("channelName").equals(in.getString("channelName")) && me.equals(a.getString("targetTalkId"))) {
                    return obj("type", 1, "json", obj("agent_id", a.getString("id")));
                }
            }
            JSONObject w = wallet(st, me);
            if (w.getLongValue("expirationTime") < Store.now()) throw new BackendServer.Fail(239, "translation package required");
            String id = "agent" + st.id();
            st.speechAgents.put(id, obj("id", id, "channelName", in.getString("channelName"), "targetTalkId", me,
                    "sourceTalkId", in.getString("sourceTalkId")));
            return obj("type", 0, "json", obj("agent_id", id));
        });
        s.on("leaveSpeechToText", r -> {
            JSONObject a = st.speechAgents.remove(r.json().getString("agentId"));
            return obj("type", 0, "json", obj("agent_id", a == null ? null : a.getString("id")));
        });
        s.on("insertVideoLog", r -> {
            st.logs.add(obj("orderNo", r.s("orderNo"), "content", r.s("log"), "channelId", r.s("channelId"), "createTime", Store.now()));
            return null;
        });

        // ------------------------------------------------------------ journey
        s.on("searchFlight", r -> {
            JSONObject in = r.json();
            String me = st.user(in.getString("talkId")).getString("talkId");
            if (in.getIntValue("type") == 2) return land(st, me, in);
            Integer sex = in.getInteger("sex");
            String country = in.getString("country"), alliance = in.getString("alliance");
            List<JSONObject> l = Store.filter(UserRoutes.candidates(st, me), u -> (sex == null || u.getIntValue("sex") == sex)
                    && (country == null || country.isEmpty() || country.equals(u.getString("country")))
                    && (alliance == null || alliance.isEmpty() || alliance.equals(Catalog.alliance(u.getString("country")))));
            JSONObject o = obj("asset", wallet(st, me), "state", l.isEmpty() ? 0 : 1);
            if (!l.isEmpty()) o.put("user", st.view(l.get(st.random.nextInt(l.size())), me));
            return o;
        });
        s.on("searchFlightTwr", r -> {
            String me = st.user(r.json().getString("talkId")).getString("talkId");
            JSONObject from = null;
            for (JSONObject f : Store.newest(st.flights, 0)) {
                if (me.equals(f.getString("friendTalkId")) && !f.getBooleanValue("announced") && st.users.containsKey(f.getString("talkId"))) {
                    f.put("announced", true);
                    from = st.users.get(f.getString("talkId"));
                    break;
                }
            }
            if (from == null) {
                List<JSONObject> l = UserRoutes.candidates(st, me);
                if (l.isEmpty()) throw new BackendServer.Fail(2, "nobody is flying to you");
                from = l.get(st.random.nextInt(l.size()));
            }
            return obj("user", st.view(from, me), "asset", wallet(st, me));
        });
        s.on("queryFlightRecord", r -> {
            JSONObject in = r.json();
            List<JSONObject> l = Store.newest(Store.filter(st.flights, f -> f.getString("talkId").equals(in.getString("talkId"))), 0);
            return obj("flightRecord", Store.page(l, Math.max(1, in.getIntValue("pageNum")), in.getIntValue("pageSize") > 0 ? in.getIntValue("pageSize") : 20));
        });
        s.on("deleteFlightRecord", r -> {
            JSONObject in = r.json();
            st.flights.removeIf(f -> f.getString("talkId").equals(in.getString("talkId")) && f.getLongValue("id") == in.getLongValue("id"));
            return null;
        });
        s.on("deleteFlightRecordAll", r -> {
            JSONObject in = r.json();
            st.flights.removeIf(f -> f.getString("talkId").equals(in.getString("talkId")));
            return null;
        });
        s.on("addOil", r -> {
            JSONObject w = wallet(st, r.s("talkId"));
            int need = Math.max(0, TANK - w.getIntValue("oil")), have = w.getIntValue("totalOilBarrel");
            if (need == 0) throw new BackendServer.Fail(3, "the tank is full");
            if (have == 0) throw new BackendServer.Fail(3, "no oil left, buy some first");
            // One barrel fills the tank
            w.put("oil", TANK);
            w.put("totalOilBarrel", have - 1);
            return obj("asset", w);
        });
        s.on("gameRefueling", r -> {
            JSONObject w = wallet(st, r.s("talkId"));
            if (w.getIntValue("gameCount") < 1) throw new BackendServer.Fail(3, "the free oil of today was taken");
            w.put("gameCount", w.getIntValue("gameCount") - 1);
            w.put("totalOilBarrel", w.getIntValue("totalOilBarrel") + r.i("type", 5));
            return obj("asset", w);
        });

        // ------------------------------------------------------------ lottery: one free spin a day, one more per task action
        s.on("queryLotteryActivity", r -> obj("activitys", List.of(obj("actityName", "Lucky wheel", "describe", "One free spin a day, one more per task",
                "gifts", LOTTERY.toJSONString(), "loActions", lottery(st, r.s("talkId")).get("actions")))));
        // The recharge packs (product type 6) the Home tab offers in its pop-up
        s.on("queryPayActivity", r -> obj("activitys", Store.filter(list(Catalog.PRODUCTS), p -> p.getIntValue("productType") == 6)));
        // The prize of the next spin, drawn once and kept until the spin is confirmed; none when no spin is left
        s.on("getLottery", r -> {
            JSONObject l = lottery(st, r.s("talkId"));
            if (spin(l) == null) return new JSONObject();
            if (l.get("prize") == null) {
                int i = st.random.nextInt(LOTTERY.size());
                l.put("prize", obj("id", (int) st.id(), "index", i, "prizeCode", LOTTERY.getJSONObject(i).getString("prizeCode"),
                        "prizeName", LOTTERY.getJSONObject(i).getString("prizeName")));
            }
            return obj("prize", l.get("prize"));
        });
        s.on("getLotteryRecord", r -> obj("records", Store.page(Store.newest(Store.filter(st.lotteryRecords,
                x -> r.s("talkId") == null || r.s("talkId").equals(x.getString("talkId"))), 0), r.i("page", 1), r.i("pageSize", 50))));
        s.on("insertLotteruAction", r -> {
            JSONArray actions = lottery(st, r.s("talkId")).getJSONArray("actions");
            if (Store.count(actions.toJavaList(JSONObject.class), a -> a.getIntValue("actionType") == r.i("action", 0)) == 0) {
                actions.add(obj("actionType", r.i("action", 0), "status", 1));
            }
            return obj("loActions", actions);
        });
        // The wheel stopped: the spin is used, the prize (diamonds) given and recorded
        s.on("updateSendStatus", r -> {
            JSONObject l = lottery(st, r.s("talkId")), p = l.getJSONObject("prize"), a = spin(l);
            if (p == null || a == null || p.getIntValue("id") != r.i("prizeId", -1)) throw new BackendServer.Fail(2, "no such spin");
            a.put("status", 2);
            l.remove("prize");
            st.credit(r.s("talkId"), LOTTERY.getJSONObject(p.getIntValue("index")).getIntValue("diamonds"));
            st.lotteryRecords.add(obj("id", p.getIntValue("id"), "talkId", r.s("talkId"), "name", st.user(r.s("talkId")).getString("name"),
                    "giftName", p.getString("prizeName"), "sendStatus", 1, "createTime", Store.now()));
            return new JSONObject();
        });

        // ------------------------------------------------------------ lucky pack: 7 days of tasks, then a pack to choose
        s.on("queryUserGiftTask", r -> {
            JSONObject t = giftTask(st, r.s("talkId"));
            int done = t.getIntValue("dayNum");
            List<JSONObject> days = new ArrayList<>();
            for (int d = 1; d <= GIFT_TASK_DAYS; d++) {
                days.add(obj("dayNum", d, "taskCode", "day" + d, "taskType", t.getIntValue("taskType"), "status", d <= done ? 2 : 1,
                        "rewards", List.of(obj("type", 1, "number", GIFT_TASK_DAY_REWARD)), "tasks", List.of(obj("type", 1, "number", 3), obj("type", 2, "number", 1))));
            }
            return obj("giftTask", days, "taskType", t.getIntValue("taskType"), "curDayNum", Math.min(done + 1, GIFT_TASK_DAYS), "dayNum", done,
                    "taskDayNum", GIFT_TASK_DAYS, "obtain", t.get("obtain"));
        });
        // The round's own task type: today's tasks are done, the day counts (once a day) and its reward is given.
        // Otherwise claims the chosen pack (2 diamonds, 3 translation) once the days are done; a new round starts
        s.on("addUserGiftTask", r -> {
            JSONObject t = giftTask(st, r.s("talkId"));
            int pack = r.i("taskId", 0);
            if (pack == t.getIntValue("taskType") && t.getIntValue("dayNum") < GIFT_TASK_DAYS) {
                if (LocalDate.now().toString().equals(t.getString("lastDay"))) throw new BackendServer.Fail(4, "today's tasks are done");
                t.put("dayNum", t.getIntValue("dayNum") + 1);
                t.put("lastDay", LocalDate.now().toString());
                st.credit(r.s("talkId"), GIFT_TASK_DAY_REWARD);
                t.getJSONArray("rewards").add(obj("rewardType", 1, "rewardNumber", GIFT_TASK_DAY_REWARD, "createTime", Store.now()));
                return new JSONObject();
            }
            if (pack != 2 && pack != 3) throw new BackendServer.Fail(5, "no such pack");
            if (t.getIntValue("dayNum") < GIFT_TASK_DAYS) throw new BackendServer.Fail(1, "the tasks are not done yet");
            if (pack == 2) {
                st.credit(r.s("talkId"), 100);
            } else {
                JSONObject w = wallet(st, r.s("talkId"));
                w.put("expirationTime", extend(w.getLongValue("expirationTime"), 30));
            }
            t.getJSONArray("obtain").add(pack == 2 ? obj("type", 1, "number", 100) : obj("type", 5, "number", 30));
            t.getJSONArray("rewards").add(obj("rewardType", pack == 2 ? 1 : 5, "rewardNumber", pack == 2 ? 100 : 30, "createTime", Store.now()));
            t.put("taskType", pack);
            t.put("dayNum", 0);
            return new JSONObject();
        });
        s.on("/test/giftTaskDays", r -> {
            giftTask(st, r.s("talkId")).put("dayNum", r.i("days", 0));
            return BackendServer.Raw.text("ok");
        });
        // The rewards of the days and packs, newest first, of one month (yyyy-MM) or all; month totals of the numbers
        s.on("queryUserGiftTaskRewardList", r -> {
            List<JSONObject> l = Store.newest(Store.filter(list(giftTask(st, r.s("talkId")).getJSONArray("rewards")),
                    x -> r.s("date") == null || r.s("date").isEmpty() || month(x.getLongValue("createTime")).equals(r.s("date"))), 0);
            return obj("rewardList", Store.page(l, r.i("page", 1), r.i("pageSize", 20)), "counts", monthTotals(l, "rewardNumber"), "total", l.size());
        });
    }

    private static final int GIFT_TASK_DAYS = 7, GIFT_TASK_DAY_REWARD = 10;
    private static final JSONArray LOTTERY = JSON.parseArray("[{prizeCode:'dia5',prizeName:'5 diamonds',diamonds:5},"
            + "{prizeCode:'dia10',prizeName:'10 diamonds',diamonds:10},{prizeCode:'dia20',prizeName:'20 diamonds',diamonds:20},"
            + "{prizeCode:'dia50',prizeName:'50 diamonds',diamonds:50},{prizeCode:'dia1',prizeName:'1 diamond',diamonds:1},"
            + "{prizeCode:'dia2',prizeName:'2 diamonds',diamonds:2},{prizeCode:'dia3',prizeName:'3 diamonds',diamonds:3},"
            + "{prizeCode:'dia8',prizeName:'8 diamonds',diamonds:8}]");

    /** Today's spins of a user {day, actions:[{actionType 1 free / 3 share / 4 recharge / 5 video, status 1 left / 2 used}], prize}. */
    private static JSONObject lottery(Store st, String talkId) {
        JSONObject l = st.lotteries.computeIfAbsent(st.user(talkId).getString("talkId"), k -> new JSONObject());
        if (!LocalDate.now().toString().equals(l.getString("day"))) {
            l.clear();
            l.put("day", LocalDate.now().toString());
            l.put("actions", new JSONArray());
            l.getJSONArray("actions").add(obj("actionType", 1, "status", 1));
        }
        return l;
    }

    /** The first unused spin, or null. */
    private static JSONObject spin(JSONObject lottery) {
        for (JSONObject a : lottery.getJSONArray("actions").toJavaList(JSONObject.class)) if (a.getIntValue("status") == 1) return a;
        return null;
    }

    private static JSONObject giftTask(Store st, String talkId) {
        return st.giftTasks.computeIfAbsent(st.user(talkId).getString("talkId"), k -> obj("taskType", 1, "dayNum", 0, "obtain", new JSONArray(),
                "rewards", new JSONArray()));
    }

    private static List<JSONObject> list(JSONArray a) {
        return a.toJavaList(JSONObject.class);
    }

    /** The wallet, with today's free mini-game refuel. */
    private static JSONObject wallet(Store st, String talkId) {
        JSONObject w = st.wallet(talkId);
        String today = LocalDate.now().toString();
        if (!today.equals(w.getString("gameDay"))) {
            w.put("gameDay", today);
            w.put("gameCount", 1);
        }
        return w;
    }

    private static String month(long t) {
        return new SimpleDateFormat("yyyy-MM").format(new Date(t));
    }

    private static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    private static Object paid(Store st, String orderNo) {
        JSONObject o = st.orders.get(orderNo);
        if (o == null) throw new BackendServer.Fail(2, "order does not exist");
        if (o.getIntValue("status") != 1) throw new BackendServer.Fail(10, "order is not paid");
        return obj("orderNo", orderNo, "status", 1);
    }

    /** Marks an order paid and gives the user what was bought. */
    private static void deliver(Store st, JSONObject o) {
        o.put("status", 1);
        o.put("payTime", Store.now());
        String talkId = o.getString("talkId");
        int n = o.getIntValue("number");
        switch (o.getIntValue("productType")) {
            case 2 -> {
                JSONObject w = wallet(st, talkId);
                w.put("startTime", Store.now());
                w.put("number", n);
                w.put("expirationTime", extend(w.getLongValue("expirationTime"), n));
            }
            case 5 -> st.sayHi(talkId).put("expirationTime", extend(st.sayHi(talkId).getLongValue("expirationTime"), n));
            case 23 -> {
                JSONObject v = st.vips.computeIfAbsent(talkId, k -> obj("createTime", Store.now(), "expirationTime", 0L, "month", 0));
                v.put("expirationTime", extend(v.getLongValue("expirationTime"), n * 30));
                v.put("month", v.getIntValue("month") + n);
                st.user(talkId).put("vip", 1);
            }
            default -> st.credit(talkId, n);
        }
        st.systemMessage(talkId, 17, "Payment", "Order " + o.getString("orderNo") + " is paid");
    }

    /** An expiry moved on by some days from now or from the current expiry; 0 days = lifetime. */
    private static long extend(long current, int days) {
        return days == 0 ? FOREVER : Math.max(current, Store.now()) + days * 86_400_000L;
    }

    private static List<JSONObject> paidOrders(Store st, String talkId, String month) {
        return Store.newest(Store.filter(st.orders.values(), o -> o.getString("talkId").equals(talkId) && o.getIntValue("status") == 1
                && (month == null || month.isEmpty() || month(o.getLongValue("createTime")).replace("-", "").endsWith(month.replace("-", "")))), 0);
    }

    private static List<JSONObject> monthTotals(List<JSONObject> rows, String key) {
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JSONObject o : rows) sums.merge(month(o.getLongValue("createTime")), o.getDoubleValue(key), Double::sum);
        List<JSONObject> l = new ArrayList<>();
        sums.forEach((m, t) -> l.add(obj("date", m, "everyday", m, "totalPrice", t)));
        return l;
    }

    /** IncomeTotals of trade or income rows: sum, per-day sums and a page of details with the other user (orderType: a call's 2 video / 3 voice). */
    private static JSONObject totals(Store st, List<JSONObject> rows, String peerKey, String amountKey, int page, int size) {
        int sum = 0;
        long time = 0;
        Map<String, Integer> days = new LinkedHashMap<>();
        for (JSONObject x : rows) {
            sum += x.getIntValue(amountKey);
            time += x.getLongValue("talkTime");
            days.merge(day(x.getLongValue("createTime")), x.getIntValue(amountKey), Integer::sum);
        }
        List<JSONObject> dayRows = new ArrayList<>();
        days.forEach((d, t) -> dayRows.add(obj("everyday", d, "diaTotal", t, "videoTimeTotal", 0)));
        List<JSONObject> details = new ArrayList<>();
        for (JSONObject x : Store.page(rows, page, size)) {
            JSONObject peer = x.getString(peerKey) == null ? null : st.users.get(x.getString(peerKey));
            JSONObject d = peer == null ? new JSONObject(true) : Store.brief(peer);
            d.putAll(obj("createTime", x.getLongValue("createTime"), "chatType", x.getIntValue("channel"), "giftTotal", x.getIntValue(amountKey),
                    "videoTime", x.getLongValue("talkTime"), "orderType", x.getIntValue("channel")));
            details.add(d);
        }
        return obj("diaTotal", sum, "videoTimeTotal", time, "incomeToDays", dayRows, "incomeDetails", details);
    }

    private static List<JSONObject> byDay(Store st, String talkId, String prefix) {
        Map<String, Integer> sums = new LinkedHashMap<>();
        for (JSONObject i : Store.newest(st.incomes, 0)) {
            String d = day(i.getLongValue("createTime"));
            if (!i.getString("talkId").equals(talkId) || (prefix != null && !d.replace("-", "").contains(prefix.replace("-", "")))) continue;
            sums.merge(d + "|" + i.getIntValue("channel"), i.getIntValue("amount"), Integer::sum);
        }
        List<JSONObject> l = new ArrayList<>();
        sums.forEach((k, t) -> l.add(obj("date", k.substring(0, 10), "channel", Integer.parseInt(k.substring(11)), "totalPrice", t, "exchangeRate", 1.0)));
        return l;
    }

    static JSONObject income(Store st, String talkId, String from, int channel, int amount, long talkTime) {
        JSONObject i = obj("id", st.id(), "talkId", talkId, "fromTalkId", from, "channel", channel, "amount", amount, "talkTime", talkTime, "createTime", Store.now());
        st.incomes.add(i);
        return i;
    }

    /** Records a gift from one user to another (already paid) and the receiver's income. */
    private static JSONObject gift(Store st, String from, String to, JSONObject g, int channel) {
        JSONObject s = st.user(from), rcv = st.user(to);
        JSONObject t = obj("id", st.id(), "sendTalkId", from, "name", s.getString("name"), "headPortrait", s.getString("headPortrait"),
                "receiveTalkId", to, "receiveName", rcv.getString("name"), "receiveHeadPortrait", rcv.getString("headPortrait"),
                "giftCode", g.getString("code"), "giftNumber", 1, "diaNumber", g.getIntValue("price"), "channel", channel, "createTime", Store.now());
        st.giftTrades.add(t);
        income(st, to, from, channel, g.getIntValue("price"), 0).put("giftCode", g.getString("code"));
        return t;
    }

    private static List<JSONObject> gifts(Store st, String talkId, int type, java.util.function.Predicate<JSONObject> p) {
        return Store.newest(Store.filter(st.giftTrades, g -> p.test(g) && talkId != null
                && talkId.equals(g.getString(type == 2 ? "sendTalkId" : "receiveTalkId"))), 0);
    }

    /** Spends diamonds as a decrypted TradeGatewayInfo asks; answers {orderNo, wallet}. */
    private static JSONObject trade(Store st, JSONObject in) {
        String me = st.user(in.getString("talkId")).getString("talkId");
        String orderNo = "T" + st.id();
        String code = in.getString("productCode"), other = in.getString("tradeTalkId");
        int type = in.getIntValue("type"), channel = in.getIntValue("channel");
        JSONObject g = Catalog.gift(code), p = Catalog.product(code);
        if (g != null) {
            Long dynamicId = in.getLong("dynamicId");
            JSONObject m = dynamicId == null ? null : st.moments.get(dynamicId);
            String to = m != null ? m.getString("talkId") : other;
            st.user(to);
            st.spend(me, g.getIntValue("price"), 5, channel, code, to);
            gift(st, me, to, g, channel);
            if (m != null) {
                m.put("rewardNum", m.getIntValue("rewardNum") + g.getIntValue("price"));
                st.circleMessage(5, st.user(me), to, dynamicId, 0, null, code);
            }
        } else if (p != null && type != 3) {
            if (p.getIntValue("productType") != 3 && p.getIntValue("productType") != 4) throw new BackendServer.Fail(9, "product must be paid with money");
            st.spend(me, p.getIntValue("price"), type, channel, code, other);
            JSONObject w = wallet(st, me);
            if (p.getIntValue("productType") == 3) {
                w.put("totalOilBarrel", w.getIntValue("totalOilBarrel") + p.getIntValue("number"));
            } else {
                st.exposures.put(me, Math.max(Store.now(), st.exposures.getOrDefault(me, 0L)) + p.getIntValue("number") * 60_000L);
            }
        } else if (type == 9 || type == 6) {
            st.spend(me, Catalog.TRADE_PRICES.get(type == 9 ? "CHAT_DIA" : "CHAT_FREELY"), type, channel, code, other);
        } else if (type == 2 && channel == 11) {
            if (!st.unlocked.contains(me + "|" + in.getString("imageId"))) {
                st.spend(me, Catalog.TRADE_PRICES.get("PHOTO"), type, channel, code, other);
                if (other != null && st.users.containsKey(other)) income(st, other, me, channel, Catalog.TRADE_PRICES.get("PHOTO"), 0);
                st.unlocked.add(me + "|" + in.getString("imageId"));
            }
        } else if (channel == 13) {
            // Live translation of a call: the order the call screen then checks and ends
            st.spend(me, Catalog.TRADE_PRICES.get("VIDEO_TRANSLATE"), type, channel, code, other);
            st.videoOrders.put(orderNo, obj("orderNo", orderNo, "channelName", "", "talkId", me, "anchorTalkId", other,
                    "status", 1, "translate", true, "createTime", Store.now()));
        } else if (type == 3) {
            // A chat exposure (ChatExposureActivity sends type 3 with the exposure product it shows)
            st.spend(me, p != null ? p.getIntValue("price") : 20, type, channel, code, other);
            st.chatExposures.put(me, Math.max(Store.now(), st.chatExposures.getOrDefault(me, 0L)) + 30 * 60_000L);
        } else if (type == 10 || type == 21) {
            st.spend(me, 10, type, channel, code, other);
            st.user(me).put("superLoveNum", st.user(me).getIntValue("superLoveNum") + 1);
        } else {
            throw new BackendServer.Fail(9, "unknown trade");
        }
        return obj("orderNo", orderNo, "wallet", wallet(st, me));
    }

    /** A timed chat package: its price is charged and the chat with the anchor is open until the end time. */
    private static JSONObject chatPackage(Store st, JSONObject o, JSONObject in) {
        JSONObject p = null;
        for (JSONObject c : list(Catalog.CHAT_PRICES)) if (c.getString("code").equals(in.getString("productCode"))) p = c;
        if (p == null) throw new BackendServer.Fail(9, "no such chat package");
        int price = p.getIntValue("price");
        st.spend(o.getString("talkId"), price, 7, 17, p.getString("code"), o.getString("anchorTalkId"));
        income(st, o.getString("anchorTalkId"), o.getString("talkId"), 17, price, 0);
        o.put("productCode", p.getString("code"));
        o.put("productPrice", price);
        o.put("endTime", Math.max(Store.now(), o.getLongValue("endTime")) + p.getIntValue("duration") * 60_000L);
        return obj("orderNo", o.getString("orderNo"), "endTime", o.getLongValue("endTime"), "wallet", wallet(st, o.getString("talkId")));
    }

    /** Diamonds per started minute: an audio order (orderType 3) at the config's voice price, a video order at the anchor's price, else the voice price. */
    private static int callPrice(JSONObject anchor, int orderType, int voicePrice) {
        return orderType != 3 && anchor.getIntValue("orderPrice") > 0 ? anchor.getIntValue("orderPrice") : voicePrice;
    }

    private static JSONObject videoOrder(Store st, String orderNo) {
        JSONObject o = orderNo == null ? null : st.videoOrders.get(orderNo);
        if (o == null) throw new BackendServer.Fail(2, "call order does not exist");
        return o;
    }

    /** Settles a call: started minutes times the price, at most the caller's balance; the anchor earns it. */
    private static JSONObject endCall(Store st, JSONObject in) {
        JSONObject o = videoOrder(st, in.getString("orderNo"));
        long secs = 0;
        try {
            secs = Long.parseLong(String.valueOf(in.getString("talkTime")));
        } catch (NumberFormatException ignored) {
        }
        // No talk time sent: the call's own record, from its acceptance (callVideoOrder) to now, each started second
        if (secs <= 0 && o.getIntValue("status") == 1) secs = (Store.now() - o.getLongValue("startTime") + 999) / 1000;
        int cost = 0;
        if (o.getIntValue("status") == 1) {
            int due = (int) ((secs + 59) / 60) * o.getIntValue("price");
            cost = Math.min(due, wallet(st, o.getString("talkId")).getIntValue("totalPrice"));
            if (cost > 0) {
                st.spend(o.getString("talkId"), cost, o.getIntValue("orderType") == 3 ? 6 : 2, o.getIntValue("orderType") == 3 ? 3 : 2, "CALL", o.getString("anchorTalkId"));
                income(st, o.getString("anchorTalkId"), o.getString("talkId"), 2, cost, secs);
            }
        }
        o.put("status", 3);
        o.put("talkTime", secs);
        int gifts = 0;
        for (JSONObject g : st.giftTrades) {
            if (g.getString("sendTalkId").equals(o.getString("talkId")) && g.getString("receiveTalkId").equals(o.getString("anchorTalkId"))
                    && g.getLongValue("createTime") >= o.getLongValue("createTime")) gifts += g.getIntValue("diaNumber");
        }
        return obj("blueDia", cost, "giftDia", gifts, "incomePrice", String.valueOf(cost + gifts), "orderStatus", 3, "usPrice", 0,
                "talkTime", secs, "time", String.format("%02d:%02d", secs / 60, secs % 60), "typeMessage", "", "killApp", false, "usGift", 0);
    }

    /** Lands a flight (type 2): the coins and one oil are spent, the record is kept. */
    private static JSONObject land(Store st, String me, JSONObject in) {
        JSONObject w = wallet(st, me);
        if (w.getIntValue("oil") <= 0) throw new BackendServer.Fail(3, "no oil left");
        int amount = in.getIntValue("amount");
        if (amount > 0) st.spend(me, amount, 4, 7, "FLIGHT", in.getString("friendTalkId"));
        w.put("oil", w.getIntValue("oil") - 1);
        JSONObject f = st.users.get(in.getString("friendTalkId"));
        JSONObject o = obj("asset", w, "state", 2);
        if (f != null) {
            st.flights.add(obj("id", st.id(), "talkId", me, "friendTalkId", f.getString("talkId"), "friendHeadPortrait", f.getString("headPortrait"),
                    "friendName", f.getString("name"), "friendCountry", f.getString("country"), "friendSex", f.getIntValue("sex"),
                    "announced", false, "createTime", Store.now()));
            o.put("user", st.view(f, me));
        }
        return o;
    }
}
