package com.melnetro.zenvevel.eventbus;

/**
 * 被踢下线
 */
public class ForceOfflineEvent {

    private int code;
    private String msg;

    public ForceOfflineEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
