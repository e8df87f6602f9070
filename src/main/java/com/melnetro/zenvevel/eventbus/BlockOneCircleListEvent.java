package com.melnetro.zenvevel.eventbus;

/**
 * 屏蔽某人的动态
 */
public class BlockOneCircleListEvent {

    public String blockTalkID;

    public BlockOneCircleListEvent(String blockTalkID) {
        this.blockTalkID = blockTalkID;
    }
}
