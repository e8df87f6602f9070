/*
 * Defines a Rong IM message content that carries a custom emotion image: a type, an image id, a
 * remote URL, a size and an extra string. Instances are built in three ways. obtain copies an
 * EmotionInfo. The byte-array constructor decodes the JSON that encode produces for sending. The
 * Parcel constructor reads back what writeToParcel wrote. encode and the byte constructor must
 * agree on key names, and the two parcel methods must agree on field order.
 */
package com.melnetro.zenvevel.rong;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.melnetro.zenvevel.greendao.gen.data.EmotionInfo;

import io.rong.common.ParcelUtils;
import io.rong.imlib.DestructionTag;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义表情
 */
@MessageTag(value = "ZenveVel:CustomEmotionMessage", flag = 3)
@DestructionTag
public class CustomEmotionMessage extends MessageContent {


    /**
     * Log tag
     */
    private static final String TAG = "--CustomEmotionMessage";


    /**
     * These fields keep Java defaults, 0 or null, until a setter or one of the decoders fills
     * them.
     */
    private int type;
    private String imageID;
    private String remoteUrl;
    private int width;
    private int height;
    private String extra;


    /**
     * The byte array passed here holds none of the keys the constructor looks for, so every field
     * starts at its default before these setters run. extra is not set and stays null. The numeric
     * id is stored as its string form.
     */
    public static CustomEmotionMessage obtain(EmotionInfo emotionInfo) {
        CustomEmotionMessage proMessage = new CustomEmotionMessage("{data:123}".getBytes());
        proMessage.setRemoteUrl(emotionInfo.getEmojiUrl());
        proMessage.setType(emotionInfo.getType());
        proMessage.setImageID("" + emotionInfo.getId());
        proMessage.setHeight(emotionInfo.getHeight());
        proMessage.setWidth(emotionInfo.getWidth());
        return proMessage;
    }

    public static final Parcelable.Creator<CustomEmotionMessage> CREATOR = new Parcelable.Creator<CustomEmotionMessage>() {
        @Override
        public CustomEmotionMessage createFromParcel(Parcel source) {
            return new CustomEmotionMessage(source);
        }

        @Override
        public CustomEmotionMessage[] newArray(int size) {
            return new CustomEmotionMessage[size];
        }
    };

    /**
     * Reads type, imageID, remoteUrl, width, height and extra in exactly the order writeToParcel
     * writes them; reordering either side without the other shifts values into the wrong fields.
     * User and mention info are not carried through the parcel.
     */
    public CustomEmotionMessage(Parcel in) {
        setType(ParcelUtils.readIntFromParcel(in));
        setImageID(ParcelUtils.readFromParcel(in));
        setRemoteUrl(ParcelUtils.readFromParcel(in));
        setWidth(ParcelUtils.readIntFromParcel(in));
        setHeight(ParcelUtils.readIntFromParcel(in));
        setExtra(ParcelUtils.readFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, imageID);
        ParcelUtils.writeToParcel(dest, remoteUrl);
        ParcelUtils.writeToParcel(dest, width);
        ParcelUtils.writeToParcel(dest, height);
        ParcelUtils.writeToParcel(dest, extra);
    }

    /**
     * Null bytes or a failed UTF-8 decode leave every field at its default. Each key is applied
     * only when present, so for {"type":2,"width":120} the result is type 2, width 120, height 0
     * and null id, URL and extra. A JSON error partway through keeps the fields already set.
     */
    public CustomEmotionMessage(byte[] data) {

        String jsonStr = null;
        if (data == null) {
            Log.e(TAG, "data is null ");
            return;
        }

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }
        // Logs the whole decoded payload at error level on every decode.
        Log.e(TAG, "data is :" + jsonStr);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user"))
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            if (jsonObj.has("mentionedInfo"))
                this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            if (jsonObj.has("imageID"))
                this.setImageID(JSON.parseObject(jsonStr).getString("imageID"));
            if (jsonObj.has("type"))
                this.setType(JSON.parseObject(jsonStr).getIntValue("type"));
            if (jsonObj.has("remoteUrl"))
                this.setRemoteUrl(JSON.parseObject(jsonStr).getString("remoteUrl"));
            if (jsonObj.has("width"))
                this.setWidth(JSON.parseObject(jsonStr).getIntValue("width"));
            if (jsonObj.has("height"))
                this.setHeight(JSON.parseObject(jsonStr).getIntValue("height"));
            if (jsonObj.has("extra"))
                this.setExtra(JSON.parseObject(jsonStr).getString("extra"));

        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

    }

    /**
     * User and mention info are written only when present. putOpt skips a null value, so a null
     * imageID, remoteUrl or extra leaves its key out, and decoding then keeps that field null. The
     * int fields are always written. Null is returned only when UTF-8 encoding fails.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            if (this.getJSONUserInfo() != null)
                jsonObject.putOpt("user", this.getJSONUserInfo());
            if (this.getJsonMentionInfo() != null)
                jsonObject.putOpt("mentionedInfo", this.getJsonMentionInfo());
            jsonObject.putOpt("imageID", imageID);
            jsonObject.putOpt("type", type);
            jsonObject.putOpt("remoteUrl", remoteUrl);
            jsonObject.putOpt("width", width);
            jsonObject.putOpt("height", height);
            jsonObject.putOpt("extra", extra);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Overrides the base class accessor so that extra lives in this class's own field, which is
     * the one encoded and parcelled here.
     */
    @Override
    public String getExtra() {
        return extra;
    }

    public int getHeight() {
        return height;
    }

    public String getImageID() {
        return imageID;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageID(String imageID) {
        this.imageID = imageID;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
