/*
 * Holds the talk ID passed in, stored unchanged in a public field.
 */
package com.melnetro.zenvevel.eventbus;

public class InviteFriendClickAddEvent {

    public String mTalkID;

    public InviteFriendClickAddEvent(String TalkID) {
        mTalkID = TalkID;
    }
}
