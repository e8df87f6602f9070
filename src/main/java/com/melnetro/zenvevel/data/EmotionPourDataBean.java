package com.melnetro.zenvevel.data;

/**
 * 倾诉聊天消息内容
 */
public class EmotionPourDataBean {

    public int type;
    public int time;

    public EmotionPourDataBean(int type, int time) {
        this.type = type;
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public int getTime() {
        return time;
    }
}
