/*
 * A static, process-wide translation switch, defaulting to 1, that callers may read and overwrite.
 */
package com.melnetro.zenvevel.apollo;

/**
 * 翻译开关
 */
public class TranslateSwitchConfig {
    /**
     * 翻译开关标志，2 表示需要自己购买翻译包
     */
    public static int translantSwitch = 1;

    /**
     * 是否需要自己去购买翻译包
     */
    public static boolean isNeedBuyTranslateBag(){
        return translantSwitch == 2;
    }
}
