package com.melnetro.zenvevel.speech.sound;

import android.util.Log;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.crash.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 把 AMR 帧写成 .amr 文件（带 "#!AMR\n" 文件头）；nextSlice 结束当前文件并开始新文件
 */
public class Filer implements Supporter.AmrConsumer, Supporter.OnOffSwitcher {

    private static final String TAG = "Filer";
    private static final byte[] AMR_HEADER = "#!AMR\n".getBytes(StandardCharsets.US_ASCII);

    private OnFilerListener mOnFilerListener;
    private Supporter.FileConsumer mFileConsumer;
    private File mFile;
    private FileOutputStream mOutputStream;

    public interface OnFilerListener {
        void onFileSaved(String path);
    }

    public void setOnFilerListener(OnFilerListener listener) {
        mOnFilerListener = listener;
    }

    public void setFileConsumer(Supporter.FileConsumer fileConsumer) {
        mFileConsumer = fileConsumer;
    }

    @Override
    public synchronized void start() {
        open();
    }

    public synchronized void nextSlice() {
        close();
        open();
    }

    @Override
    public synchronized void stop() {
        close();
    }

    @Override
    public synchronized void onAmrFeed(byte[] amr, int length) {
        if (mOutputStream == null) {
            return;
        }
        try {
            mOutputStream.write(amr, 0, length);
        } catch (IOException e) {
            Log.e(TAG, "write amr failed", e);
        }
    }

    private void open() {
        mFile = new File(FileUtils.getDiskCacheDir(MyApp.getInstance()), "voice_" + System.currentTimeMillis() + ".amr");
        try {
            mOutputStream = new FileOutputStream(mFile);
            mOutputStream.write(AMR_HEADER);
        } catch (IOException e) {
            Log.e(TAG, "open amr file failed", e);
            mOutputStream = null;
        }
    }

    private void close() {
        if (mOutputStream == null) {
            return;
        }
        try {
            mOutputStream.close();
        } catch (IOException e) {
            Log.e(TAG, "close amr file failed", e);
        }
        mOutputStream = null;
        if (mOnFilerListener != null) {
            mOnFilerListener.onFileSaved(mFile.getAbsolutePath());
        }
        if (mFileConsumer != null) {
            mFileConsumer.onFileFeed(mFile);
        }
    }
}
