package com.melnetro.zenvevel.im;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.crash.FileUtils;

import java.io.File;

/**
 * 磁盘缓存目录（FileUtils.getDiskCacheDir）下的文件；文件名与图片写入用 utils.FileUtil
 */
public class FileUtil {

    private static File getCacheDir() {
        File dir = new File(FileUtils.getDiskCacheDir(MyApp.getInstance()));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 缓存目录下对应文件名（路径或url的最后一段）的路径
     */
    public static String getCacheFilePath(String fileName) {
        return new File(getCacheDir(), com.melnetro.zenvevel.utils.FileUtil.getFileName(fileName)).getAbsolutePath();
    }

    public static boolean isCacheFileExist(String fileName) {
        return !TextUtils.isEmpty(fileName) && new File(getCacheFilePath(fileName)).exists();
    }

    public static String createFileName(String prefix, String suffix) {
        return com.melnetro.zenvevel.utils.FileUtil.createFileName(prefix, suffix);
    }

    /**
     * 图片存入缓存目录，返回路径，失败返回 null
     */
    public static String saveBitmapInCache(Context context, String fileName, Bitmap bitmap) {
        return bitmap == null ? null : com.melnetro.zenvevel.utils.FileUtil.saveBitmap(new File(getCacheDir(), fileName), bitmap);
    }
}
