package com.melnetro.zenvevel.im;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * 读取本地音视频、图片的时长与尺寸
 */
public class MediaUtil {

    public static class MediaSize {
        public int width;
        public int height;
    }

    private static final MediaUtil INSTANCE = new MediaUtil();

    protected MediaUtil() {
    }

    public static MediaUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 时长（毫秒），读取失败返回 0
     */
    public long getDuration(String path) {
        String duration = extract(path, MediaMetadataRetriever.METADATA_KEY_DURATION);
        return duration == null ? 0 : Long.parseLong(duration);
    }

    /**
     * 视频尺寸，已按旋转角度换算成显示尺寸
     */
    public static MediaSize getVideoSize(String path) {
        MediaSize size = new MediaSize();
        String width = extract(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height = extract(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String rotation = extract(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        size.width = width == null ? 0 : Integer.parseInt(width);
        size.height = height == null ? 0 : Integer.parseInt(height);
        if ("90".equals(rotation) || "270".equals(rotation)) {
            int w = size.width;
            size.width = size.height;
            size.height = w;
        }
        return size;
    }

    public static MediaSize getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        MediaSize size = new MediaSize();
        size.width = Math.max(options.outWidth, 0);
        size.height = Math.max(options.outHeight, 0);
        return size;
    }

    private static String extract(String path, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.extractMetadata(key);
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
}
