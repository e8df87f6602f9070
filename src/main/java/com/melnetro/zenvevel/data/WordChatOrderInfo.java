package com.melnetro.zenvevel.data;

/**
 * 文字聊天订单
 */
public class WordChatOrderInfo {

    public String orderNo;
    public String talkId;
    public String name;
    public String language;
    public String anchorTalkId;
    public String anchorName;
    public String anchorCountry;
    public String productCode;
    public int productPrice;
    public int chatNum;
    public int isLocalChatMsgCount;
    public long endTime;

    public String getOrderNo() {
        return orderNo;
    }

    public String getAnchorTalkId() {
        return anchorTalkId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setAnchorTalkId(String anchorTalkId) {
        this.anchorTalkId = anchorTalkId;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setAnchorCountry(String anchorCountry) {
        this.anchorCountry = anchorCountry;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductPrice(int productPrice) {
        this.productPrice = productPrice;
    }

    public void setChatNum(int chatNum) {
        this.chatNum = chatNum;
    }

    public void setIsLocalChatMsgCount(int isLocalChatMsgCount) {
        this.isLocalChatMsgCount = isLocalChatMsgCount;
    }
}
