package com.melnetro.zenvevel.data;

/**
 * 提现记录
 */
public class WithdrawRecordInfo {

    public String id;
    public int state;
    public String date;
    public String money;
}
