package com.melnetro.zenvevel.data;

/**
 * 功能开关
 */
public class Switch {

    public int type;
    public int versionStatus;
    public String memo;

    public int getType() {
        return type;
    }

    public int getVersionStatus() {
        return versionStatus;
    }

    public String getMemo() {
        return memo;
    }
}
