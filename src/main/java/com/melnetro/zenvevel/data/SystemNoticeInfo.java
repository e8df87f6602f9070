/*
 * Describes one system notice: type holds one of the SYSTEM_NOTICE_TYPE_* codes below, and
 * content, informContent, title and params carry its payload. The class has no methods, so any
 * matching of type against these codes happens in the code that uses it.
 */
package com.melnetro.zenvevel.data;

import java.util.List;

public class SystemNoticeInfo {

    /**
     * Codes are not contiguous: they fall in groups such as 8 to 31, 202 and 221, 310 to 312, 507
     * and 508, and 601 and 602, so a switch over them cannot rely on ranges.
     */
    public static final int SYSTEM_NOTICE_TYPE_BANNED = 8; // 账号封禁
    public static final int SYSTEM_NOTICE_TYPE_REVIEW_HEAD_PORTRAIT = 9; // 审核头像
    public static final int SYSTEM_NOTICE_TYPE_REVIEW_NICKNAME = 10; // 审核昵称
    public static final int SYSTEM_NOTICE_TYPE_MATCH_LIGHT = 11;
    public static final int SYSTEM_NOTICE_TYPE_NEW_MOMENTS = 13; // 新的动态
    public static final int SYSTEM_NOTICE_TYPE_NEW_LIKE = 14; // 又有人喜欢你了
    public static final int SYSTEM_NOTICE_TYPE_NEW_LIKE_WITH_DATA = 202; // 又有人喜欢你了 List<UserInfo> 最多3个
    public static final int SYSTEM_NOTICE_TYPE_NEW_FRIEND_REQUEST = 15; // 有人向你发送朋友申请
    public static final int SYSTEM_NOTICE_TYPE_GIVE_VIP = 16; // 赠送VIP
    public static final int SYSTEM_NOTICE_TYPE_PRIVATE_PHOTO = 17; // 有人跟你要私密照
    public static final int SYSTEM_NOTICE_TYPE_MOMENTS_REWARD = 18; // 有人打赏你的动态
    public static final int SYSTEM_NOTICE_TYPE_CIRCLE_REWARD = 22; // 有人打赏你的朋友圈动态
    public static final int SYSTEM_NOTICE_TYPE_CIRCLE_COMMENT = 23; // 有人评论了你的朋友圈申请
    public static final int SYSTEM_NOTICE_TYPE_CIRCLE_LIKED = 24; // 有人给你的动态点赞了
    public static final int SYSTEM_NOTICE_TYPE_VISITOR = 31; // 最近访客
    public static final int SYSTEM_NOTICE_TYPE_PAY = 507; // 充值
    public static final int SYSTEM_NOTICE_TYPE_NO_PAY = 508; // 未充值

    public static final int SYSTEM_NOTICE_TYPE_RECHARGE_SUCCESS = 310;//充值成功提醒
    public static final int SYSTEM_NOTICE_TYPE_SYSTEM_NOTICE = 311;//系统公告
    public static final int SYSTEM_NOTICE_TYPE_ACTIVITY_NOTICE = 312;//活动通知(广告)

    public static final int SYSTEM_NOTICE_TYPE_MATCH_SUCCESS = 221; // 语音通话匹配成功

    public static final int SYSTEM_NOTICE_TYPE_SAYHI_CAR = 601; // 数据消息
    public static final int SYSTEM_NOTICE_TYPE_SAYHI_MESSAGE = 602; // 纯文本消息

    public long id;
    public int type;
    public String content;
    public String informContent;
    /**
     * A plain list of strings; nothing in this class ties its length or order to type.
     */
    public List<String> params;
    public String title;
    public int infoType;
}
