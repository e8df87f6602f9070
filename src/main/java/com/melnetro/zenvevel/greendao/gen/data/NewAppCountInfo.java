package com.melnetro.zenvevel.greendao.gen.data;

/**
 * 新埋点：每条记录一个统计项，fieldString 为计数字段名
 */
public class NewAppCountInfo {

    private Long id;
    private String fieldString;
    public String talkId;
    public long timeStamp;
    public int searchEdgeDislike;
    public int searchEdgeLove;
    public int searchEdgeExposureClick;
    public int searchEdgeGobackClick;
    public int loveClick;
    public int exposureClick;
    public int giftClick;
    public int giftSuccess;
    public int vipMyOpevip;

    public NewAppCountInfo(Long id, String fieldString, String talkId, long timeStamp, int searchEdgeDislike, int searchEdgeLove, int searchEdgeExposureClick, int searchEdgeGobackClick, int loveClick, int exposureClick, int giftClick, int giftSuccess, int vipMyOpevip) {
        this.id = id;
        this.fieldString = fieldString;
        this.talkId = talkId;
        this.timeStamp = timeStamp;
        this.searchEdgeDislike = searchEdgeDislike;
        this.searchEdgeLove = searchEdgeLove;
        this.searchEdgeExposureClick = searchEdgeExposureClick;
        this.searchEdgeGobackClick = searchEdgeGobackClick;
        this.loveClick = loveClick;
        this.exposureClick = exposureClick;
        this.giftClick = giftClick;
        this.giftSuccess = giftSuccess;
        this.vipMyOpevip = vipMyOpevip;
    }

    public NewAppCountInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFieldString() {
        return this.fieldString;
    }

    public void setFieldString(String fieldString) {
        this.fieldString = fieldString;
    }

    public String getTalkId() {
        return this.talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getSearchEdgeDislike() {
        return this.searchEdgeDislike;
    }

    public void setSearchEdgeDislike(int searchEdgeDislike) {
        this.searchEdgeDislike = searchEdgeDislike;
    }

    public int getSearchEdgeLove() {
        return this.searchEdgeLove;
    }

    public void setSearchEdgeLove(int searchEdgeLove) {
        this.searchEdgeLove = searchEdgeLove;
    }

    public int getSearchEdgeExposureClick() {
        return this.searchEdgeExposureClick;
    }

    public void setSearchEdgeExposureClick(int searchEdgeExposureClick) {
        this.searchEdgeExposureClick = searchEdgeExposureClick;
    }

    public int getSearchEdgeGobackClick() {
        return this.searchEdgeGobackClick;
    }

    public void setSearchEdgeGobackClick(int searchEdgeGobackClick) {
        this.searchEdgeGobackClick = searchEdgeGobackClick;
    }

    public int getLoveClick() {
        return this.loveClick;
    }

    public void setLoveClick(int loveClick) {
        this.loveClick = loveClick;
    }

    public int getExposureClick() {
        return this.exposureClick;
    }

    public void setExposureClick(int exposureClick) {
        this.exposureClick = exposureClick;
    }

    public int getGiftClick() {
        return this.giftClick;
    }

    public void setGiftClick(int giftClick) {
        this.giftClick = giftClick;
    }

    public int getGiftSuccess() {
        return this.giftSuccess;
    }

    public void setGiftSuccess(int giftSuccess) {
        this.giftSuccess = giftSuccess;
    }

    public int getVipMyOpevip() {
        return this.vipMyOpevip;
    }

    public void setVipMyOpevip(int vipMyOpevip) {
        this.vipMyOpevip = vipMyOpevip;
    }
}
