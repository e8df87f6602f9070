package com.melnetro.zenvevel.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.adapter.circle.CircleMessageAdapter;

/**
 * 朋友圈消息列表底部的“查看更早消息”
 */
public class CircleMessageMore implements MultiItemEntity {

    @Override
    public int getItemType() {
        return CircleMessageAdapter.TYPE_OLD;
    }
}
