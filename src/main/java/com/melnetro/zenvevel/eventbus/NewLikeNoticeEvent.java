/*
 * Wraps one VisitorUserInfo passed to the constructor, kept by reference in a public field.
 */
package com.melnetro.zenvevel.eventbus;

import com.melnetro.zenvevel.data.VisitorUserInfo;

/**
 * 新的关注通知
 */
public class NewLikeNoticeEvent {


    public VisitorUserInfo mVisitorUserInfo;

    public NewLikeNoticeEvent(VisitorUserInfo user) {
        mVisitorUserInfo = user;
    }
}
