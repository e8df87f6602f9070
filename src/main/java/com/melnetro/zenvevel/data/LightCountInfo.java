package com.melnetro.zenvevel.data;

public class LightCountInfo {

    public int superLoveNum;
}
