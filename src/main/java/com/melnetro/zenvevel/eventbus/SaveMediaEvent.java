/*
 * Carries a media path and a type code, MEDIA_VIDEO (1) or MEDIA_IMAGE (2). The constructor does
 * not check the type.
 */
package com.melnetro.zenvevel.eventbus;

public class SaveMediaEvent {

    public static final int MEDIA_VIDEO = 1;
    public static final int MEDIA_IMAGE = 2;

    private String mediaPath;
    private int mediaType;


    /**
     * The videoUrl argument is stored as mediaPath for either media type.
     */
    public SaveMediaEvent(String videoUrl, int type) {
        this.mediaPath = videoUrl;
        this.mediaType = type;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }
}
