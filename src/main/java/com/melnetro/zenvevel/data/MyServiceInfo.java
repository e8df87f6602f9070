package com.melnetro.zenvevel.data;

/**
 * 底部选项
 */
public class MyServiceInfo {

    public int colorRes;
    public int txtRes;
    public int type;

    public MyServiceInfo(int colorRes, int txtRes, int type) {
        this.colorRes = colorRes;
        this.txtRes = txtRes;
        this.type = type;
    }
}
