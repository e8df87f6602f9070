package com.melnetro.zenvevel.eventbus;

import com.melnetro.zenvevel.data.CommentInfo;

/**
 * 二级评论变化
 */
public class SecondLevleCommentChangeEvent {

    public CommentInfo commentInfo;
    public boolean isRemove;
    public boolean isOneLevle;
    public CommentInfo delateCommentAfterAdd; // 删除后补上的评论

    public SecondLevleCommentChangeEvent(CommentInfo commentInfo, boolean isRemove, boolean isOneLevle) {
        this.commentInfo = commentInfo;
        this.isRemove = isRemove;
        this.isOneLevle = isOneLevle;
    }
}
