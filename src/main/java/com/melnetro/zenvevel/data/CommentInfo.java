/*
 * Holds one comment on a dynamic: its author, content, level, status, translation and the comment
 * or user it replies to, all through getters and setters. Replies nest as a list of the same type,
 * so one comment can carry a tree. The class is Serializable but declares no serialVersionUID.
 * Java therefore computes the ID from the class's shape, and any field change breaks reading older
 * serialized data.
 */
package com.melnetro.zenvevel.data;

import java.io.Serializable;
import java.util.List;

/**
 * 评论实体类
 */

public class CommentInfo implements Serializable {

    private String content;
    private String country;
    private Long createTime;
    /**
     * dynamicId is a boxed Long, so it can be null. Unboxing a null from getDynamicId throws
     * NullPointerException.
     */
    private Long dynamicId;
    private String dynamicTalkId;
    private String headPortrait;
    /**
     * id is a boxed Long. Compare two ids with equals, because == on Long compares object identity
     * for values outside the small cached range.
     */
    private Long id;
    private int level;
    private String name;
    private String oneLevelCommendTalkId;
    /**
     * receiveCommentId is also boxed and is null when no reply target was set.
     */
    private Long receiveCommentId;
    private String receiveContent;
    /**
     * receiveContentList holds nested replies of the same type. Serializing a comment therefore
     * serializes the whole nested list with it.
     */
    private List<CommentInfo> receiveContentList;
    private String receiveHeadPortrait;
    private String receiveName;
    private String receiveTalkId;
    private int status;
    private String talkId;
    private String url;
    /**
     * transContent is a separate field from content. Setting one never updates the other.
     */
    private String transContent;

    /**
     * showTrans is stored with the comment and serialized like the other fields.
     */
    private boolean showTrans;

    public String getContent() {
        return content;
    }

    public String getCountry() {
        return country;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getDynamicId() {
        return dynamicId;
    }

    public String getDynamicTalkId() {
        return dynamicTalkId;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public Long getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getOneLevelCommendTalkId() {
        return oneLevelCommendTalkId;
    }

    public Long getReceiveCommentId() {
        return receiveCommentId;
    }

    public String getReceiveContent() {
        return receiveContent;
    }

    /**
     * Returns the field itself. Changes made to the returned list change this comment's replies,
     * and the result is null until a list is set.
     */
    public List<CommentInfo> getReceiveContentList() {
        return receiveContentList;
    }

    public String getReceiveHeadPortrait() {
        return receiveHeadPortrait;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveTalkId() {
        return receiveTalkId;
    }

    public int getStatus() {
        return status;
    }

    public String getTalkId() {
        return talkId;
    }

    public String getTransContent() {
        return transContent;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowTrans() {
        return showTrans;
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

    public void setDynamicId(Long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setDynamicTalkId(String dynamicTalkId) {
        this.dynamicTalkId = dynamicTalkId;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOneLevelCommendTalkId(String oneLevelCommendTalkId) {
        this.oneLevelCommendTalkId = oneLevelCommendTalkId;
    }

    public void setReceiveCommentId(Long receiveCommentId) {
        this.receiveCommentId = receiveCommentId;
    }

    public void setReceiveContent(String receiveContent) {
        this.receiveContent = receiveContent;
    }

    /**
     * Stores the given reference directly. Later changes to the caller's list show up here.
     */
    public void setReceiveContentList(List<CommentInfo> receiveContentList) {
        this.receiveContentList = receiveContentList;
    }

    public void setReceiveHeadPortrait(String receiveHeadPortrait) {
        this.receiveHeadPortrait = receiveHeadPortrait;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceiveTalkId(String receiveTalkId) {
        this.receiveTalkId = receiveTalkId;
    }

    public void setShowTrans(boolean showTrans) {
        this.showTrans = showTrans;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setTransContent(String transContent) {
        this.transContent = transContent;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
