/*
 * Holds one public url string, which the constructor sets.
 */
package com.melnetro.zenvevel.eventbus;

/**
 * 录制成功的通知
 */
public class ScreenRecordSuccessEvent {
    public String url;

    public ScreenRecordSuccessEvent(String url) {
        this.url = url;
    }
}
