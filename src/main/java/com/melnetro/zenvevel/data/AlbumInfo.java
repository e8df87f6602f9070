/*
 * Holds one album picture's id, status, URL, thumbnail, size and selection flag. It also holds the
 * owner's talkId, taken from the app instance when the object is created.
 */
package com.melnetro.zenvevel.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.melnetro.zenvevel.app.MyApp;

/**
 * 相册实体类
 */

public class AlbumInfo {
    public long id;   //id
    public int status;  //状态
    public boolean isSelected; //是否已选择
    /**
     * This initializer runs in every constructor, so MyApp.getInstance() must be usable before any
     * AlbumInfo is built.
     */
    public String talkId = MyApp.getInstance().getTalkId(); //用户id
    public String thumbnail; //缩略图
    public String url; //图片地址
    public int width; //图片宽度
    /**
     * displayHeight is excluded when fastjson serializes this object.
     */
    @JSONField(serialize = false)
    public int displayHeight; //图片显示高度
    public int height; //图片高度

    public AlbumInfo() {
    }

    public AlbumInfo(String url) {
        this.url = url;
    }

    public AlbumInfo(String url, boolean isSelected) {
        this.url = url;
        this.isSelected = isSelected;
    }

    public AlbumInfo(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
