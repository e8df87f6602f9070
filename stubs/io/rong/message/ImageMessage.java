// Stand-in for RongCloud IMLib's io.rong.message.ImageMessage: a picture with its thumbnail.
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;
    private boolean full;

    private ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        JSONObject json = readMedia(data);
        thumUri = uri(json, "thumUri");
        full = json.optBoolean("full");
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.setLocalPath(localUri);
        message.full = isFull;
        return message;
    }

    public Uri getLocalUri() {
        return getLocalPath();
    }

    public Uri getThumUri() {
        return thumUri;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = mediaJson();
            json.putOpt("thumUri", str(thumUri));
            json.put("full", full);
            return bytes(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
