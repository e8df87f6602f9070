package com.melnetro.zenvevel.data;

/**
 * 朋友圈未读消息数
 */
public class CircleMsgNumInfo {

    public int commentNum;
    public int laudNum;
    public int rewardNum;

    public int getCommentNum() {
        return commentNum;
    }

    public int getLaudNum() {
        return laudNum;
    }

    public int getRewardNum() {
        return rewardNum;
    }
}
