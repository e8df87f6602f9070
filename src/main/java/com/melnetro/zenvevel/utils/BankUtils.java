package com.melnetro.zenvevel.utils;

import com.melnetro.zenvevel.R;

/**
 * 提现可选的国内银行，图标与名称一一对应
 */
public class BankUtils {

    public static final String[] BANK_NAMES = {"中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "交通银行",
            "招商银行", "中国邮政储蓄银行", "中信银行", "中国光大银行", "中国民生银行", "兴业银行", "浦发银行", "平安银行", "华夏银行", "广发银行"};

    public static final int[] BANK_ICONS = new int[BANK_NAMES.length];

    static {
        java.util.Arrays.fill(BANK_ICONS, R.mipmap.ic_launcher);
    }
}
