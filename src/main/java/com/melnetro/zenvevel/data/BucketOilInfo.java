/*
 * Holds one purchase option with the values num and coin and a selection flag, all read and
 * written through getters and setters.
 */
package com.melnetro.zenvevel.data;

/**
 * 购买金币实体
 */

public class BucketOilInfo {
    private int num;
    private int coin;
    private boolean isSelect;

    public BucketOilInfo() {
    }

    public BucketOilInfo(int num, int coin, boolean isSelect) {
        this.num = num;
        this.coin = coin;
        this.isSelect = isSelect;
    }

    public int getCoin() {
        return coin;
    }

    public int getNum() {
        return num;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * The setter takes select but writes the isSelect field, which isSelect() reads back.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
