/*
 * Describes one barrel item for a multi-type list: whether it is full, whether it is visible,
 * whether a decreasing animation flag is set, and a row kind reported through getItemType.
 */
package com.melnetro.zenvevel.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 聊天的油桶
 */
public class OilInfo implements MultiItemEntity {

    public static final int ITEM_NOMAL = 1;//普通的item
    public static final int ITEM_MORE = 2;//更多的item
    //满桶
    private boolean isFull;
    /**
     * Defaults to ITEM_NOMAL and has no setter, so only the two-argument constructor can make it
     * ITEM_MORE.
     */
    private int itemType = ITEM_NOMAL;
    //是否可见
    private boolean isVISIBLE = true;
    /**
     * Starts false in every constructor; only setDecreasingAnim changes it.
     */
    private boolean isDecreasingAnim;

    public OilInfo() {
    }

    public OilInfo(boolean isFull) {
        this.isFull = isFull;
    }

    public OilInfo(boolean isFull, int itemType) {
        this.isFull = isFull;
        this.itemType = itemType;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isDecreasingAnim() {
        return isDecreasingAnim;
    }

    public boolean isFull() {
        return isFull;
    }

    public boolean isVISIBLE() {
        return isVISIBLE;
    }

    public void setDecreasingAnim(boolean decreasingAnim) {
        isDecreasingAnim = decreasingAnim;
    }

    public void setFull(boolean full) {
        isFull = full;
    }

    public void setVISIBLE(boolean VISIBLE) {
        isVISIBLE = VISIBLE;
    }

}
