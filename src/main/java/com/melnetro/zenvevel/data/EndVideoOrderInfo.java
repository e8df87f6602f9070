/*
 * Carries the figures for one finished video order in public fields with no logic of its own, so
 * callers read and write the fields directly.
 */
package com.melnetro.zenvevel.data;

public class EndVideoOrderInfo {

    public int blueDia;
    public int giftDia;
    public String incomePrice;
    public int orderStatus;
    public float usPrice;
    public long talkTime;
    public String time;
    public String typeMessage;
    public boolean killApp;

    public float usGift;
}
