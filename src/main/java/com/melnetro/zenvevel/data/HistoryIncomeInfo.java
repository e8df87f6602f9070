package com.melnetro.zenvevel.data;

/**
 * 历史收益
 */
public class HistoryIncomeInfo {

    public String date;
    public int totalPrice;
    public int channel;
    public double exchangeRate;
}
