/*
 * Describes one image tied to a talk id and a dynamicId, with payment, sort order, type, size and
 * browse fields. It is Serializable so instances can be passed whole, and Comparable so
 * collections of images sort by the sort field in ascending order.
 */
package com.melnetro.zenvevel.data;

import java.io.Serializable;

public class ImageInfo implements Serializable, Comparable {

    /**
     * A fixed value lets Java serialization accept stored or sent instances for as long as it is
     * left unchanged.
     */
    private static final long serialVersionUID = -3584188534584763287L;

    private long id;
    private String talkId;
    private long dynamicId;
    private String url;
    private int isPay;// 0:未付费，1：已付费
    private int sort;
    private int type;
    private int width;
    private int height;
    private int browse;

    /**
     * Public and outside the getter/setter set; it is serialized with the rest since it is not
     * transient.
     */
    public int mLocalPosition;

    /**
     * Returns this.sort minus the other's sort: sort 3 against 5 gives -2, so this one comes
     * first. A non-ImageInfo argument compares as equal (0). Far-apart values such as
     * Integer.MIN_VALUE and 1 wrap around when subtracted and flip the sign.
     */
    @Override
    public int compareTo(Object o) {
        if (o instanceof ImageInfo) {
            ImageInfo person = (ImageInfo) o;
            return this.sort - person.sort;
        }
        return 0;
    }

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

    public int getIsPay() {
        return isPay;
    }

    public int getSort() {
        return sort;
    }

    public String getTalkId() {
        return talkId;
    }

    public int getType() {
        return type;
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

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
