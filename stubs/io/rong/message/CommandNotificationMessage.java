// Stand-in for RongCloud IMLib's io.rong.message.CommandNotificationMessage: a stored, uncounted command notice.
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:CmdNtf", flag = MessageTag.ISPERSISTED)
public class CommandNotificationMessage extends MessageContent {
    private String name;
    private String data;

    public CommandNotificationMessage(byte[] bytes) {
        JSONObject json = readBase(bytes);
        name = json.optString("name", null);
        data = json.optString("data", null);
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = baseJson();
            json.putOpt("name", name);
            json.putOpt("data", data);
            return bytes(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
