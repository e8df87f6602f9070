package com.melnetro.zenvevel.greendao.gen.data;

/**
 * 自定义表情
 */
public class EmotionInfo {

    /**
     * 本地自增序号，越大越靠前
     */
    private Long orderId;
    /**
     * 服务端表情 id
     */
    private Long id;
    private String talkId;
    private String emojiUrl;
    private int type;
    private int width;
    private int height;
    private int sort;

    /**
     * 编辑表情时的选中状态，不入库
     */
    private boolean selected;
    private boolean editing;

    public EmotionInfo(Long orderId, Long id, String talkId, String emojiUrl, int type, int width, int height, int sort) {
        this.orderId = orderId;
        this.id = id;
        this.talkId = talkId;
        this.emojiUrl = emojiUrl;
        this.type = type;
        this.width = width;
        this.height = height;
        this.sort = sort;
    }

    public EmotionInfo() {
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTalkId() {
        return this.talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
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

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
