package com.melnetro.zenvevel.ui.circle;

import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.eventbus.CircleTransEvent;
import com.melnetro.zenvevel.mvp.BasePresenter;
import com.melnetro.zenvevel.mvp.BaseView;

/**
 * 圈子界面共用的点赞、评论、翻译与屏蔽
 */
public interface BaseCircleContract {

    interface BaseCircleView extends BaseView {
        void viewUpdateAdapter(int position);

        void viewShowTranslation(CircleTransEvent event);

        void viewCommentAdded(CommentInfo commentInfo);

        void viewCommentFailed();

        void viewLikeNumAdded(int position);
    }

    /**
     * 由 ui.circle.BaseCirclePresenter 实现
     */
    abstract class BaseCirclePresenter<T extends BaseCircleView> extends BasePresenter<T> {

        public BaseCirclePresenter(T view) {
            super(view);
        }

        /**
         * 点赞
         */
        public abstract void addLikeNum(long dynamicId, String receiverTalkId, String url, int position);

        /**
         * 屏蔽某人的圈子
         */
        abstract void blockOneCircleList(String blockTalkId);
    }
}
