package com.melnetro.zenvevel.ui.circleMsg;

import com.melnetro.zenvevel.data.CircleMessageInfo;
import com.melnetro.zenvevel.ui.unread.UnreadMessageContract;

import java.util.List;

/**
 * 圈子消息：type 4 点赞，5 打赏，6 评论，10 全部
 */
public interface CircleMsgContract {

    interface CircleMsgView extends UnreadMessageContract.UnreadMessageView {
        void fillListSucceed(List<CircleMessageInfo> list, int nextPage, boolean isRefresh, int type);

        void fillListFailed(boolean isRefresh);

        void viewHistoryMsgCleaned(int type, boolean result);
    }

    interface ICircleMsgList extends UnreadMessageContract.IUnreadMessage {
        void clearUnreadMsgNum(int type);

        void clearHistoryMsg(int type);

        void queryCircleMsgList(int type, boolean isInit);
    }
}
