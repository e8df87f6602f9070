package com.melnetro.zenvevel.utils;

import android.os.CountDownTimer;

/**
 * 倒计时，时间单位为毫秒
 */
public abstract class CountDownTimerUtil extends CountDownTimer {

    public CountDownTimerUtil(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
