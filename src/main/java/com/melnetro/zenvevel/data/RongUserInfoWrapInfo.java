package com.melnetro.zenvevel.data;

import android.net.Uri;
import android.text.TextUtils;

import io.rong.imlib.model.UserInfo;

/**
 * 缓存的融云用户信息
 */
public class RongUserInfoWrapInfo {

    public String talkId;
    public String name;
    public String headPortrait;
    public String extra;  // RongUserInfoExtraInfo 的 json

    public RongUserInfoWrapInfo(String talkId, String name, String headPortrait, String extra) {
        this.talkId = talkId;
        this.name = name;
        this.headPortrait = headPortrait;
        this.extra = extra;
    }

    public UserInfo toUserInfo() {
        UserInfo userInfo = new UserInfo(talkId, name, TextUtils.isEmpty(headPortrait) ? null : Uri.parse(headPortrait));
        userInfo.setExtra(extra);
        return userInfo;
    }

    /**
     * 信息完整才能直接使用
     */
    public boolean isUseful() {
        return !TextUtils.isEmpty(talkId) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(extra);
    }
}
