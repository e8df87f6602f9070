/*
 * Request body for a paged message list in one session, with a read-state filter.
 */
package com.melnetro.zenvevel.data.requestParams;

public class GetMessageListParams {


    private String talkId; //会话 id
    private int pageSize;   //每页的数量
    private int pageNum;   //页码
    /**
     * An int rather than a boolean. The constructor argument isReaded is stored as is, and this
     * class does not define what each value means.
     */
    private int isRead;   //是否已读

    /**
     * Page size comes before page number here, the opposite of QueryExposureDataListParams.
     * Swapping the two still compiles but requests the wrong page.
     */
    public GetMessageListParams(String talkId, int pageSize, int pageNum, int isReaded) {
        this.talkId = talkId;
        this.pageSize = pageSize;
        this.pageNum = pageNum;
        this.isRead = isReaded;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }
}
