package com.melnetro.zenvevel.eventbus;

/**
 * 足迹分享图生成结束
 */
public class MakeFootPrintImageEndEvent {
}
