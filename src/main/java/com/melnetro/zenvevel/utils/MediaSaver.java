package com.melnetro.zenvevel.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.app.MyApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 把图片（type 1）或视频（type 2）保存到系统相册目录。
 * 网络视频交给系统下载，开始下载即回调成功；其他情况复制完成后回调。
 * 相册目录建不出来时回调 (false, "error_media_path")
 */
public class MediaSaver {

    public static final String ERROR_MEDIA_PATH = "error_media_path";

    public interface OnSaveListener {
        void onSaved(boolean isSuccess, String savePathOrMsg);
    }

    private final int mType;
    private final String mPath;

    public MediaSaver(int type, String path) {
        mType = type;
        mPath = path;
    }

    public void startSaving(OnSaveListener listener) {
        Context context = MyApp.getInstance();
        File dir = new File(Environment.getExternalStoragePublicDirectory(mType == 1 ? Environment.DIRECTORY_PICTURES
                : Environment.DIRECTORY_MOVIES), context.getString(R.string.app_name));
        if (!dir.exists() && !dir.mkdirs()) {
            listener.onSaved(false, ERROR_MEDIA_PATH);
            return;
        }
        File target = new File(dir, FileUtil.createFileName(mType == 1 ? "IMG_" : "VID_", mType == 1 ? ".jpg" : ".mp4"));
        if (mType == 2 && mPath.startsWith("http")) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mPath))
                    .setDestinationUri(Uri.fromFile(target))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            listener.onSaved(true, target.getAbsolutePath());
            return;
        }
        Observable.fromCallable(() -> {
                    copy(getSourceFile(context), target);
                    MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
                    return target.getAbsolutePath();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> listener.onSaved(true, path), throwable -> listener.onSaved(false, throwable.getMessage()));
    }

    private File getSourceFile(Context context) throws Exception {
        if (mPath.startsWith("http")) {
            return Glide.with(context).downloadOnly().load(mPath).submit().get();
        }
        return new File(mPath.startsWith("file:") ? Uri.parse(mPath).getPath() : mPath);
    }

    private static void copy(File source, File target) throws Exception {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }
}
