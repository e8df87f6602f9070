/*
 * Wraps one SystemMessageInfo, stored by reference in a public field that the constructor sets.
 */
package com.melnetro.zenvevel.eventbus;

import com.melnetro.zenvevel.data.SystemMessageInfo;

public class NewChatSystemMessageEvent {

    public SystemMessageInfo mSystemMessageInfo;

    public NewChatSystemMessageEvent(SystemMessageInfo systemMessageInfo) {
        mSystemMessageInfo = systemMessageInfo;
    }
}
