/*
 * Stores an image URL, a thumbnail URL and an add flag, each readable and replaceable through
 * getter and setter pairs; no method checks or transforms the values.
 */
package com.melnetro.zenvevel.data;

public class FaceAuthInfo {

    private String imageUrl;
    private String headPortraitThumb;
    private boolean isAdd;

    public FaceAuthInfo(String imageUrl, String headPortraitThumb, boolean isAdd) {
        this.imageUrl = imageUrl;
        this.headPortraitThumb = headPortraitThumb;
        this.isAdd = isAdd;
    }

    /**
     * Leaves isAdd at its default false, the same as calling the three-argument form with false.
     */
    public FaceAuthInfo(String imageUrl, String headPortraitThumb) {
        this.imageUrl = imageUrl;
        this.headPortraitThumb = headPortraitThumb;
    }

    /**
     * Sets only the image URL; headPortraitThumb stays null and isAdd false until a setter is
     * called.
     */
    public FaceAuthInfo(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getHeadPortraitThumb() {
        return headPortraitThumb;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setHeadPortraitThumb(String headPortraitThumb) {
        this.headPortraitThumb = headPortraitThumb;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
