package com.melnetro.zenvevel.data;

/**
 * 回复评论
 */
public class CommentSubInfo {

    public long dynamicId;
    public long dynamicCommentId;
    public long receiveCommentId;
    public String talkId;
    public String name;
    public String headPortrait;
    public String content;
    public String receiveTalkId;
    public String receiveName;
    public int replyLevel;

    public long getDynamicId() {
        return dynamicId;
    }

    public long getDynamicCommentId() {
        return dynamicCommentId;
    }

    public long getReceiveCommentId() {
        return receiveCommentId;
    }

    public String getContent() {
        return content;
    }

    public String getReceiveTalkId() {
        return receiveTalkId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public int getReplyLevel() {
        return replyLevel;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }
}
