package com.melnetro.zenvevel.data;

/**
 * 提现记录详情，withDrawType 0 银行卡 其他 支付宝
 */
public class WithdrawRecordDetailInfo {

    public String createTime;
    public String realName;
    public String bankCard;
    public String aliPayCount;
    public String withdrawCount;
    public String withdrawMoney;
    public String orderNum;
    public int withDrawType;
    public String failReason;

    public WithdrawRecordDetailInfo(String createTime, String realName, String bankCard, String aliPayCount, String withdrawCount,
                                    String withdrawMoney, String orderNum, int withDrawType, String failReason) {
        this.createTime = createTime;
        this.realName = realName;
        this.bankCard = bankCard;
        this.aliPayCount = aliPayCount;
        this.withdrawCount = withdrawCount;
        this.withdrawMoney = withdrawMoney;
        this.orderNum = orderNum;
        this.withDrawType = withDrawType;
        this.failReason = failReason;
    }
}
