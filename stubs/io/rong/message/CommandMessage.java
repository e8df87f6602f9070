// Stand-in for RongCloud IMLib's io.rong.message.CommandMessage: a named command with a data string; neither stored nor counted.
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:CmdMsg", flag = MessageTag.NONE)
public class CommandMessage extends MessageContent {
    private String name;
    private String data;

    private CommandMessage() {
    }

    public CommandMessage(byte[] bytes) {
        JSONObject json = readBase(bytes);
        name = json.optString("name", null);
        data = json.optString("data", null);
    }

    public static CommandMessage obtain(String name, String data) {
        CommandMessage message = new CommandMessage();
        message.name = name;
        message.data = data;
        return message;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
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
