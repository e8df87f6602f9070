/*
 * Represents one entry of a publish list as a typed item: the no-argument constructor makes an ADD
 * entry with no payload, and the other constructors wrap an image or a video and set the matching
 * type.
 */
package com.melnetro.zenvevel.adapter.publish;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.data.ImageInfo;
import com.melnetro.zenvevel.data.VideoInfo;

public class PublishItem implements MultiItemEntity {
    public static final int ADD = 0;
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;

    private int itemType = ADD;
    private Object mObject = null;

    public PublishItem() {
    }

    public PublishItem(ImageInfo imageInfo) {
        this.itemType = IMAGE;
        this.mObject = imageInfo;
    }

    public PublishItem(VideoInfo videoInfo) {
        this.itemType = VIDEO;
        this.mObject = videoInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getObject() {
        return mObject;
    }

    /**
     * The type is fixed at construction, so a caller replacing the payload must keep it the same
     * kind as getItemType reports.
     */
    public void setObject(Object object) {
        this.mObject = object;
    }
}
