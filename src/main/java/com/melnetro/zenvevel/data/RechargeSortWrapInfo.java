package com.melnetro.zenvevel.data;

import java.util.List;

public class RechargeSortWrapInfo {

    public List<RechargeSortInfo> payPrices;
}
