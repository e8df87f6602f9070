package com.melnetro.zenvevel.data;

public class ConsumeTotalsWrapInfo {

    public IncomeTotals cunsumeTotals;
}
