/*
 * Pairs a list of MediaInfo with a page number; the list reference is kept, not copied.
 */
package com.melnetro.zenvevel.eventbus;

import com.melnetro.zenvevel.data.MediaInfo;

import java.util.List;

/**
 * 加载更多图片
 */
public class LoadMorePhotoEvent {

    public List<MediaInfo> mImageInfos;
    public int mPage;

    public LoadMorePhotoEvent(List<MediaInfo> imageInfos, int page) {
        mImageInfos = imageInfos;
        mPage = page;
    }
}
