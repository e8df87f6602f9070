package com.melnetro.zenvevel.eventbus;

/**
 * 安装已下载的安装包
 */
public class InstallApkEvent {
}
