/*
 * Fills a draft comment with the signed-in user's details and a timestamp, sends it as a flat map
 * through mApi.addCircleComment2, and reports back to the attached view. On success it may count a
 * daily luck task, then copies the server id into the draft before calling addCommentSuccess; on
 * failure it calls addCommentFailed.
 */
package com.melnetro.zenvevel.ui.circle.comment;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.data.UserInfo;
import com.melnetro.zenvevel.manager.DayTaskManager;
import com.melnetro.zenvevel.mvp.WrapMvpBasePresenter;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.utils.BeanUtil;

import java.util.Map;

public class TypeCommentTextPresenter extends WrapMvpBasePresenter<TypeCommentTextContract.TypeCommentTextView> implements TypeCommentTextContract.ITypeCommentText {

    public TypeCommentTextPresenter(LifecycleOwner provider) {
        super(provider);
    }

    @Override
    public void addComment(CommentInfo commentInfo) {
        sendComment(commentInfo);
    }

    private void sendComment(CommentInfo commentInfo) {
        UserInfo mineUserInfo = MyApp.getInstance().getUserInfo();
        commentInfo.setName(mineUserInfo.getName());
        commentInfo.setCountry(mineUserInfo.getCountry());
        commentInfo.setHeadPortrait(mineUserInfo.getHeadPortrait());
        commentInfo.setTalkId(mineUserInfo.getTalkId());
        commentInfo.setCreateTime(System.currentTimeMillis());
        // The request body is the comment's fields as a map, so the author fields set above must
        // be filled before this line.
        Map<String, Object> map = BeanUtil.object2Map(commentInfo);
        mApi.addCircleComment2(map)
                .compose(processLoadAndCompleteAndLife())
                .subscribe(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        super.onSucceed(jsonObject);
                        // Counts a Comment luck task only when the commented moment's author talk
                        // id differs from the current user's, so comments on one's own moments do
                        // not count.
                        if (!TextUtils.equals(commentInfo.getDynamicTalkId(), MyApp.getInstance().getTalkId())) {
                            DayTaskManager.getSharedInstance().addLuckTaskTimes(DayTaskManager.LuckTaskTypeEnum.Comment);
                        }
                        updateComment(jsonObject, commentInfo);
                    }

                    @Override
                    public void onFailed(int code, String meg) {
                        super.onFailed(code, meg);
                        ifViewAttached(view -> view.addCommentFailed());
                    }
                });
    }

    private void updateComment(JSONObject jsonObject, CommentInfo commentInfo) {
        // If the response carries no id, the view receives null instead of the draft.
        Long id = jsonObject.getLong("id");
        if (id != null) {
            commentInfo.setId(id);
        } else commentInfo = null;

        // A separate effectively final copy is needed because the lambda cannot capture the
        // reassigned parameter.
        CommentInfo finalCommentInfo = commentInfo;
        ifViewAttached(view -> view.addCommentSuccess(finalCommentInfo));
    }
}
