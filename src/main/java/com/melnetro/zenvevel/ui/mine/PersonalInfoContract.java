package com.melnetro.zenvevel.ui.mine;

import com.melnetro.zenvevel.ui.friends.add.AddFriendContract;
import com.melnetro.zenvevel.ui.mine.match.MatchOptionContract;
import com.melnetro.zenvevel.ui.mine.userinfo.UserInfoContract;

/**
 * 用户资料：资料、加好友、关注、喜欢与超级喜欢
 */
public interface PersonalInfoContract {

    interface PersonalInfoView extends UserInfoContract.UserInfoView, AddFriendContract.FriendView,
            MatchOptionContract.MatchOptionView {
        /**
         * @param isConcerned 切换后是否已关注
         */
        void toggleConcernState(boolean isConcerned);

        void superLoveSuccess();

        void fillLightCount(int total);

        /**
         * 界面上剩余的超级喜欢次数
         */
        int getLightCount();
    }

    interface IPersonalInfo extends UserInfoContract.IUserInfo, AddFriendContract.IFriend, MatchOptionContract.IMatchOption {
        /**
         * 关注或取消关注
         *
         * @param isConcern 当前是否已关注
         */
        void toggleConcernState(boolean isConcern, String talkId);

        /**
         * 剩余的超级喜欢次数
         */
        void getLightCount();

        void superLove(String talkId);
    }
}
