/*
 * Summarizes one day of income as a list item, choosing between two row layout codes from the chat
 * type and video time.
 */
package com.melnetro.zenvevel.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IncomeDay implements MultiItemEntity {

    public int chatType;// 订单聊天类型:0 视频聊天, 1 语音聊天，2礼物， 3消息',
    public String everyday;
    public int diaTotal;
    public int videoTimeTotal;

    /**
     * chatType 1 or 3 gives 3; 2 or 4 gives 4; any other chatType falls back to videoTimeTotal,
     * giving 4 when it is 0 and 3 otherwise. For example chatType 0 with videoTimeTotal 0 yields
     * 4.
     */
    @Override
    public int getItemType() {
        if (chatType == 1 || chatType == 3) {
            return 3;
        }
        if (chatType == 2 || chatType == 4) {
            return 4;
        }
        if (videoTimeTotal == 0) {
            return 4;
        }else {
            return 3;
        }
    }
}
