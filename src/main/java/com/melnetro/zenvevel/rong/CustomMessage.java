/*
 * Defines a Rong IM message content that carries a single text, stored as infoString and sent
 * under the JSON key "content". encode writes that key together with any user and mention info,
 * and the byte-array constructor reads it back. The parcel methods carry only the text.
 */
package com.melnetro.zenvevel.rong;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import io.rong.common.ParcelUtils;
import io.rong.imlib.DestructionTag;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息
 */
@MessageTag(value = "ZenveVel:CustomNoticeMessage", flag = 0)
@DestructionTag
public class CustomMessage extends MessageContent {



    /**
     * Log tag
     */
    private static final String TAG = "--CustomMessage";

    private String infoString;

    public static final Parcelable.Creator<CustomMessage> CREATOR = new Parcelable.Creator<CustomMessage>() {

        @Override
        public CustomMessage createFromParcel(Parcel source) {
            return new CustomMessage(source);
        }

        @Override
        public CustomMessage[] newArray(int size) {
            return new CustomMessage[size];
        }
    };

    /**
     * The parcel holds just the text, so user and mention info are lost across a parcel round
     * trip.
     */
    public CustomMessage(Parcel in) {
        setInfoString(ParcelUtils.readFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, infoString);
    }

    /**
     * Null bytes or a failed UTF-8 decode leave the text null. Unlike the optional keys, content
     * is read without a presence check, and fastjson returns null for a missing key, so a payload
     * without it also gives a null text.
     */
    public CustomMessage(byte[] data) {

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
        Log.e(TAG, "data is :" + jsonStr);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }
            if (jsonObj.has("mentionedInfo")) {
                this.setMentionedInfo(this.parseJsonToMentionInfo(jsonObj.getJSONObject("mentionedInfo")));
            }

            // The payload is parsed a second time with fastjson just to read this one key.
            this.setInfoString(JSON.parseObject(jsonStr).getString("content"));

        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            if (this.getJSONUserInfo() != null) {
                jsonObject.putOpt("user", this.getJSONUserInfo());
            }

            if (this.getJsonMentionInfo() != null) {
                jsonObject.putOpt("mentionedInfo", this.getJsonMentionInfo());
            }

            // putOpt skips null, so a null text omits the content key and decodes back to null.
            jsonObject.putOpt("content", this.getInfoString());
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            // Null is returned only when UTF-8 encoding fails.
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

    public String getInfoString() {
        return infoString;
    }

    public void setInfoString(String infoString) {
        this.infoString = infoString;
    }
}
