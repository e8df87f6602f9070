package com.melnetro.zenvevel.ui.chat.reward.detail;

import com.melnetro.zenvevel.ui.circle.reward.CircleRewardContract;

/**
 * 聊天中送礼详情：与圈子打赏相同的礼物、钱包与蓝钻礼物操作
 */
public interface ChatRewardDetailContract {

    interface ChatRewardDetailView extends CircleRewardContract.CircleRewardView {
    }

    interface IChatRewardDetail extends CircleRewardContract.ICircleReward {
    }
}
