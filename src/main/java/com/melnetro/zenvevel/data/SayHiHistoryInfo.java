/*
 * Records greeting usage for one day: the used and remaining counts for free and paid greetings,
 * whether a purchase happened, and the date the free-tips dialog was shown. Fields change only
 * through setters, and nothing here resets the counts when the date changes or keeps the used and
 * remaining totals in step.
 */
package com.melnetro.zenvevel.data;

public class SayHiHistoryInfo {

    /**
     * Set by the one-argument constructor; the no-argument constructor leaves it at 0.
     */
    private long date;
    //已使用的打招呼免费次数
    private int freeUsedCount;
    //剩余免费次数
    private int freeLastCount;

    /**
     * Stays false until setHasPay(true) is called; the pay counters are stored independently of
     * it.
     */
    private boolean hasPay;
    //已使用的购买次数
    private int payUsedCount;
    //剩余购买次数
    private int payLastCount;

    //显示免费提示框的日期
    private String showTipsDialogDate;

    public SayHiHistoryInfo() {
    }

    public SayHiHistoryInfo(long date) {
        this.date = date;
    }

    public long getDate() {
        return date;
    }

    public int getFreeLastCount() {
        return freeLastCount;
    }

    public int getFreeUsedCount() {
        return freeUsedCount;
    }

    public int getPayLastCount() {
        return payLastCount;
    }

    public int getPayUsedCount() {
        return payUsedCount;
    }

    public String getShowTipsDialogDate() {
        return showTipsDialogDate;
    }

    public boolean isHasPay() {
        return hasPay;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setFreeLastCount(int freeLastCount) {
        this.freeLastCount = freeLastCount;
    }

    public void setFreeUsedCount(int freeUsedCount) {
        this.freeUsedCount = freeUsedCount;
    }

    public void setHasPay(boolean hasPay) {
        this.hasPay = hasPay;
    }

    public void setPayLastCount(int payLastCount) {
        this.payLastCount = payLastCount;
    }

    public void setPayUsedCount(int payUsedCount) {
        this.payUsedCount = payUsedCount;
    }

    public void setShowTipsDialogDate(String showTipsDialogDate) {
        this.showTipsDialogDate = showTipsDialogDate;
    }
}
