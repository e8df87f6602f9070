package com.melnetro.zenvevel.widget;

import java.math.BigDecimal;

public class PriceUtils {

    /**
     * 价格去掉末尾多余的 0：9.90 显示 9.9，10.0 显示 10
     */
    public static String removePointZero(float price) {
        return new BigDecimal(Float.toString(price)).stripTrailingZeros().toPlainString();
    }
}
