// Stand-in for RongCloud IMLib's io.rong.imlib.model.MessageContent: base of every message payload. A payload travels
// as the JSON bytes of encode() and is rebuilt through its class's (byte[]) constructor; the class's @MessageTag names it.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    // transient: a payload travels as encode(); the app's payloads that keep their own extra stay Gson-serialisable
    private transient String extra;
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;

    public abstract byte[] encode();

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo mentionedInfo) {
        this.mentionedInfo = mentionedInfo;
    }

    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            json.putOpt("name", userInfo.getName());
            json.putOpt("portrait", userInfo.getPortraitUri() == null ? null : userInfo.getPortraitUri().toString());
            json.putOpt("extra", userInfo.getExtra());
        } catch (JSONException ignored) {
        }
        return json;
    }

    public UserInfo parseJsonToUserInfo(JSONObject json) {
        String id = json.optString("id", null);
        if (id == null) {
            return null;
        }
        String portrait = json.optString("portrait", null);
        UserInfo info = new UserInfo(id, json.optString("name", null), portrait == null ? null : Uri.parse(portrait));
        info.setExtra(json.optString("extra", null));
        return info;
    }

    public JSONObject getJsonMentionInfo() {
        if (mentionedInfo == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("type", mentionedInfo.type);
            json.put("userIdList", new JSONArray(mentionedInfo.userIdList));
            json.putOpt("mentionedContent", mentionedInfo.mentionedContent);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public MentionedInfo parseJsonToMentionInfo(JSONObject json) {
        MentionedInfo info = new MentionedInfo();
        info.type = json.optInt("type");
        JSONArray ids = json.optJSONArray("userIdList");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            info.userIdList.add(ids.optString(i));
        }
        info.mentionedContent = json.optString("mentionedContent", null);
        return info;
    }

    /** Puts the fields every payload shares (extra, user) into its JSON. */
    protected JSONObject baseJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("extra", extra);
        json.putOpt("user", getJSONUserInfo());
        return json;
    }

    /** Reads the payload JSON and the shared fields back; null when the bytes are no JSON. */
    protected JSONObject readBase(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, "UTF-8"));
            extra = json.optString("extra", null);
            if (json.has("user")) {
                userInfo = parseJsonToUserInfo(json.getJSONObject("user"));
            }
            return json;
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    protected static byte[] bytes(JSONObject json) {
        return json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    protected static Uri uri(JSONObject json, String key) {
        String value = json.optString(key, null);
        return value == null ? null : Uri.parse(value);
    }

    protected static String str(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(encode());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
