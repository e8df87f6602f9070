package com.melnetro.zenvevel.speech.sound;

import android.util.Log;

import java.io.File;

/**
 * 录音管线的最后一环。语音文件由 SoundMan.onFileSaved 交给聊天页作为语音消息发送，这里只记录完成的文件。
 */
public class Uploader implements Supporter.FileConsumer {

    private static final String TAG = "Uploader";
    private boolean isRunning;

    public void start() {
        isRunning = true;
    }

    @Override
    public void onFileFeed(File file) {
        if (isRunning) {
            Log.i(TAG, "voice file ready: " + file.getAbsolutePath() + " (" + file.length() + " bytes)");
        }
    }
}
