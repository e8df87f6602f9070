package com.melnetro.zenvevel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.melnetro.zenvevel.app.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 应用缓存目录下的文件，以及上传用的文件名
 */
public class FileUtil {

    private static final int THUMBNAIL_MAX_SIZE = 300;
    private static final Pattern INDEX_PATTERN = Pattern.compile("_(\\d+)\\.[^._]*$");

    /**
     * 上传用的随机文件名：随机串_序号.原扩展名，序号可由 getIndexFromFileName 取回
     */
    public static String createRandomFileName(String filePath, int index) {
        String name = getFileName(filePath);
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot) : "";
        return UUID.randomUUID().toString().replace("-", "") + "_" + index + ext;
    }

    /**
     * 取回 createRandomFileName 放进文件名（或其地址）里的序号，没有时为 -1
     */
    public static int getIndexFromFileName(String fileName) {
        Matcher matcher = INDEX_PATTERN.matcher(getFileName(fileName));
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : -1;
    }

    /**
     * 路径或地址的最后一段，去掉查询参数
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 前缀 + 当前时间 + 后缀（如 ".jpg"）
     */
    public static String createFileName(String prefix, String suffix) {
        return prefix + System.currentTimeMillis() + suffix;
    }

    public static String getCacheFilePath(String fileName) {
        return new File(MyApp.getInstance().getCacheDir(), fileName).getAbsolutePath();
    }

    /**
     * 图片按 JPEG 存入缓存目录，返回路径；失败为 null
     */
    public static String saveBitmapInCache(Context context, String fileName, Bitmap bitmap) {
        return saveBitmap(new File(context.getCacheDir(), fileName), bitmap);
    }

    /**
     * 图片按 JPEG 写入文件，返回路径；失败为 null
     */
    public static String saveBitmap(File file, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 视频第一帧存入缓存目录，返回路径；取不到帧时为 null
     */
    public static String saveVideoThumbnail(Context context, String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime(0);
            return frame == null ? null : saveBitmapInCache(context, createFileName("video_thumb_", ".jpg"), frame);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 图片缩小到长边不超过 300 像素存入缓存目录，返回路径；解码失败为 ""
     */
    public static String getThumbnailPath(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) > THUMBNAIL_MAX_SIZE * sample) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) {
            return "";
        }
        String path = saveBitmapInCache(MyApp.getInstance(), createFileName("thumb_", ".jpg"), bitmap);
        return path == null ? "" : path;
    }

    /**
     * 文件大小（字节），不存在为 0
     */
    public static long getFileSize(String path) {
        return path == null ? 0 : new File(path).length();
    }

    /**
     * 清空缓存目录
     */
    public static boolean clearDiskCache(Context context) {
        return deleteChildren(context.getCacheDir());
    }

    private static boolean deleteChildren(File dir) {
        File[] files = dir.listFiles();
        boolean ok = true;
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    ok &= deleteChildren(file);
                }
                ok &= file.delete();
            }
        }
        return ok;
    }
}
