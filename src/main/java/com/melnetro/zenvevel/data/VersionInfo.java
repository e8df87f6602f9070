package com.melnetro.zenvevel.data;

/**
 * 版本信息
 */
public class VersionInfo {

    public String currentVersionCode;

    public String getCurrentVersionCode() {
        return currentVersionCode;
    }
}
