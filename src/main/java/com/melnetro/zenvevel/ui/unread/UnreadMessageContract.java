package com.melnetro.zenvevel.ui.unread;

import com.melnetro.zenvevel.data.CircleMsgNumInfo;
import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 未读消息数：type 为未读消息的类别（21 粉丝，22 圈子打赏，23 圈子评论，24 圈子点赞）
 */
public interface UnreadMessageContract {

    interface IUnreadMessage {
        void queryUnreadMessage(int type);

        void clearUnreadMessage(int type);

        /**
         * 圈子消息（打赏、评论、点赞）的未读数
         */
        void queryCircleMsgNum();
    }

    interface UnreadMessageView extends IBaseView {
        void fillUnreadMessage(int type, int unreadNum);

        void fillCircleMsgNum(CircleMsgNumInfo info);
    }
}
