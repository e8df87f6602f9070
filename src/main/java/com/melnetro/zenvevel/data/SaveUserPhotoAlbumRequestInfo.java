package com.melnetro.zenvevel.data;

import java.util.List;

/**
 * 保存头像相册
 */
public class SaveUserPhotoAlbumRequestInfo {

    public String talkId;
    public List<SaveUserPhotoAlbumRequestInfoContentInfo> photoAlbums;
}
