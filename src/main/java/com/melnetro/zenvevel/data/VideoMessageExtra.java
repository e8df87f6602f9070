/*
 * A plain, non-serializable holder for a video message's metadata: duration, file suffix, pixel
 * width and height, an MD5 string and a thumbnail URL.
 */
package com.melnetro.zenvevel.data;

public class VideoMessageExtra {

    private long duration;//文件时长
    private String fileType;//后缀
    private int height;
    private int width;
    /**
     * Stored as given; nothing in this class computes or checks it.
     */
    private String md5;
    private String thumbUrl;

    public long getDuration() {
        return duration;
    }

    public String getFileType() {
        return fileType;
    }

    public int getHeight() {
        return height;
    }

    public String getMd5() {
        return md5;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
