package com.melnetro.zenvevel.data;

/**
 * 个人页从会话列表看上一个人
 */
public class PersonalGetPrePeopleChatEvent {

    public String talkID;
    public int from;
    public boolean noEarly;

    public PersonalGetPrePeopleChatEvent(String talkID, int from, boolean noEarly) {
        this.talkID = talkID;
        this.from = from;
        this.noEarly = noEarly;
    }
}
