package com.melnetro.zenvevel.data;

/**
 * 幸运礼包规则
 */
public class LuckyPackageRule {
}
