package com.melnetro.zenvevel.greendao.gen.data;

/**
 * 会话记录
 */
public class ChatInfo {

    private Long id;
    private String targetId;
    /**
     * 最后更新时间
     */
    private long updateTime;

    public ChatInfo(Long id, String targetId, long updateTime) {
        this.id = id;
        this.targetId = targetId;
        this.updateTime = updateTime;
    }

    public ChatInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
