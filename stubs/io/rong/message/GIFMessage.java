// Stand-in for RongCloud IMLib's io.rong.message.GIFMessage: an animated picture with its size.
package io.rong.message;

import android.graphics.BitmapFactory;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:GIFMsg", flag = MessageTag.ISCOUNTED)
public class GIFMessage extends MediaMessageContent {
    private int width;
    private int height;
    private long gifDataSize;

    private GIFMessage() {
    }

    public GIFMessage(byte[] data) {
        JSONObject json = readMedia(data);
        width = json.optInt("width");
        height = json.optInt("height");
        gifDataSize = json.optLong("gifDataSize");
    }

    /** Reads the picture's bounds and size from the local file. */
    public static GIFMessage obtain(Uri localUri) {
        GIFMessage message = new GIFMessage();
        message.setLocalPath(localUri);
        if (localUri != null && localUri.getPath() != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(localUri.getPath(), options);
            message.width = Math.max(options.outWidth, 0);
            message.height = Math.max(options.outHeight, 0);
            message.gifDataSize = new File(localUri.getPath()).length();
        }
        return message;
    }

    public Uri getLocalUri() {
        return getLocalPath();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = mediaJson();
            json.put("width", width);
            json.put("height", height);
            json.put("gifDataSize", gifDataSize);
            return bytes(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
