package com.melnetro.zenvevel.data;

/**
 * 可选银行
 */
public class BankSelectInfo {

    public String name;
    public int icon;
    public String id;

    public BankSelectInfo(String name, int icon, String id) {
        this.name = name;
        this.icon = icon;
        this.id = id;
    }
}
