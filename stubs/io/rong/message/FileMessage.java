// Stand-in for RongCloud IMLib's io.rong.message.FileMessage: a file with name, size and type.
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:FileMsg", flag = MessageTag.ISCOUNTED)
public class FileMessage extends MediaMessageContent {
    private long size;
    private String type;

    private FileMessage() {
    }

    public FileMessage(byte[] data) {
        JSONObject json = readMedia(data);
        size = json.optLong("size");
        type = json.optString("type", null);
    }

    /** Takes name, size and type (the extension) from the local file. */
    public static FileMessage obtain(Uri localUrl) {
        FileMessage message = new FileMessage();
        message.setLocalPath(localUrl);
        if (localUrl != null && localUrl.getPath() != null) {
            File file = new File(localUrl.getPath());
            message.setName(file.getName());
            message.size = file.length();
            int dot = file.getName().lastIndexOf('.');
            message.type = dot < 0 ? "" : file.getName().substring(dot + 1);
        }
        return message;
    }

    public void setFileUrl(Uri fileUrl) {
        setMediaUrl(fileUrl);
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = mediaJson();
            json.put("size", size);
            json.putOpt("type", type);
            return bytes(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
