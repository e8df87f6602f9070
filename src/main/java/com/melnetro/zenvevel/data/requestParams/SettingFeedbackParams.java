/*
 * Request body for a feedback submission. It bundles user identity, the message, an attached image
 * list, the app version and channel, and phone model and system details, all in public fields set
 * by one constructor.
 */
package com.melnetro.zenvevel.data.requestParams;

import java.util.List;

public class SettingFeedbackParams {
    /**
     * The list reference is stored as passed, not copied. Changes the caller makes to that list
     * before the request is serialised appear in it.
     */
    public List<String> images; // 	图片列表
    public String email; // 	用户邮箱
    public String name; // 	用户名称
    public String talkId; // 	用户 talkId
    public int sex; // 	用户性别
    public String content; // 	反馈内容
    public String version; // 	App 版本号
    public String channel; // 	渠道号
    public String systemType; // 	System 类型
    public String phoneModel; // 	手机型号
    public String phoneVersion; // 	手机系统版本号
    public String phoneSystem; // 	手机系统
    public String country; // 	用户国家
    /**
     * Like sex, a plain int stored without any check on its value.
     */
    public int type;

    public SettingFeedbackParams(List<String> images, String email, String name, String talkId, int sex, String content,
                                 String version, String channel, String systemType, String phoneModel,
                                 String phoneVersion, String phoneSystem, String country, int type) {
        this.images = images;
        this.email = email;
        this.name = name;
        this.talkId = talkId;
        this.sex = sex;
        this.content = content;
        this.version = version;
        this.channel = channel;
        this.systemType = systemType;
        this.phoneModel = phoneModel;
        this.phoneVersion = phoneVersion;
        this.phoneSystem = phoneSystem;
        this.country = country;
        this.type = type;
    }
}
