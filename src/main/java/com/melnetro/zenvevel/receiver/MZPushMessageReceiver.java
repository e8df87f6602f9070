package com.melnetro.zenvevel.receiver;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;

/**
 * 魅族推送的广播接收器
 */
public class MZPushMessageReceiver extends MzPushMessageReceiver {
}
