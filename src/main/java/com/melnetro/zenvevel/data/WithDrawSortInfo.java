package com.melnetro.zenvevel.data;

/**
 * 提现档位
 */
public class WithDrawSortInfo {

    public String count;
    public String money;
    public boolean selected;
}
