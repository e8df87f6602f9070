/*
 * Shared presenter logic for circle screens: it sends likes, block requests, first- and
 * second-level comments and follow toggles through CircleModel, and reports each result to the
 * view or over EventBus. Each request is registered with addSubscribe, and every callback works
 * against mView. Sending a comment follows one path: addComment or addSencondLevleComment shows
 * progress, a private sender fills in the current user's details and posts, and updateComment
 * hands the server-assigned id back to the view. The current user's talk id is read once at
 * construction and reused as the comment author.
 */
package com.melnetro.zenvevel.ui.circle;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.OfficeConfig;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.data.MomentInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.eventbus.BlockOneCircleListEvent;
import com.melnetro.zenvevel.eventbus.CircleChangeEvent;
import com.melnetro.zenvevel.manager.DayTaskManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.translate.TranslateModel;
import com.melnetro.zenvevel.utils.MomentsLikeUtils;

import org.greenrobot.eventbus.EventBus;

import melnetro.basecode.utils.ToastUtil;

public abstract class BaseCirclePresenter<T extends BaseCircleContract.BaseCircleView> extends BaseCircleContract.BaseCirclePresenter<T>{

    protected CircleModel mModel;
    protected TranslateModel mTranslateModel;
    /**
     * Talk id of the signed-in user, copied from MyApp when the presenter is built and used as the
     * author id of every comment it sends.
     */
    protected String mTalkId;

    public BaseCirclePresenter(T view) {
        super(view);
        mModel = new CircleModel();
        mTranslateModel = new TranslateModel();
        mTalkId = MyApp.getInstance().getTalkId();
    }

    @Override
    public void addLikeNum(long dynamicId, String receiverTalkId, String url, final int position) {
        // The id is recorded locally before the request is sent, so it stays recorded even when
        // onFailed runs.
        MomentsLikeUtils.addLikeID(String.valueOf(dynamicId));
        addSubscribe(mModel.circleLike(dynamicId, receiverTalkId, url, new RespObserver<String>() {
            @Override
            public void onSucceed(String s) {
                // The position passed in by the caller comes back unchanged, so the view updates
                // that same row.
                mView.viewLikeNumAdded(position);
            }

            @Override
            public void onFailed(int code, String error) {
                super.onFailed(code, error);
            }
        }));
    }

    @Override
    void blockOneCircleList(final String blockTalkId) {
        addSubscribe(mModel.blockOneCircleList(blockTalkId, new RespObserver<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                // The blocked talk id is broadcast only on success, for any EventBus subscriber to
                // act on; the view itself is not called.
                EventBus.getDefault().post(new BlockOneCircleListEvent(blockTalkId));
            }

            @Override
            public void onFailed(int code, String error) {
                super.onFailed(code, error);
            }
        }));
    }

    void addComment(CommentInfo commentInfo){
        mView.showProgressView();
        sendComment(commentInfo);
    }

    void addSencondLevleComment(CommentInfo commentInfo){
        mView.showProgressView();
        sendSecondLevelComment(commentInfo);
    }

    private void sendComment(final CommentInfo commentInfo){
        // Without user info no request is sent and neither callback runs.
        if (MyApp.getInstance().getUserInfo() == null){
            return;
        }
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        // Author fields are written onto the caller's CommentInfo object, so the same object later
        // receives the server id in updateComment.
        commentInfo.setName(userInfo.getName());
        commentInfo.setTalkId(mTalkId);
        commentInfo.setHeadPortrait(userInfo.getHeadPortrait());
        commentInfo.setCountry(userInfo.getCountry());
        addSubscribe(mModel.circleComment2(commentInfo,new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                super.onSucceed(jsonObject);
                if (commentInfo != null && !TextUtils.equals(commentInfo.getDynamicTalkId(), MyApp.getInstance().getTalkId())) { // 评论别人圈子 评论增加
                    DayTaskManager.getSharedInstance().addLuckTaskTimes(DayTaskManager.LuckTaskTypeEnum.Comment);
                }
                // Progress is hidden before updateComment, so the view gets the new comment after
                // the spinner is gone; on failure viewCommentFailed is called instead.
                mView.hideProgressView();
                updateComment(jsonObject,commentInfo);

            }

            @Override
            public void onFailed(int code, String error) {
                super.onFailed(code, error);
                mView.viewCommentFailed();
            }
        }));
    }

    private void sendSecondLevelComment(final CommentInfo commentInfo){
        if (MyApp.getInstance().getUserInfo() == null){
            return;
        }
        UserInfo userInfo = MyApp.getInstance().getUserInfo();
        commentInfo.setName(userInfo.getName());
        commentInfo.setTalkId(mTalkId);
        commentInfo.setHeadPortrait(userInfo.getHeadPortrait());
        commentInfo.setCountry(userInfo.getCountry());
        // Same flow as sendComment, but posted through the second-level comment call; here
        // progress is hidden before the task count is added.
        addSubscribe(mModel.circleSecondLevleComment(commentInfo, new RespObserver<JSONObject>() {
            @Override
            public void onSucceed(JSONObject jsonObject) {
                super.onSucceed(jsonObject);
                mView.hideProgressView();
                if (commentInfo != null && !TextUtils.equals(commentInfo.getDynamicTalkId(), MyApp.getInstance().getTalkId())) { // 评论别人圈子 评论增加
                    DayTaskManager.getSharedInstance().addLuckTaskTimes(DayTaskManager.LuckTaskTypeEnum.Comment);
                }
                updateComment(jsonObject,commentInfo);
            }

            @Override
            public void onFailed(int code, String error) {
                super.onFailed(code, error);
                mView.viewCommentFailed();
            }
        }));
    }

    public void toggleConcern(final MomentInfo momentInfo){
        mView.showProgressView();
        addSubscribe(mModel.concern(momentInfo.getTalkId(),new RespObserver<Void>() {
            @Override
            public void onSucceed(Void aVoid) {
                super.onSucceed(aVoid);
                mView.hideProgressView();
                // The follow flag changes only after the server accepts: 0 becomes 1 and any other
                // value becomes 0. The changed moment is then broadcast with CircleChangeEvent.
                momentInfo.setIsConcern(momentInfo.getIsConcern() == 0 ? 1 : 0);
                EventBus.getDefault().post(new CircleChangeEvent(momentInfo,true));
                // Branches on the flipped value: 0 adds the talk id to OfficeConfig's concern ids
                // and shows the focused toast, otherwise the id is removed and the unfollow toast
                // is shown.
                if (momentInfo.getIsConcern() == 0) {
                    OfficeConfig.addConcernId(momentInfo.getTalkId());
                    ToastUtil.showShortMessage(R.string.personal_info_friend_focused);
                } else {
                    OfficeConfig.deleteConcernId(momentInfo.getTalkId());
                    ToastUtil.showShortMessage(R.string.share_un_focus);
                }
            }

            @Override
            public void onFailed(int code, String error) {
                super.onFailed(code, error);
                mView.hideProgressView();
            }
        }));
    }

    /**
     * Reads the server's "id" field as a Long; for example {"id": 42} sets 42 on the comment,
     * while a missing id makes the view receive null instead of the comment.
     */
    private void updateComment(JSONObject jsonObject, CommentInfo commentInfo){
        Long id = jsonObject.getLong("id");
        if (id != null) {
            commentInfo.setId(id);
        } else {
            commentInfo = null;
        }
        mView.viewCommentAdded(commentInfo);
    }

}
