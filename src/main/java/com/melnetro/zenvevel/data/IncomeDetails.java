/*
 * Describes one income entry from another user: identity fields, creation time, chat type, gift
 * total, video time and an order type. As a list item it maps chatType and videoTime to a row
 * layout code in getItemType; orderType is stored alongside but not consulted by that mapping.
 */
package com.melnetro.zenvevel.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IncomeDetails implements MultiItemEntity {

    public String talkId;
    public String name;
    public String headPortrait;
    public long createTime;
    public int chatType;// 订单聊天类型:0 视频聊天, 1 语音聊天，2礼物， 3消息',
    public int giftTotal;
    public int videoTime;

    /**0 礼物 1 钻石 2 已结束 3 消息 4未知 5 免费时长就是00:00*/
    public int orderType;

    public int getChatType() {
        return chatType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGiftTotal() {
        return giftTotal;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getName() {
        return name;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getTalkId() {
        return talkId;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGiftTotal(int giftTotal) {
        this.giftTotal = giftTotal;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

    /**
     * Checks run in order: chatType 1 gives 2, 3 gives 6, 2 gives 5; anything else uses videoTime,
     * giving 1 when it is 0 and 2 otherwise. So chatType 1 and chatType 0 with videoTime 90 share
     * code 2, while chatType 0 with videoTime 0 gets 1.
     */
    @Override
    public int getItemType() {
        if (chatType == 1) {
            return 2;
        }
        if (chatType == 3) {
            return 6;
        }
        if (chatType == 2) {
            return 5;
        }
        if (videoTime == 0) {
            return 1;
        } else {
            return 2;
        }
    }
}
