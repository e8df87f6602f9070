package com.melnetro.zenvevel.eventbus;

/**
 * 足迹分享图开始生成
 */
public class MakeFootPrintImageStartEvent {
}
