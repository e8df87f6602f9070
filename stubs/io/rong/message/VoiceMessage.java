// Stand-in for RongCloud IMLib's io.rong.message.VoiceMessage: a short voice clip (a local audio file) and its length in seconds.
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED)
public class VoiceMessage extends MessageContent {
    private Uri uri;
    private int duration;

    private VoiceMessage() {
    }

    public VoiceMessage(byte[] data) {
        JSONObject json = readBase(data);
        uri = uri(json, "uri");
        duration = json.optInt("duration");
    }

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage message = new VoiceMessage();
        message.uri = uri;
        message.duration = duration;
        return message;
    }

    public Uri getUri() {
        return uri;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = baseJson();
            json.putOpt("uri", str(uri));
            json.put("duration", duration);
            return bytes(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
