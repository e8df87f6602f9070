package com.melnetro.zenvevel.data;

public class UnreadCountResultInfo {

    public int number;
}
