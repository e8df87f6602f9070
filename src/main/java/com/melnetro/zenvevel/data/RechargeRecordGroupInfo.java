package com.melnetro.zenvevel.data;

import java.util.List;

public class RechargeRecordGroupInfo {

    public List<RechargeRecordMoneyCountInfo> counts;
    public List<RechargeRecordOrderInfo> orders;
    public int total;
}
