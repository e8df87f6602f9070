// Stand-in for RongCloud IMLib's io.rong.message.MediaMessageContent: base of payloads with a local file and a remote address.
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.model.MessageContent;

public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private String name;

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    protected JSONObject mediaJson() throws JSONException {
        JSONObject json = baseJson();
        json.putOpt("localPath", str(localPath));
        json.putOpt("remoteUrl", str(mediaUrl));
        json.putOpt("name", name);
        return json;
    }

    protected JSONObject readMedia(byte[] data) {
        JSONObject json = readBase(data);
        localPath = uri(json, "localPath");
        mediaUrl = uri(json, "remoteUrl");
        name = json.optString("name", null);
        return json;
    }
}
