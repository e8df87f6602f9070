package com.melnetro.zenvevel.eventbus;

/**
 * 每日任务完成
 */
public class LuckyDayTaskDoneEvent {
}
