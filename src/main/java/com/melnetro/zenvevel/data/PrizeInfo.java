package com.melnetro.zenvevel.data;

/**
 * 抽中的奖品
 */
public class PrizeInfo {

    public int id;
    public int index;  // 从 0 开始
    public String prizeCode;
    public String prizeName;

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public String getPrizeCode() {
        return prizeCode;
    }

    public String getPrizeName() {
        return prizeName;
    }
}
