/*
 * Carries a moment ID and whether the reward succeeded; the one-argument constructor delegates
 * with success set to true.
 */
package com.melnetro.zenvevel.eventbus;

/**
 * 打赏信息改变
 */
public class CircleRewardEvent {

    public Long momentsID;
    private boolean rewardSuccess;

    public CircleRewardEvent(Long momentsID) {
        this(momentsID, true);
    }

    public CircleRewardEvent(Long momentsID, boolean rewardSuccess) {
        this.momentsID = momentsID;
        this.rewardSuccess = rewardSuccess;
    }
}
