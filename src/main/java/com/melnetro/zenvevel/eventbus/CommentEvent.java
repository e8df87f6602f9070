/*
 * Carries a CommentInfo, the moment position it belongs to, a comment position and a reply level.
 * The only constructor fixes replyLevel at REPLY_LEVEL_MAIN and leaves commentPosition at 0. A
 * REPLY_LEVEL_SUB event therefore needs setReplyLevel and setCommentPosition after it is built.
 */
package com.melnetro.zenvevel.eventbus;

import com.melnetro.zenvevel.data.CommentInfo;

public class CommentEvent {
    public static final int REPLY_LEVEL_MAIN = 1;
    public static final int REPLY_LEVEL_SUB = 2;
    private CommentInfo mCommentInfo;
    private int momentPosition;
    private int commentPosition;
    private int replyLevel;  //评论的正面回复还是侧面回复

    /**
     * The position argument is stored as the moment position.
     */
    public CommentEvent(CommentInfo commentInfo, int position){
        this.mCommentInfo = commentInfo;
        this.replyLevel = REPLY_LEVEL_MAIN;
        this.momentPosition = position;
    }

    public CommentInfo getCommentInfo() {
        return mCommentInfo;
    }

    public int getCommentPosition() {
        return commentPosition;
    }

    public int getMomentPosition() {
        return momentPosition;
    }

    public int getReplyLevel() {
        return replyLevel;
    }

    public void setCommentInfo(CommentInfo commentInfo) {
        mCommentInfo = commentInfo;
    }

    public void setCommentPosition(int commentPosition) {
        this.commentPosition = commentPosition;
    }

    public void setMomentPosition(int momentPosition) {
        this.momentPosition = momentPosition;
    }

    public void setReplyLevel(int replyLevel) {
        this.replyLevel = replyLevel;
    }
}
