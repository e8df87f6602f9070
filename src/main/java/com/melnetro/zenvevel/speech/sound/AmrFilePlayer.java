package com.melnetro.zenvevel.speech.sound;

import android.media.MediaPlayer;
import android.util.Log;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.crash.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 播放 AMR 语音。自然播完或出错时回调 onPlayStopped；调用 stop() 主动停止时不回调。
 */
public class AmrFilePlayer {

    private static final String TAG = "AmrFilePlayer";

    private final OnPlayerListener mListener;
    private MediaPlayer mMediaPlayer;

    public interface OnPlayerListener {
        void onPlayStopped();
    }

    public AmrFilePlayer(OnPlayerListener listener) {
        mListener = listener;
    }

    public void start(InputStream inputStream) {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnCompletionListener(mp -> finish());
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            finish();
            return true;
        });
        try {
            if (inputStream instanceof FileInputStream) {
                mMediaPlayer.setDataSource(((FileInputStream) inputStream).getFD());
            } else {
                mMediaPlayer.setDataSource(copyToCache(inputStream));
            }
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "play failed", e);
            finish();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void stop() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void finish() {
        stop();
        if (mListener != null) {
            mListener.onPlayStopped();
        }
    }

    private String copyToCache(InputStream inputStream) throws IOException {
        File file = new File(FileUtils.getDiskCacheDir(MyApp.getInstance()), "voice_play.amr");
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        return file.getAbsolutePath();
    }
}
