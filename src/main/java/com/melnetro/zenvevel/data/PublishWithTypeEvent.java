package com.melnetro.zenvevel.data;

/**
 * 发布了某类动态
 */
public class PublishWithTypeEvent {

    public int type;
}
