package com.melnetro.zenvevel.ui.chat.rongim.like;

import com.melnetro.zenvevel.data.VisitorUserInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

import java.util.List;

/**
 * 喜欢我的人
 */
public interface LikeMeContract {

    interface ILikeMe {
        void getLikeMeList(boolean isRefresh, int page);

        void matchUser(String otherTalkID);

        void matchUser(String otherTalkID, int status);

        void deleteLikeRecord(String talkID, Long id);
    }

    interface LikeMeView extends IBaseView {
        void fillLikeMeList(List<VisitorUserInfo> list, boolean isRefresh);

        void fillLikeMeListError();

        void matchSuccess(String otherTalkID, int status);

        void deleteLikeRecordSuccess(String talkID, Long id);
    }
}
