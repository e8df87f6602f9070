package com.melnetro.zenvevel.data;

import java.util.List;

public class HistoryIncomeInfoWrapInfo {

    public List<HistoryIncomeInfo> dias;
}
