/*
 * Wraps one VisitorUserInfo passed to the constructor, kept by reference.
 */
package com.melnetro.zenvevel.eventbus;

import com.melnetro.zenvevel.data.VisitorUserInfo;

public class NewFriendRequestEvent {

    public VisitorUserInfo mVisitorUserInfo;

    public NewFriendRequestEvent(VisitorUserInfo user) {
        mVisitorUserInfo = user;
    }
}
