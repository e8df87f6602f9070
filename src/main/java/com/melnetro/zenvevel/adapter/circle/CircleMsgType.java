package com.melnetro.zenvevel.adapter.circle;

/**
 * 圈子消息分类：图标、名称、消息类型与未读数
 */
public class CircleMsgType {
    private int icon;
    private int text;
    private int type;
    private int msgNum;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getText() {
        return text;
    }

    public void setText(int text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }
}
