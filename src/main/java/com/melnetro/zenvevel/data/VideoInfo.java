/*
 * A Serializable bean describing one short video: its URL, thumbnail, pixel width and height, and
 * browse count. It also carries a record id, the owning talkId and the dynamicId it belongs to.
 */
package com.melnetro.zenvevel.data;

import java.io.Serializable;

public class VideoInfo implements Serializable{


    /**
     * Fixed serialization id; keep it stable so stored or passed instances still deserialize.
     */
    private static final long serialVersionUID = 1595479376961938183L;

//浏览量
    private int browse;


    private long dynamicId;   //动态id

    private int height;      //视频高度

    /**
     * Separate from dynamicId; both are plain longs and default to 0 when unset.
     */
    private long id;

    private String talkId;

    private String thumbnail;    //短视频缩略图


    /**
     * Video address, kept apart from the thumbnail URL.
     */
    private String url;

    private int width;     //视频宽度

    public int getBrowse() {
        return browse;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public int getHeight() {
        return height;
    }

    public long getId() {
        return id;
    }

    public String getTalkId() {
        return talkId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
