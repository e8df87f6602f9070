package com.melnetro.zenvevel.data;

/**
 * 会话页曝光推荐的用户
 */
public class ChatExposureInfo extends UserInfo {

    public boolean shouldShowAnim;  // 下次绑定时翻转换成新头像
    public int vipNew;
    public String iconNew;
    public long statisticalWeight;

    /**
     * 换成 info 的用户，头像和 vip 留到翻转动画时再换
     */
    public void replaceInfo(ChatExposureInfo info) {
        setTalkId(info.getTalkId());
        setName(info.getName());
        setSex(info.getSex());
        setBirthday(info.getBirthday());
        setCountry(info.getCountry());
        statisticalWeight = info.statisticalWeight;
        iconNew = info.getHeadPortrait();
        vipNew = info.getVip();
        shouldShowAnim = true;
    }
}
