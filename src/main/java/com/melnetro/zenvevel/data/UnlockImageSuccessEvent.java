package com.melnetro.zenvevel.data;

/**
 * 私密图片解锁成功
 */
public class UnlockImageSuccessEvent {

    public long dynamicID;
    public long imageID;

    public UnlockImageSuccessEvent(long dynamicID, long imageID) {
        this.dynamicID = dynamicID;
        this.imageID = imageID;
    }
}
