package com.melnetro.zenvevel.eventbus;

/**
 * 图片下载完成
 */
public class DownloadImageSuccessEvent {
}
