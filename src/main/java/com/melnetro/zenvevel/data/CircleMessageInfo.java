/*
 * Holds one circle message record with getters and setters: sender, receiver, content,
 * translation, gift code, like count and related dynamic and comment ids. It is Serializable, so
 * instances can be stored or passed as a byte stream. As a MultiItemEntity it can feed a
 * multi-type list adapter. getItemType returns the same value for every instance, so all such
 * items share one view type.
 */
package com.melnetro.zenvevel.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 圈子 消息实体类
 */

public class CircleMessageInfo implements Serializable, MultiItemEntity {

    /**
     * The fixed serialVersionUID keeps serialized instances readable after compatible field
     * changes. Changing the number makes previously serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 6912267470713680527L;
    private long commentId;
    private String content;
    private String country;
    /**
     * createTime is a boxed Long and may be null. getCreateTime can return null, and unboxing that
     * throws.
     */
    private Long createTime;
    private long dynamicCommentId;
    private long dynamicId;
    private String giftCode;
    private String headPortrait;
    private long id;
    private int laudNum;
    private String name;
    private String receiveTalkId;
    private String receiveTalkName;
    private String talkId;
    private String translation;
    private int type;
    private String url;
    /**
     * showTrans is stored on the object like the other fields, so whether a translation is shown
     * travels with the message, including through serialization.
     */
    private boolean showTrans;

    public long getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getCountry() {
        return country;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public long getDynamicCommentId() {
        return dynamicCommentId;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public long getId() {
        return id;
    }

    /**
     * This always returns 0, whatever the value of type. A separate view type would need this
     * method to return a different value.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * laudNum is a primitive int, so a missing count reads as 0.
     */
    public int getLaudNum() {
        return laudNum;
    }

    public String getName() {
        return name;
    }

    public String getReceiveTalkId() {
        return receiveTalkId;
    }

    public String getReceiveTalkName() {
        return receiveTalkName;
    }

    public String getTalkId() {
        return talkId;
    }

    public String getTranslation() {
        return translation;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The getter for showTrans is named isShowTrans, following the boolean getter convention.
     */
    public boolean isShowTrans() {
        return showTrans;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDynamicCommentId(long dynamicCommentId) {
        this.dynamicCommentId = dynamicCommentId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLaudNum(int laudNum) {
        this.laudNum = laudNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReceiveTalkId(String receiveTalkId) {
        this.receiveTalkId = receiveTalkId;
    }

    public void setReceiveTalkName(String receiveTalkName) {
        this.receiveTalkName = receiveTalkName;
    }

    /**
     * Only this setter changes showTrans. Nothing else in the class changes it.
     */
    public void setShowTrans(boolean showTrans) {
        this.showTrans = showTrans;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
