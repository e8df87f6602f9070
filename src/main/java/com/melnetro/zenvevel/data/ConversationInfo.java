/*
 * Holds one conversation. The two-argument constructor derives id from talkId and targetId.
 */
package com.melnetro.zenvevel.data;

/**
 * 会话实体类
 */

public class ConversationInfo {

    public String id;

    public String targetId;//目标 id

    public String talkId; //用户id

    public int isMessage; //是否有过聊天消息

    public ConversationInfo(String targetId, String talkId) {
        // For example, targetId "b" and talkId "a" give id "a_b", and a null part becomes the text
        // "null".
        this.id = talkId + "_" + targetId;
        this.targetId = targetId;
        this.talkId = talkId;
    }

    public ConversationInfo() {

    }

    /**
     * Computed from the current fields each time, so it differs from id once talkId or targetId
     * changes.
     */
    public String getKey() {
        return talkId + "_" + targetId;
    }
}
