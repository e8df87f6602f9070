package com.melnetro.zenvevel.im;

import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * 读取本地音视频的时长
 */
public class MediaUtil {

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
