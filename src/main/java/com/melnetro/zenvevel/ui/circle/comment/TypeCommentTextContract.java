package com.melnetro.zenvevel.ui.circle.comment;

import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 写评论或回复
 */
public interface TypeCommentTextContract {

    interface ITypeCommentText {
        void addComment(CommentInfo commentInfo);
    }

    interface TypeCommentTextView extends IBaseView {
        void addCommentSuccess(CommentInfo commentInfo);

        void addCommentFailed();
    }
}
