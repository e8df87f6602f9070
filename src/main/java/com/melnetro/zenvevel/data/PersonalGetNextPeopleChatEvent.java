package com.melnetro.zenvevel.data;

/**
 * 个人页从会话列表看下一个人
 */
public class PersonalGetNextPeopleChatEvent {

    public String talkID;
    public int from;
    public boolean noMore;

    public PersonalGetNextPeopleChatEvent(String talkID, int from, boolean noMore) {
        this.talkID = talkID;
        this.from = from;
        this.noMore = noMore;
    }
}
