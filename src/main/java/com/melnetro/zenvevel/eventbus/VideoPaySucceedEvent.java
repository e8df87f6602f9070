package com.melnetro.zenvevel.eventbus;

/**
 * 视频通话充值成功
 */
public class VideoPaySucceedEvent {
}
