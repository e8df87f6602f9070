/*
 * Holds the VisitorUserInfo given to the constructor in a public field, without copying it.
 */
package com.melnetro.zenvevel.eventbus;

import com.melnetro.zenvevel.data.VisitorUserInfo;

/**
 * 新的访客通知
 */
public class NewVisitorEvent {

    public VisitorUserInfo mVisitorUserInfo;

    public NewVisitorEvent(VisitorUserInfo user) {
        mVisitorUserInfo = user;
    }
}
