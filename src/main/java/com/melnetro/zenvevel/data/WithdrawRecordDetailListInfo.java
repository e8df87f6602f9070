package com.melnetro.zenvevel.data;

/**
 * 提现记录详情的一行
 */
public class WithdrawRecordDetailListInfo {

    public String title;
    public String content;
    public boolean showDrill;

    public WithdrawRecordDetailListInfo(String title, String content) {
        this(title, content, false);
    }

    public WithdrawRecordDetailListInfo(String title, String content, boolean showDrill) {
        this.title = title;
        this.content = content;
        this.showDrill = showDrill;
    }
}
