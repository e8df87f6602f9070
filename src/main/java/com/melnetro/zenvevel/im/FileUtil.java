package com.melnetro.zenvevel.im;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.melnetro.zenvevel.app.MyApp;
import com.melnetro.zenvevel.crash.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * 缓存文件与上传文件名工具
 */
public class FileUtil {

    /**
     * 缩略图最长边
     */
    private static final int THUMBNAIL_SIZE = 300;

    private static File getCacheDir() {
        File dir = new File(FileUtils.getDiskCacheDir(MyApp.getInstance()));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 取路径或url的文件名（去掉参数）
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 缓存目录下对应文件名的路径
     */
    public static String getCacheFilePath(String fileName) {
        return new File(getCacheDir(), getFileName(fileName)).getAbsolutePath();
    }

    public static boolean isCacheFileExist(String fileName) {
        return !TextUtils.isEmpty(fileName) && new File(getCacheFilePath(fileName)).exists();
    }

    /**
     * 上传用的随机文件名，带序号与原扩展名，如 1f0c..._2.jpg
     */
    public static String createRandomFileName(String path, int index) {
        String name = getFileName(path);
        String ext = "";
        if (name != null && name.lastIndexOf('.') >= 0) {
            ext = name.substring(name.lastIndexOf('.'));
        }
        return UUID.randomUUID().toString().replace("-", "") + "_" + index + ext;
    }

    /**
     * 从 createRandomFileName 生成的文件名（或其url）中取回序号，没有时返回 -1
     */
    public static int getIndexFromFileName(String url) {
        String name = getFileName(url);
        if (name == null) {
            return -1;
        }
        int start = name.lastIndexOf('_');
        int end = name.lastIndexOf('.');
        if (end < start) {
            end = name.length();
        }
        try {
            return start < 0 ? -1 : Integer.parseInt(name.substring(start + 1, end));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static String createFileName(String prefix, String suffix) {
        return prefix + System.currentTimeMillis() + suffix;
    }

    /**
     * 图片存入缓存目录，返回路径，失败返回 null
     */
    public static String saveBitmapInCache(Context context, String fileName, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 视频第一帧存为封面，返回路径，失败返回 null
     */
    public static String saveVideoThumbnail(Context context, String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime();
            return saveBitmapInCache(context, createFileName("video_thumb_", ".jpg"), frame);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 生成图片缩略图（最长边 THUMBNAIL_SIZE），返回缩略图路径，失败返回 null
     */
    public static String getThumbnailPath(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= THUMBNAIL_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        return saveBitmapInCache(MyApp.getInstance(), createFileName("thumb_", ".jpg"), bitmap);
    }

    public static long getFileSize(String path) {
        return TextUtils.isEmpty(path) ? 0 : new File(path).length();
    }

    /**
     * 清空缓存目录
     */
    public static boolean clearDiskCache(Context context) {
        return deleteChildren(getCacheDir());
    }

    private static boolean deleteChildren(File dir) {
        boolean result = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    result &= deleteChildren(f);
                }
                result &= f.delete();
            }
        }
        return result;
    }
}
