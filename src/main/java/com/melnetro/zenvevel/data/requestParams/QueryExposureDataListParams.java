/*
 * Request body for a paged exposure-data list for one session. It carries the page number, the
 * page size and a statisticalWeight value.
 */
package com.melnetro.zenvevel.data.requestParams;

public class QueryExposureDataListParams {
    private String talkId;  // 会话 id
    private int pageNum;   //页码
    private int pageSize;   //每页的数量
    /**
     * The class stores and returns this value unchanged, with no range check.
     */
    private long statisticalWeight;

    /**
     * Page number comes before page size here, the opposite of GetMessageListParams, so callers
     * must match each constructor's order.
     */
    public QueryExposureDataListParams(String talkId, int pageNum, int pageSize, long statisticalWeight) {
        this.talkId = talkId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.statisticalWeight = statisticalWeight;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getStatisticalWeight() {
        return statisticalWeight;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatisticalWeight(long statisticalWeight) {
        this.statisticalWeight = statisticalWeight;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }
}
