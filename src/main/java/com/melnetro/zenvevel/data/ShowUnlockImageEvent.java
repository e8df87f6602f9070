package com.melnetro.zenvevel.data;

/**
 * 请求解锁私密图片
 */
public class ShowUnlockImageEvent {

    public long imageID;
    public String talkID;
    public long dynamicId;

    public ShowUnlockImageEvent(ImageInfo imageInfo) {
        this(imageInfo.getId(), imageInfo.getTalkId(), imageInfo.getDynamicId());
    }

    public ShowUnlockImageEvent(long imageID, String talkID, long dynamicId) {
        this.imageID = imageID;
        this.talkID = talkID;
        this.dynamicId = dynamicId;
    }
}
