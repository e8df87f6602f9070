package com.melnetro.zenvevel.eventbus;

/**
 * 大图浏览中选中的位置
 */
public class ScanSelectPhotoEvent {

    public int position;

    public ScanSelectPhotoEvent(int position) {
        this.position = position;
    }
}
