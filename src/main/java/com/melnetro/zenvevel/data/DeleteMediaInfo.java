package com.melnetro.zenvevel.data;

/**
 * 要删除的相册内容
 */
public class DeleteMediaInfo {

    public int type;  // 3 视频
    public long mediaID;
    public long dynamicID;

    public DeleteMediaInfo(MediaInfo info) {
        this.type = info.type;
        this.mediaID = info.id;
        this.dynamicID = info.dynamicId;
    }
}
