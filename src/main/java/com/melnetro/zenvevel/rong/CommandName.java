/*
 * Holds string constants naming call signalling commands and in-call gift events. Each value
 * equals its own field name, except the audio-call type key, whose value is a short JSON-style key
 * instead. Code that sends and receives these commands must compare against these exact strings.
 */
package com.melnetro.zenvevel.rong;

/**
 * 自定义的一些 融云 的 Message
 */
public class CommandName {

    /* 音视频通话状态 */
    public static final String CALL_AUDIO_DIALING = "CALL_AUDIO_DIALING";  // 音频通话-拨号
    public static final String CALL_DIALING = "CALL_DIALING";  // 视频通话-拨号
    public static final String CALL_ACCEPT = "CALL_ACCEPT";  // 视频通话-接受
    public static final String CALL_REJECT = "CALL_REJECT";  // 视频通话-拒绝
    public static final String CALL_HANGUP = "CALL_HANGUP";  // 视频通话-挂断
    public static final String CALL_CANCEL = "CALL_CANCEL";  // 视频通话-取消
    public static final String CALL_BUSY = "CALL_BUSY";  // 视频通话-占线
    public static final String CALL_TIMEOUT = "CALL_TIMEOUT";  // 视频通话-超时
    public static final String CALL_ERROR = "CALL_ERROR";  // 视频通话-出错
    public static final String CALL_ESTABLISH = "CALL_ESTABLISH";  // 视频通话-已接通
    public static final String CALL_VIDEO_SUBTITLE = "CALL_VIDEO_SUBTITLE";  // 视频通话-字幕
    public static final String CALL_VIDEO_SWITCH_TRANS = "CALL_VIDEO_SWITCH_TRANS";  // 视频通话-转口译
    /**
     * This is a key name, not a command, so it stands apart from the command values above it.
     */
    public static final String CALL_IS_AUDIO_CALL_TYPE_KEY = "audioCall";  // 音频通话类型的键

    public static final String CALL_BLUEDIAMOND_GIFT = "CALL_BLUEDIAMOND_GIFT"; // 通话状态下送蓝钻礼物
    public static final String CALL_PINK_GIFT = "CALL_PINK_GIFT"; // 通话状态下送礼物

}
