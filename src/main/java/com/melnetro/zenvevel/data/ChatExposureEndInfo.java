package com.melnetro.zenvevel.data;

public class ChatExposureEndInfo {

    public long exposureTime;  // 曝光剩余时间
}
