/*
 * Caches local video thumbnail paths keyed by integer ID in one lazily created shared instance;
 * callers store a path per ID, read it back by ID, and can drop all entries at once.
 */
package com.melnetro.zenvevel.im;

import android.util.SparseArray;

public class ChatUploader {

    //缓存所有视频的缩略图的路径
    private SparseArray<String> mVideoThumbPathArr = new SparseArray<>();

    /**
     * Volatile so the double-checked lazy creation below publishes a fully constructed instance to
     * other threads.
     */
    private static volatile ChatUploader sInstance;

    private ChatUploader(){}

    public static ChatUploader getInstance(){
        if(sInstance == null){
            synchronized (ChatUploader.class){
                // Rechecked under the lock so two threads passing the first check create only one
                // instance.
                if (sInstance == null) {
                    sInstance = new ChatUploader();
                }
            }
        }
        return sInstance;
    }

    /**
     * 缓存视频封面的本地路径
     * @param id  封面对应的ID
     * @param path  封面的本地路径
     */
    public void putVideoThumbPath(int id, String path){
        // A second put with the same ID replaces the earlier path.
        mVideoThumbPathArr.put(id, path);
    }

    /**
     * 获取对应的封面本地路径
     * @param id  封面对应的ID
     */
    public String getVideoThumbPath(int id){
        // Null when no path was stored for this ID.
        return mVideoThumbPathArr.get(id);
    }

    /**
     * 删除所有缓存
     */
    public void clearVideoThumbPaths(){
        mVideoThumbPathArr.clear();
    }
}
