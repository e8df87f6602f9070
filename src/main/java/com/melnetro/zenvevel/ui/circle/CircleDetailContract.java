package com.melnetro.zenvevel.ui.circle;

import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.eventbus.CircleTransEvent;

import java.util.List;

/**
 *  圈子详情
 */
public interface CircleDetailContract {

    /**
     * Callbacks for the moment detail screen, on top of the shared circle view callbacks.
     */
    interface View extends BaseCircleContract.BaseCircleView{

        /**
         * 展示封号信息
         * @param message
         */
        void showBanResult(String message);

        /**
         * 刷新圈子推文成功
         * @param baseCircleInfo
         */
        void viewRefreshSucceed(MomentInfo baseCircleInfo);

        /**
         * 刷新圈子推文失败
         */
        void viewRefreshError();

        /**
         * view增加评论列表
         * @param datas
         * @param nextPage
         * @param isRefresh
         */
        void viewAddCommentList(List<CommentInfo> datas, int nextPage, boolean isRefresh);

        /**
         * view获取评论列表错误
         * @param isRefresh 是否是刷新
         */
        void viewAddCommentListError(boolean isRefresh);

        /**
         * view 删除评论
         */
        void deleteCommentSuccess(Long dynamicID, Long commentID);

        /**
         * view 举报评论
         */
        void reportCommentSuccess(Long dynamicID, Long commentID);

    }

    /**
     * Detail presenter contract. Like, comment, block and follow come from BaseCirclePresenter.
     */
    abstract class Presenter extends BaseCirclePresenter<View>{

        public Presenter(View view) {
            super(view);
        }

        /**
         * 获取圈子详情
         * @param id 圈子Id
         */
        abstract void getCircleDetail(long id);

        /**
         * 获取某一圈子所有评论列表
         * @param id 圈子Id
         */
        abstract void getCommentList(long id);

        /**查看二级评论
         * @param id 圈子Id
         * @param commentId 评论Id
         */
        abstract void getSecondCommentList(long id, Long commentId);

        /**
         * 翻译
         * @param momentInfo 圈子推文信息
         * @param commentInfo 评论信息
         * @param circleTransEvent 提供翻译类别
         */
        abstract void translate(MomentInfo momentInfo, CommentInfo commentInfo, CircleTransEvent circleTransEvent);

        /**
         * Both ids are needed: the moment that holds the comment, and the comment itself.
         */
        abstract void deleteComment(Long dynamicID, Long commentID);

        abstract void reportComment(Long dynamicID, Long commentID);

    }
}
