package com.melnetro.zenvevel.data;

public class ExposureEndInfo {

    public long endTime;
}
