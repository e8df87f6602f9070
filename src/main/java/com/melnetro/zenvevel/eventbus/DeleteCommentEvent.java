package com.melnetro.zenvevel.eventbus;

/**
 * 删除评论
 */
public class DeleteCommentEvent {

    public long dynamicID;
    public long commentID;

    public DeleteCommentEvent(Long dynamicID, Long commentID) {
        this.dynamicID = dynamicID;
        this.commentID = commentID;
    }
}
