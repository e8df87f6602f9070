package com.melnetro.zenvevel.ui.friends.add;

import com.melnetro.zenvevel.mvp.IBaseView;

/**
 * 按 talkId 查找用户
 */
public interface QueryFriendContract {

    interface QUeryView extends IBaseView {
        /**
         * 没有找到该用户
         */
        void queryFail();
    }
}
