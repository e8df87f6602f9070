// Stand-in for the app's backend: accounts, log-in and registration, verification codes and captchas.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static backend.Store.obj;

final class AccountRoutes {

    private AccountRoutes() {
    }

    /** Statuses of registerSendCodePhone: 1 register, 2 reset password, 3 bind, 5 code login, 6 replace phone. */
    static void register(BackendServer s) {
        Store st = s.store;

        s.on("login", r -> {
            JSONObject in = r.json();
            String account = in.getString("phone");
            JSONObject u = st.findBy("phone", account);
            if (u == null) u = st.findBy("email", account);
            if (u == null || !st.passwords.containsKey(u.getString("talkId"))
                    || !st.passwords.get(u.getString("talkId")).equals(in.getString("password"))) {
                throw new BackendServer.Fail(5, "account or password error");
            }
            return st.loginAnswer(u, null);
        });
        s.on("authCodeLogin", r -> {
            JSONObject in = r.json();
            String phone = in.getString("phone");
            st.checkCode(phone, in.getString("code"), -1, true);
            JSONObject u = st.findBy("phone", phone);
            if (u != null) return st.loginAnswer(u, 0);
            return st.loginAnswer(st.createUser(obj("phone", phone, "nationCode", in.getString("nationCode"))), 1);
        });
        s.on("thirdLogin", r -> {
            JSONObject in = r.json();
            String key = in.getString("platform") + ":" + in.getString("uid");
            if (in.getString("uid") == null || in.getString("uid").isEmpty()) throw new BackendServer.Fail(6, "third-party account missing");
            String talkId = st.thirdIds.get(key);
            if (talkId != null && st.users.containsKey(talkId)) return st.loginAnswer(st.user(talkId), "0");
            JSONObject f = obj("name", in.getString("name"), "country", in.getString("country"), "phone", in.getString("phone"),
                    "headPortrait", in.getString("headPortrait"), "email", in.getString("email"),
                    "platform", in.getString("platform"), "language", in.getString("language"));
            if (in.getString("sex") != null && in.getString("sex").matches("\\d")) f.put("sex", Integer.parseInt(in.getString("sex")));
            JSONObject u = st.createUser(f);
            st.thirdIds.put(key, u.getString("talkId"));
            return st.loginAnswer(u, "1");
        });
        // Carrier one-key log-in: the carrier's token can't be resolved here
        s.on("getLoginPhone", r -> {
            throw new BackendServer.Fail(6, "one-key login is not available");
        });
        s.on("onekeyLogin", r -> {
            throw new BackendServer.Fail(6, "one-key login is not available");
        });
        s.on("onekeyPhoneBinding", r -> {
            throw new BackendServer.Fail(6, "one-key login is not available");
        });
        s.on("oneClickLogin", r -> st.loginAnswer(st.user(r.s("talkId")), null));
        s.on("register", r -> {
            JSONObject in = r.json();
            String phone = in.getString("phone");
            if (st.findBy("phone", phone) != null) throw new BackendServer.Fail(103, "account already exists");
            st.checkCode(phone, in.getString("verifyCode"), 1, true);
            JSONObject u = st.createUser(obj("phone", phone, "nationCode", in.getString("nationCode"),
                    "country", in.getString("country"), "language", in.getString("language")));
            st.passwords.put(u.getString("talkId"), in.getString("password"));
            return st.loginAnswer(u, 1);
        });
        s.on("oneKeyRegister", r -> {
            JSONObject in = r.json();
            String phone = in.getString("phone");
            if (st.findBy("phone", phone) != null) throw new BackendServer.Fail(103, "account already exists");
            // The overseas register screen (no carrier one-key login there) asks for no code: phone + password make the account
            JSONObject u = st.createUser(obj("phone", phone, "nationCode", in.getString("nationCode")));
            st.passwords.put(u.getString("talkId"), in.getString("password"));
            return st.loginAnswer(u, 1);
        });
        s.on("forgetSendCode", r -> {
            String account = r.s("phoneOrEmail");
            JSONObject u = account(st, account);
            st.sendCode(account, 2);
            return obj("nationCode", u.getString("nationCode"));
        });
        s.on("forgetResetPwd", r -> {
            JSONObject in = r.json();
            JSONObject u = account(st, in.getString("phone"));
            st.checkCode(in.getString("phone"), in.getString("verifyCode"), 2, true);
            st.passwords.put(u.getString("talkId"), in.getString("password"));
            return st.loginAnswer(u, null);
        });
        s.on("registerSendCodePhone", r -> {
            String phone = r.s("phone");
            int status = r.i("status", 0);
            check(st, phone, status);
            List<Long> times = st.codeTimes.get(phone);
            if (times != null && Store.count(times, t -> t > Store.now() - 600_000) >= 3) {
                throw new BackendServer.Fail(1, "graphic code required", obj("graphicCode", graphic(st, phone, status)));
            }
            st.sendCode(phone, status);
            return obj("type", 0, "time", 60, "nationCode", r.s("nationCode"));
        });
        s.on("registerSendCodeEmail", r -> {
            check(st, r.s("email"), r.i("status", 0));
            st.sendCode(r.s("email"), r.i("status", 0));
            return null;
        });
        s.on("checkVerifyCodePhone", r -> {
            st.checkCode(r.s("phone"), r.s("code"), r.i("status", -1), false);
            return null;
        });
        s.on("checkVerifyCodeEmail", r -> {
            st.checkCode(r.s("email"), r.s("code"), r.i("status", -1), false);
            return null;
        });
        s.on("getVerifyImage", r -> {
            phoneUsable(r.s("phone"));
            return obj("imageVerify", slider(st, r.s("phone")));
        });
        s.on("checkVerifyImage", r -> {
            String phone = r.s("phone");
            Integer x = st.sliders.remove(phone);
            double sent;
            try {
                sent = Double.parseDouble(r.s("x"));
            } catch (RuntimeException e) {
                sent = -1000;
            }
            if (x == null || Math.abs(sent - x) > 6) {
                throw new BackendServer.Fail(107, "slider verification failed", obj("imageVerify", slider(st, phone)));
            }
            int status = r.i("status", 0);
            check(st, phone, status);
            st.sendCode(phone, status);
            return obj("type", 0, "time", 60, "nationCode", r.s("nationCode"));
        });
        s.on("getGraphicCode", r -> obj("graphicCode", graphic(st, r.s("phone"), pendingStatus(st, r.s("phone")))));
        s.on("checkGraphicCode", r -> {
            String phone = r.s("phone");
            String want = st.graphicCodes.remove(phone);
            int status = want == null ? 0 : Integer.parseInt(want.substring(5));
            if (want == null || !want.substring(0, 4).equalsIgnoreCase(r.s("graphicCode"))) {
                throw new BackendServer.Fail(1, "graphic code error", obj("graphicCode", graphic(st, phone, status)));
            }
            st.sendCode(phone, status);
            return obj("type", 0, "time", 60, "nationCode", r.s("nationCode"));
        });
        s.on("bindPhoneOrEmail", r -> {
            // Some callers put the e-mail in the phone slot
            String account = r.s("email") != null && !r.s("email").isEmpty() ? r.s("email") : r.s("phone");
            boolean email = account != null && account.contains("@");
            st.checkCode(account, r.s("verifyCode"), -1, true);
            JSONObject u = st.user(r.s("talkId"));
            JSONObject other = st.findBy(email ? "email" : "phone", account);
            if (other != null && other != u) throw new BackendServer.Fail(114, "account already exists");
            u.put(email ? "email" : "phone", account);
            if (!email && r.s("nationCode") != null) u.put("nationCode", r.s("nationCode"));
            return account;
        });
        s.on("phoneBinding", r -> {
            String phone = r.s("phone");
            JSONObject u = st.users.containsKey(r.s("talkId")) ? st.user(r.s("talkId")) : account(st, r.s("talkId"));
            JSONObject other = st.findBy("phone", phone);
            if (other != null && other != u) throw new BackendServer.Fail(114, "account already exists");
            if (!st.verified.remove(phone)) throw new BackendServer.Fail(4, "verification code error");
            u.put("phone", phone);
            u.put("nationCode", r.s("nationCode"));
            return obj("phone", phone);
        });
        s.on("phoneReplaceNumber", r -> {
            JSONObject u = st.user(r.s("talkId"));
            String phone = r.s("newPhone");
            if (!String.valueOf(r.s("oldPhone")).equals(u.getString("phone"))) throw new BackendServer.Fail(5, "old phone number error");
            if (st.findBy("phone", phone) != null) throw new BackendServer.Fail(114, "account already exists");
            st.checkCode(phone, r.s("verifyCode"), 6, true);
            u.put("phone", phone);
            u.put("nationCode", r.s("nationCode"));
            return obj("phone", phone);
        });
        s.on("updateUserPassword", r -> {
            String talkId = st.user(r.s("talkId")).getString("talkId");
            String old = st.passwords.get(talkId);
            if (old != null && !old.equals(r.s("oldPassword"))) throw new BackendServer.Fail(5, "old password error");
            st.passwords.put(talkId, r.s("newPassword"));
            return null;
        });
        s.on("userLogout", r -> {
            String talkId = st.user(r.s("talkId")).getString("talkId");
            st.users.remove(talkId);
            st.passwords.remove(talkId);
            st.tokens.remove(talkId);
            st.thirdIds.values().remove(talkId);
            st.moments.values().removeIf(m -> talkId.equals(m.getString("talkId")));
            st.logs.add(obj("talkId", talkId, "content", "account deleted, reason " + r.i("reason", 0), "createTime", Store.now()));
            return null;
        });
        s.on("apppeal", r -> {
            st.appeals.add(obj("talkId", r.s("talkId"), "content", r.s("content"), "code", r.i("code", 0), "createTime", Store.now()));
            return null;
        });
        s.on("getReviewIconNickNameResult", r -> {
            JSONObject u = st.user(r.s("talkId"));
            int status = u.getIntValue("status");
            return obj("status", status == 0 && u.getIntValue("isUpdateHeadPortrait") == 3 ? 3 : status,
                    "banned", obj("status", status, "prohibitionEndTime", u.getLongValue("prohibitionEndTime")));
        });
    }

    private static JSONObject account(Store st, String phoneOrEmail) {
        JSONObject u = st.findBy("phone", phoneOrEmail);
        if (u == null) u = st.findBy("email", phoneOrEmail);
        if (u == null) throw new BackendServer.Fail(2, "account does not exist");
        return u;
    }

    private static void phoneUsable(String phone) {
        if (phone == null || !(phone.matches("\\d{5,15}") || phone.matches("[^@\\s]+@[^@\\s]+"))) {
            throw new BackendServer.Fail(151, "this number can't be used");
        }
    }

    /** The account checks before a code is sent for a status. */
    private static void check(Store st, String account, int status) {
        phoneUsable(account);
        boolean exists = st.findBy(account.contains("@") ? "email" : "phone", account) != null;
        if (status == 1 && exists) throw new BackendServer.Fail(103, "account already exists");
        if ((status == 3 || status == 6) && exists) throw new BackendServer.Fail(114, "account already exists");
        if (status == 2 && !exists) throw new BackendServer.Fail(2, "account does not exist");
    }

    private static int pendingStatus(Store st, String phone) {
        String g = st.graphicCodes.get(phone);
        return g == null ? 5 : Integer.parseInt(g.substring(5));
    }

    // ---------------------------------------------------------------- captcha pictures

    /** A new text captcha of 4 digits for the phone (kept with the status the code is for); PNG bytes. */
    private static byte[] graphic(Store st, String phone, int status) {
        String text = st.newCode().substring(0, 4);
        st.graphicCodes.put(phone, text + ":" + status);
        int scale = 6, w = text.length() * 4 * scale + scale, h = 7 * scale;
        int[] px = noise(st, w, h);
        for (int i = 0; i < text.length(); i++) {
            int glyph = DIGITS[text.charAt(i) - '0'];
            int dy = st.random.nextInt(scale);
            for (int gy = 0; gy < 5; gy++) {
                for (int gx = 0; gx < 3; gx++) {
                    if ((glyph >> (14 - gy * 3 - gx) & 1) == 0) continue;
                    fill(px, w, scale + i * 4 * scale + gx * scale, scale / 2 + dy + gy * scale, scale, scale, 0x202060);
                }
            }
        }
        return png(px, w, h);
    }

    /** Digits 0-9 as 3x5 bit masks, row by row. */
    private static final int[] DIGITS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7292, 0x7BEF, 0x7BCF};

    /** A slider captcha: a background, the background with a hole and the cut-out piece; the hole's x is kept for the phone. */
    private static JSONObject slider(Store st, String phone) {
        int w = 280, h = 150, p = 44;
        int x = 60 + st.random.nextInt(w - p - 70), y = 10 + st.random.nextInt(h - p - 20);
        st.sliders.put(phone, x);
        int[] origin = noise(st, w, h);
        for (int i = 0; i < 6; i++) {
            fill(origin, w, st.random.nextInt(w - 40), st.random.nextInt(h - 30), 40, 30, st.random.nextInt(0xFFFFFF));
        }
        int[] shade = origin.clone();
        int[] piece = new int[p * p];
        for (int j = 0; j < p; j++) {
            for (int i = 0; i < p; i++) {
                piece[j * p + i] = origin[(y + j) * w + x + i];
                shade[(y + j) * w + x + i] = (origin[(y + j) * w + x + i] >> 2) & 0x3F3F3F;
            }
        }
        return obj("originImage", png(origin, w, h), "shadeImage", png(shade, w, h), "cutoutImage", png(piece, p, p), "y", String.valueOf(y));
    }

    private static int[] noise(Store st, int w, int h) {
        int[] px = new int[w * h];
        int base = st.random.nextInt(0x404040) + 0xA0A0A0;
        for (int i = 0; i < px.length; i++) px[i] = base ^ (st.random.nextInt(0x20) * 0x010101);
        return px;
    }

    private static void fill(int[] px, int w, int x, int y, int fw, int fh, int rgb) {
        for (int j = y; j < y + fh && j * w < px.length; j++) {
            for (int i = x; i < x + fw && i < w; i++) px[j * w + i] = rgb;
        }
    }

    /** A plain RGB PNG. */
    private static byte[] png(int[] px, int w, int h) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                raw.write(c >> 16 & 0xFF);
                raw.write(c >> 8 & 0xFF);
                raw.write(c & 0xFF);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes());
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The answer of the last captcha given for a phone (test-only route). */
    static String captchaAnswer(Store st, String phone) {
        Integer x = st.sliders.get(phone);
        String g = st.graphicCodes.get(phone);
        if (x == null && g == null) throw new BackendServer.Fail(404, "no captcha for " + phone);
        return x != null ? "x=" + x : "code=" + g.substring(0, 4);
    }
}
