package com.melnetro.zenvevel.data;

/**
 * 系统推送
 */
public class SystemNotifyInfo {

    public Long id;
    public int pushType;  // 1 外部浏览器 2 网页
    public String title;
    public String content;
    public String linkUrl;

    public Long getId() {
        return id;
    }

    public int getPushType() {
        return pushType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
