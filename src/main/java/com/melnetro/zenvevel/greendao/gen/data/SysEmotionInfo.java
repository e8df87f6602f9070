package com.melnetro.zenvevel.greendao.gen.data;

/**
 * 内置表情
 */
public class SysEmotionInfo {

    private Long id;
    private String emojiUrl;
    private int type;
    private int width;
    private int height;
    /**
     * 所在页签
     */
    private int index;
    /**
     * 表情类型标记
     */
    private int allTypeEmotions;

    public SysEmotionInfo(Long id, String emojiUrl, int type, int width, int height, int index, int allTypeEmotions) {
        this.id = id;
        this.emojiUrl = emojiUrl;
        this.type = type;
        this.width = width;
        this.height = height;
        this.index = index;
        this.allTypeEmotions = allTypeEmotions;
    }

    public SysEmotionInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEmojiUrl() {
        return this.emojiUrl;
    }

    public void setEmojiUrl(String emojiUrl) {
        this.emojiUrl = emojiUrl;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getAllTypeEmotions() {
        return this.allTypeEmotions;
    }

    public void setAllTypeEmotions(int allTypeEmotions) {
        this.allTypeEmotions = allTypeEmotions;
    }
}
