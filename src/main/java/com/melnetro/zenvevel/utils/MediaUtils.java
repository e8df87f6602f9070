package com.melnetro.zenvevel.utils;

import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

/**
 * 本地图片和视频的宽高
 */
public class MediaUtils {

    public static class MediaSize {
        public int width;
        public int height;
    }

    /**
     * 视频显示的宽高（按旋转角度交换）；读取失败为 0
     */
    public static MediaSize getVideoSize(String path) {
        MediaSize size = new MediaSize();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            int width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            boolean swap = rotation == 90 || rotation == 270;
            size.width = swap ? height : width;
            size.height = swap ? width : height;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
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

    private static int parse(String value) {
        return value == null ? 0 : Integer.parseInt(value);
    }
}
