/*
 * Carries one album photo for a save request: id, audit status, photo URL, photo type, sort order
 * and thumbnail, all set by the single constructor.
 */
package com.melnetro.zenvevel.data;

/**
 * 用户相册请求
 */
public class SaveUserPhotoAlbumRequestInfoContentInfo {

    /**
     * id is taken as a Long and unboxed into a long, so passing null throws NullPointerException.
     */
    public SaveUserPhotoAlbumRequestInfoContentInfo(Long id,int auditStatus, String photoUrl, int photoType,int photoSort,String thumbnail) {
        this.photoUrl = photoUrl;
        this.id = id;
        this.auditStatus = auditStatus;
        this.photoType = photoType;
        this.photoSort = photoSort;
        this.thumbnail = thumbnail;
    }

    public long id = 0;
    public int auditStatus;
    /**
     * 图片Url
     */
    public String photoUrl;
    /**
     * photoType : 0:高清展示图，1：头像
     */
    public int photoType;
    /**
     * photoSort : 图片排序
     */
    public int photoSort;
    /**
     * 缩略图
     */
    public String thumbnail;
}
