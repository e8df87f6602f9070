/*
 * Holds one avatar photo with its type, size, thumbnail and review status. It can turn a list of
 * avatars into MediaInfo objects.
 */
package com.melnetro.zenvevel.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 头像实体类
 */

public class AvatarInfo {
    public long id; //头像id
    public String photoUrl; //头像地址
    public int photoType;   //头像类型
    public int width;
    public int height;
    /**
     * auditStatus starts at 1, and reset sets it back to 1.
     */
    public int auditStatus = 1;  //审核状态
    public String thumbnail; //缩略图地址
    public boolean isLocalNewObj; //是否本地创建

    public AvatarInfo(String photoUrl) {
        this.id = 0;
        this.photoUrl = photoUrl;
    }

    public AvatarInfo(String photoUrl, int photoType) {
        this.id = 0;
        this.photoUrl = photoUrl;
        this.photoType = photoType;
    }

    public AvatarInfo() {
        this.id = 0;
    }

    /**
     * Builds a new list in the same order, copying photoType into type and photoUrl into url. A
     * null input list throws NullPointerException at the loop.
     */
    public static List<MediaInfo> toMediaInfo(List<AvatarInfo> allMedia) {

        List<MediaInfo> mediaInfos = new ArrayList<>();

        for (AvatarInfo item : allMedia) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.thumbnail = item.thumbnail;
            mediaInfo.type = item.photoType;
            mediaInfo.width = item.width;
            mediaInfo.height = item.height;
            mediaInfo.url = item.photoUrl;
            mediaInfos.add(mediaInfo);
        }

        return mediaInfos;
    }

    /**
     * reset sets url and thumbnail to empty strings, not null. It leaves photoType, width, height
     * and isLocalNewObj unchanged.
     */
    public void reset() {
        photoUrl = "";
        id = 0;
        thumbnail = "";
        auditStatus = 1;
    }
}
