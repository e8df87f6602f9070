/*
 * One system message as a list entry: getItemType reports ITEM_TYPE_DATA unless setItemType
 * switches it to ITEM_TYPE_DIVIDER, so a multi-type list adapter can render rows and separators
 * from one list.
 */
package com.melnetro.zenvevel.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SystemMessageInfo implements MultiItemEntity {

    public static final int ITEM_TYPE_DATA = 0;
    public static final int ITEM_TYPE_DIVIDER = 1;

    public long id;
    public String info;
    public String title;
    public String imageUrl;
    public String talkId;
    public int type;
    public int infoType;
    public long createTime;
    public boolean isRead;
    /**
     * Starts true, unlike isRead, which starts false.
     */
    public boolean noticeRead = true;
    //最后一次红点显示数量
    public int lastRedPointShowCount;
    private int itemType = ITEM_TYPE_DATA;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
