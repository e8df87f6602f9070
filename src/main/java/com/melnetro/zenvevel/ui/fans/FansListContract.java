package com.melnetro.zenvevel.ui.fans;

import com.melnetro.zenvevel.data.FansInfo;
import com.melnetro.zenvevel.ui.unread.UnreadMessageContract;

import java.util.List;

/**
 * 粉丝与关注列表
 */
public interface FansListContract {

    interface FansListView extends UnreadMessageContract.UnreadMessageView {
        /**
         * @param loadType 粉丝或关注
         */
        void fillListSucceed(List<FansInfo> list, boolean isRefresh, int loadType);

        void fillListFailed(boolean isRefresh);
    }

    interface IFansList extends UnreadMessageContract.IUnreadMessage {
        void queryFansList(boolean isRefresh);

        void queryFollowList(boolean isRefresh);
    }
}
