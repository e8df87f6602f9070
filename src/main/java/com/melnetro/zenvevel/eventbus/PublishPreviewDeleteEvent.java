package com.melnetro.zenvevel.eventbus;

/**
 * 发布预览中删除图片
 */
public class PublishPreviewDeleteEvent {

    private int position;

    public PublishPreviewDeleteEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
