package com.melnetro.zenvevel.eventbus;

/**
 * 删除动态
 */
public class DeleteCircleEvent {

    public Long momentsID;

    public DeleteCircleEvent(Long momentsID) {
        this.momentsID = momentsID;
    }
}
