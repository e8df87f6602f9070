/*
 * Holds one row of a settings or service menu: a SERVICE_TYPE_* code fixed at construction, index
 * fields for its name and icon, and display text and flags read by whatever draws the row. Setting
 * the icon index also copies it into mImg, so the two stay equal unless mImg is written directly.
 */
package com.melnetro.zenvevel.data;

public class SettingInfo {

    /**
     * Service codes 1 to 8 for the type field; each value is distinct, so type alone tells which
     * service a row stands for.
     */
    public static final int SERVICE_TYPE_MEMBER = 1;
    public static final int SERVICE_TYPE_TRANSLATE_BAG = 2;
    public static final int SERVICE_TYPE_BECOME_CHATTER = 3;
    public static final int SERVICE_TYPE_SETTING = 4;
    public static final int SERVICE_TYPE_RECHARGE_ASK_HELP_CONTACT = 5;
    public static final int SERVICE_TYPE_GAME = 6;
    public static final int SERVICE_TYPE_HELP = 7;
    public static final int SERVICE_TYPE_HTTP = 8;
    public int type;
    //原始
    public int nameIdx;
    public int iconIdx;
    //设置界面
    public int mImg;//图标资源
    public String mTxt;//名称
    public String mUnread;//未读数量
    public String mTxtCenter;//文字状态（中间）
    public String mTxtType;//身份文本（第2行）
    public String mTxtRight;//文字状态（右边）
    public boolean mSwitchBtnVisible;//开关按钮是否可见
    public boolean mImgRightVisible;//图标（右箭头）是否可见
    public boolean mIsVoiceEnable;//开关按钮默认状态

    /**
     * Only the type is set here; every string starts null and every flag false until assigned.
     */
    public SettingInfo(int t){
        type = t;
    }

    public int getIconIdx() {
        return iconIdx;
    }

    public int getNameIdx() {
        return nameIdx;
    }

    public int getType() {
        return type;
    }

    public String getmTxtCenter() {
        return mTxtCenter;
    }

    public String getmTxtRight() {
        return mTxtRight;
    }

    public String getmTxtType() {
        return mTxtType;
    }

    public String getmUnread() {
        return mUnread;
    }

    public boolean ismSwitchBtnVisible() {
        return mSwitchBtnVisible;
    }

    public void setIconIdx(int iconIdx) {
        this.iconIdx = iconIdx;
        // Mirrors the index into mImg, so code reading mImg gets the same value that getIconIdx
        // returns.
        this.mImg = iconIdx;
    }

    public void setNameIdx(int nameIdx) {
        this.nameIdx = nameIdx;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmSwitchBtnVisible(boolean mSwitchBtnVisible) {
        this.mSwitchBtnVisible = mSwitchBtnVisible;
    }

    public void setmTxtCenter(String mTxtCenter) {
        this.mTxtCenter = mTxtCenter;
    }

    public void setmTxtRight(String mTxtRight) {
        this.mTxtRight = mTxtRight;
    }

    public void setmTxtType(String mTxtType) {
        this.mTxtType = mTxtType;
    }

    public void setmUnread(String mUnread) {
        this.mUnread = mUnread;
    }
}
