package com.melnetro.zenvevel.data;

/**
 * 已查看“喜欢我”
 */
public class ReadLikeMeEvent {
}
