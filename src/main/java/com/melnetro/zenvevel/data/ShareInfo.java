/*
 * Carries the text, link and icon for one share action plus a mediaType code. The five-argument
 * constructor delegates to the six-argument one with mediaType 0, the invite-friends type.
 */
package com.melnetro.zenvevel.data;

/**
 * 功能描述：分享参数实体类
 */
public class ShareInfo {

    public static final int SHARE_MEDIA_TYPE_INVITE_FRIENDS = 0;
    public static final int SHARE_MEDIA_TYPE_MOMENTS = 1;
    public static final int SHARE_MEDIA_TYPE_MOMENTS_OPTIONS = 2;

    public String popTitle;
    public String shareTitle;
    public String shareContent;
    public String shareUrl;
    public String shareIcon;
    /**
     * Neither constructor sets this, so it stays null until assigned directly.
     */
    public String extra;
    public int mediaType;

    public ShareInfo(String popTitle, String shareTitle, String shareContent, String shareUrl, String shareIcon) {
        this(popTitle, shareTitle, shareContent, shareUrl, shareIcon, SHARE_MEDIA_TYPE_INVITE_FRIENDS);
    }

    public ShareInfo(String popTitle, String shareTitle, String shareContent, String shareUrl, String shareIcon, int mediaType) {
        this.popTitle = popTitle;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareUrl = shareUrl;
        this.shareIcon = shareIcon;
        this.mediaType = mediaType;
    }
}
